/*
 * Serializable record of one goods line: ids, price, count, buying limits and times, plus a
 * checked flag.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class CarGoodsItemData implements Serializable {
    /**
     * Starts false on every new instance.
     */
    public boolean isCheckChose = false;
    public String id;
    public String goods_id;
    public String cover;
    public String title;
    public String shop_id;
    public String user_id;
    public double pay_price;
    public int number;
    public String goods_spec_attr_id;
    public String man;
    public int per_buy;
    public int min_num;
    public int pay_inventory;
    public int type;
    /**
     * end_time and time are longs, so they can hold values beyond int range.
     */
    public long end_time;
    public int ac;
    public long time;
}
