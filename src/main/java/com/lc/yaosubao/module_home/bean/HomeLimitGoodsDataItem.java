/*
 * Goods item of the quota section, adding sale and bfb to the base fields.
 */
package com.lc.yaosubao.module_home.bean;

public class HomeLimitGoodsDataItem extends HomeGoodsDataItem {
    public String sale;
    public int bfb;
}
