/*
 * Serializable goods line holding ids, prices, packaging, validity, stock counts and purchase
 * limits, plus view flags for expanded and selected state. isOpen starts true and min_num starts
 * at 1, not 0. The nested GoodsInfo repeats the code, goods id and price in their own object.
 */
package com.lc.yaosubao.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TCMGoodsItem implements Serializable {

    public boolean isOpen = true;
    public String id;
    public String title;
    public String zy_type;
    public String standard_type_text;
    public String goods_id;
    public String packing_text;
    public String validity_time;
    public int prescription;
    public int count;
    public GoodsInfo goods_info;
    public String mi_code;
    public String pb;
    public String u_price;
    public int batch;
    public String whole_piece;
    public String content;
    public String number;
    public String cover = "";
    public double postage = 0.0;
    public String gg;
    public boolean isSelect;
    public String inventory;//批次剩余库存
    public int pay_inventory;//批次已付库存
    public int quota_inventory = 0;//定额库存
    public String shop_id;
    /**
     * Gson reads and writes this field under the JSON key package, a Java keyword that cannot
     * serve as a field name.
     */
    @SerializedName("package")
    public String attr_str = "";
    public int per_buy; //每次购买数量
    public int min_num = 1;
    public String q_price; //浮动差价
    public String shiye_id = "";
    public class GoodsInfo implements Serializable {
        public String mi_code;
        public String goods_id;
        public String u_price;
    }
}
