/*
 * Goods id, cover, title, price and integral, all held as strings.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class IntegralGoodsItem implements Serializable {
    public String id;
    public String cover;
    public String title;
    public String price;
    public String integral;
}
