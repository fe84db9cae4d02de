/*
 * Serializable goods record carrying q_price and quota_price, brand, prescription and stock flags,
 * an hour_id with start and end times, and reminder counters.
 */
package com.lc.yaosubao.entity;

import com.lc.yaosubao.bean.AttrItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LimitBuyGoodsItem implements Serializable {
    public String id;
    public String cover;
    public String title;
    public String q_price;
    public String quota_price;
    public int brand_id;
    public String brand_name;
    public int activity;//限时购 标记
    public int prescription;//处方药
    public int quota_inventory;//限时的存货
    public int sales_type;//存货类型 1无存货2有存货
    public String hour_id;
    public String start_time;
    public String end_time;
    /**
     * attr starts as an empty list and attr_str as an empty string, so neither is null on a new
     * object.
     */
    public List<AttrItem> attr = new ArrayList<>();
    public String attr_str = "";//包装
    public int baifenbi;
    public int total_remind;
    public int is_remind;
    public int sales;

}
