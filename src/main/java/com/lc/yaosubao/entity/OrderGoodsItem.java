/*
 * Serializable order line with goods ids, display texts, price, count limits, dates, shiye_id and
 * type.
 */
package com.lc.yaosubao.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderGoodsItem implements Serializable {
    public String goods_id;
    public String sh_goods_id;
    public String cover;
    public String title;
    public String zy_type;
    public String standard_type_text;
    public int sales_type;
    /**
     * batch, num and min_num default to 1 and sessions_id to "0", so a new line starts with one
     * unit.
     */
    public int batch = 1;
    public String pay_price;
    public int num = 1;
    public int min_num = 1;
    public int pay_inventory;   //库存
    public String whole_piece;   //件/包
    public int per_buy;
    public String original;
    public String packing_text;//包
    public String gg;
    public int ac;
    // 是否需要处方
    public int prescription;
    public String validity_time;
    public String manufacture_time;
    /**
     * The JSON key package is a Java keyword, so this Gson annotation maps it onto attr_str.
     */
    @SerializedName("package")
    public String attr_str;//包装规格
    public String favorable;//优惠
    public String sessions_id = "0";

    public String shiye_id;
    public int type;//商品类型

    public int edit_number;//是否可以修改  1不可修改
}
