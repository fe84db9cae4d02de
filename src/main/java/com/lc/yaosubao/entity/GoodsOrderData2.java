/*
 * Goods id, count, pay price and sessions_id as strings that default to empty, plus an int
 * prescription.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class GoodsOrderData2 implements Serializable {
    public String goods_id = "";
    public String num = "";
    public String pay_price = "";
    public String sessions_id = "";
    public int prescription;
}
