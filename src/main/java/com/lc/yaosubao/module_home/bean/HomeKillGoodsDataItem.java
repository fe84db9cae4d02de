/*
 * Goods item of a timed sale session, adding sale and bfb.
 */
package com.lc.yaosubao.module_home.bean;

public class HomeKillGoodsDataItem extends HomeGoodsDataItem {
    public String sale;
    public int bfb;
}
