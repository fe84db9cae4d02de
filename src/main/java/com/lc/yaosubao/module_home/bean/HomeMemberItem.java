/*
 * Goods entry of the member section. Unlike in HomeGoodsDataItem, pay_inventory, inventory and
 * per_buy are strings here, so numeric checks on them need parsing first.
 */
package com.lc.yaosubao.module_home.bean;

import java.io.Serializable;

public class HomeMemberItem implements Serializable {
    public String id;
    public String cover;
    public String picurl;
    public String title;
    public String pay_inventory;
    public String inventory;
    public String sale_price;
    public String pay_price;
    public String per_buy;
    public String q_price;
    public int sales_type;
    public int prescription;
    public int quota_inventory;
    public String quota_price;
    public int activity;
}
