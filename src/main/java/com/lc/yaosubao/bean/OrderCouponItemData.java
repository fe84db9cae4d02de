/*
 * Serializable order coupon entry with an id, a title, two amount strings, a selection flag, and
 * start and end texts that default to empty.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class OrderCouponItemData implements Serializable {
    public String id;
    public String coupon_jian;
    public String coupon_man;
    public String coupon_title;
    public boolean isSelected;
    public String start = "";
    public String end = "";
}
