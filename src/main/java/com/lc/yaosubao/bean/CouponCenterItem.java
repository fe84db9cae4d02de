/*
 * Serializable coupon record with text amounts (man, jian, dai), integer type and jump codes,
 * claim counts, and a float percent.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class CouponCenterItem implements Serializable {
    public String id;
    public String title;
    public String cover;
    public String man;
    public String jian;
    public String cate;
    public int type;
    public int jump;
    public String belong;
    public String dai;
    public int num;
    public int already;
    /**
     * Stored as a float, separately from num and already; nothing in this class derives it from
     * those counts.
     */
    public float percent;
    public int get;
    public String shop_id;

}
