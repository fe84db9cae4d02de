/*
 * Hot section: header info plus its list of goods in res.
 */
package com.lc.yaosubao.module_home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeHotData implements Serializable {
    public HomeHotInfo info;
    public List<HomeGoodsDataItem> res;
}
