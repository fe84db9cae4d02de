/*
 * Request holder combining goods lines, per-shiye_id delivery choices, session and pin ids, goods
 * type and indent_carts.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 创建订单请求体
 */

public class OrderRequestData implements Serializable {
    public String is_activity = "1"; // 是否拼团，0非拼团 1拼团
    public String pin_id = "";// 	拼团ID
    public String session_id = "";
    /**
     * Both lists have no default and stay null until assigned.
     */
    public List<GoodsJsonItem> goodsJsonList;
    public List<LocalDeliveryJsonItem> localJsonList;
    public int goods_type = 1;//1普通商品 2是积分商城
    public String indent_carts = "";//购物车进来的 记住购物车ID
}
