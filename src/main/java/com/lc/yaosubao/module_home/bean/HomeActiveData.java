/*
 * Serializable home activity block holding a marker, title and id, plus its goods list in res.
 */
package com.lc.yaosubao.module_home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeActiveData implements Serializable {
    public String marker;
    public String title;
    public String id;
    public List<HomeActivityGoodsDataItem> res;
}
