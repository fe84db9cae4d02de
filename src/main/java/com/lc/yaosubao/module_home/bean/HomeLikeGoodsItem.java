/*
 * Goods entry for a recommended goods list, read from JSON, with prices and dates as strings, plus
 * goods labels, a goodsInfo object and a batch value.
 */
package com.lc.yaosubao.module_home.bean;

import com.google.gson.annotations.SerializedName;
import com.lc.yaosubao.bean.RetailTextBean;
import com.lc.yaosubao.module_mall.bean.GoodsLabelJoin;

import java.io.Serializable;
import java.util.List;

public class HomeLikeGoodsItem implements Serializable {
    public String pay_price;
    public String title;
    public String id;
    public String cover;
    public String gross_price;
    public int postage;
    public int per_buy;
    public String manufacture_time;
    public String q_price;
    public String shop_id;
    public String quota_price;
    public int sales_type;
    public int prescription;
    public int pay_inventory;
    public String goods_mother_id;
    public int inventory;
    public int activity;
    public int quota_inventory;
    public int min_num;
    public String sales;
    public String validity_time;
    public String sale_price;
    public String shiye_id;
    public String picurl;
    /**
     * Filled from the JSON key package; package is a Java keyword, so the field needs another
     * name.
     */
    @SerializedName("package")
    public String attr_str;

    public List<GoodsLabelJoin> goods_label_join;

    public RetailTextBean goodsInfo;

    /**
     * Starts at 1 and stays 1 when the JSON has no batch key, because Gson builds the object
     * through its no-argument constructor.
     */
    public int batch = 1;
}
