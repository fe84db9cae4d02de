/*
 * Goods entry shared by several home sections, extended by HomeActivityGoodsDataItem,
 * HomeKillGoodsDataItem and HomeLimitGoodsDataItem. Prices are kept as strings, counts as ints.
 */
package com.lc.yaosubao.module_home.bean;

import java.io.Serializable;

public class HomeGoodsDataItem implements Serializable {
    public int activity;
    public String picurl;
    public String id;
    public String q_price;
    public String title;
    public String pay_price;
    public int sales_type;
    public int pay_inventory;
    public int inventory;
    public int per_buy;
    public int quota_inventory;
    public String quota_price;
    public String cover;
    public int prescription;
}
