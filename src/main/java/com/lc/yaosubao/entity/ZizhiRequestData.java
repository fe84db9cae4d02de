package com.lc.yaosubao.entity;

import java.io.Serializable;

public class ZizhiRequestData implements Serializable {

    /**
     * Defaults to 1, the shop-entry case; set it to 2 when entering from goods details.
     */
    public int type = 1;//1商品进店内进入,2商品详情进入
    public String shop_id;//否	string	商家id
    public String shop_name;//	否	string	商家名称
    public String goods_id;//否	string	商品id
}
