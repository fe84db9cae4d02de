package com.lc.yaosubao.entity;

import java.io.Serializable;

public class HomeActivityNewsItem implements Serializable {
    public String id;
    public String title;
    /**
     * cover and picurl are separate image fields; neither falls back to the other.
     */
    public String cover;
    public String picurl;//图片
    /**
     * The three prices are strings; parse them before comparing.
     */
    public String pay_price;
    public String q_price;//市场
    public String quota_price;
    public int activity;//限时Id   0 不是限时购，1限时购
    public int sales_type;//销售类型 1 无库存 2有库存
    public int prescription;//处方  0不是处方  1处方药
    public int inventory;//存货
    public int pay_inventory;
    public int quota_inventory;
    public int per_buy;//限购
}
