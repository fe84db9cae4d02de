/*
 * Quota section: header info and its HomeLimitGoodsDataItem goods.
 */
package com.lc.yaosubao.module_home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeQuotaData implements Serializable {
    public HomeQuotaInfo info;
    public List<HomeLimitGoodsDataItem> res;
}
