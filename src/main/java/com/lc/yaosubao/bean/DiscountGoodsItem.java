/*
 * Serializable discount goods entry with text prices and integer sales and stock counts.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class DiscountGoodsItem implements Serializable {

    public String id;
    public String cover;
    public String title;
    public String price;
    public String original;
    public String favorable;
    public int fake_sales;
    public int stock;
    public int indent_count;
    /**
     * The only double field, stored as received.
     */
    public double baifenbi;
}
