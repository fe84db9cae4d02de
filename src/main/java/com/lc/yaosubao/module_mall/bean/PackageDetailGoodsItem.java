/*
 * One goods line inside a package detail, holding text prices and codes plus int inventory,
 * activity, prescription and sales_type.
 */
package com.lc.yaosubao.module_mall.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PackageDetailGoodsItem implements Serializable {
    /**
     * attr_id starts as "0" and count as "1", so an instance keeps those values until they are
     * overwritten.
     */
    public String attr_id = "0";
    public String goods_id;
    public String images;
    public String invoice;
    public String q_price;
    public String gg;
    public String price;
    public String title;
    /**
     * "package" is a reserved Java word, so the annotation maps that key onto attr.
     */
    @SerializedName(value = "package")
    public String attr;
    public String count = "1";

    public String standard_type_text;//标准品类型
    public String mi_code;
    public String packing_text;//包装文本
    public boolean isGift;  //是否赠品
    public String pb;
    public int inventory;
    public int activity;
    public String whole_piece;
    public String u_price;

    public String validity_time;//失效期

    public int prescription;
    public int sales_type;
}
