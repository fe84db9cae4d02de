/*
 * Serializable holder for one goods entry, with its prices kept as strings and its attributes kept
 * as a list of AttrItem.
 */
package com.lc.yaosubao.entity;

import com.lc.yaosubao.bean.AttrItem;

import java.io.Serializable;
import java.util.List;

public class AdavGoodsItem implements Serializable {
    public String id;
    public String cover;
    public String title;
    public String price;
    public String q_price;
    public String quota_price;
    public int return_inter;
    public String activity;
    public String sales;
    public List<AttrItem> attr;
}
