/*
 * Serializable per-suborder freight entry; id and name default to empty strings.
 */
package com.lc.yaosubao.module_order.bean;

import java.io.Serializable;

/**
 * 确认订单页 商品的bean 用来存放每个子订单的运费
 */
public class OrderFreightZiData implements Serializable {
    public String zi_id = "";
    public String zi_name = "";
    public double freight;//运费
}
