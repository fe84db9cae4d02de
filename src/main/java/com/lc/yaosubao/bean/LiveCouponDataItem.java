/*
 * Profile-style record with an id, username, fan count, intro and avatar.
 */
package com.lc.yaosubao.bean;

public class LiveCouponDataItem {
    public String id;
    public String username;
    public int fans_num;
    public String intro;
    public String avatar;
}
