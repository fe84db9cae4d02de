/*
 * Carries a string action code, such as REFRESH, plus optional data. Each constructor sets only
 * its subset of fields, so receivers must read the ones matching that code. Unset ints stay 0 and
 * unset references stay null.
 */
package com.lc.yaosubao.eventbus;

public class CartEvent {

    public static String REFRESH = "1";// 刷新

    public String str;
    public Object object;
    public int position;
    public int time1;
    public String car_id;

    public CartEvent(String str, int data) {
        this.str = str;
        this.time1 = data;
    }

    public CartEvent(String str) {
        this.str = str;
    }

    public CartEvent(String str, int position, Object object) {
        this.str = str;
        this.position = position;
        this.object = object;
    }

    public CartEvent(String str, String car_id) {
        this.str = str;
        this.car_id = car_id;
    }
}
