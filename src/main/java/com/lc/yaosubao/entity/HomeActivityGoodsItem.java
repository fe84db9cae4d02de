/*
 * Id, cover and title strings for one goods entry.
 */
package com.lc.yaosubao.entity;

public class HomeActivityGoodsItem {
    public String id;
    public String cover;
    public String title;
}
