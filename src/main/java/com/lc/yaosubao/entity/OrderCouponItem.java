/*
 * Coupon id and title with coupon_man and coupon_jian amounts, all as strings.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class OrderCouponItem implements Serializable {
    public String id;
    public String coupon_jian;
    public String coupon_man;
    public String coupon_title;
}
