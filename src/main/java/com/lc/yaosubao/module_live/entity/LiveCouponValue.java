/*
 * Coupon payload; only live_name and live_avatar default to empty strings.
 */
package com.lc.yaosubao.module_live.entity;

public class LiveCouponValue {
    public String id;
    public String title;
    public String amount;
    public String live_name = "";
    public String coupon_id;
    public String live_avatar = "";
}
