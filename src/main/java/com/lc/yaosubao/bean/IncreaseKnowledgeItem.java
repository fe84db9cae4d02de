package com.lc.yaosubao.bean;

import java.io.Serializable;

public class IncreaseKnowledgeItem implements Serializable {

    /**
     * id : 6
     * goods_id : 29
     * title : 无需第六集
     * goods_open : 1
     * create_time : 2021-03-11 15:20:45
     */

    public String id;
    public String goods_id;
    public String title;
    public String cover;
    public int goods_open;  //0上架中，1同樣商品被下架提示，2 類型发生变化被下架提示 2下架中
    /**
     * create_time stays text in the sample's date-time form.
     */
    public String create_time;

}
