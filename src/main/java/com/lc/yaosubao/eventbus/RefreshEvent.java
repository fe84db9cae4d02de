/*
 * Asks for a page refresh, naming the target with one of the TYPE codes in str. uid is optional;
 * the one-argument constructor leaves it null.
 */
package com.lc.yaosubao.eventbus;

public class RefreshEvent {
    public static String TYPE00 = "0"; // 首页刷新，会保留观点的点赞状态
    public static String TYPE01 = "1"; // 刷新首页
    public static String TYPE02 = "2"; // 刷新购物车页面
    public static String TYPE03 = "3"; // 刷新我的页面数据(点赞或取消点赞)

    public String str;

    public String uid;

    public RefreshEvent(String str, String uid) {
        this.str = str;

        this.uid = uid;
    }

    public RefreshEvent(String str) {
        this.str = str;
    }
}
