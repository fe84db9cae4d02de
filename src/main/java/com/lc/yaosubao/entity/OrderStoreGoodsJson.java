/*
 * Goods id, sessions_id, normal and zy_type, with num defaulting to 1 and an int type.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class OrderStoreGoodsJson implements Serializable {
    public String goods_id;
    public String sessions_id;
    public String normal = "";
    public int num = 1;
    public String zy_type;
    public int type;//1普通商品 2限时购 3拼团
}
