/*
 * Serializable goods entry for a rush-sale list, holding its price, sales and stock figures,
 * purchase limits, and validity and batch text.
 */
package com.lc.yaosubao.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExplosiveProductRushBarItem implements Serializable {
    public String id;
    public String cover;
    public String title;
    public String q_price;
    public int baifenbi;
    public String fake_sales;
    public String number;
    public int per_buy;
    public int sales_type;//1:秒杀时间购限时购，2，正常购买
    public int prescription;
    public int min_num;
    public String shop_id;
    public String validity_time;
    public int pay_inventory;
    public String activity_create_time;
    /**
     * Starts at 1 rather than 0, so the value is 1 when none is supplied.
     */
    public int batch=1;

    public String indent_cart_id;
    /**
     * The JSON key package is a Java keyword, so it maps onto attr_str, which starts empty rather
     * than null.
     */
    @SerializedName("package")
    public String attr_str = "";
}
