/*
 * Ties a goods_id to two images; type is held as a string and stock as an int.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class HomeCombinationGoodsItem implements Serializable {
    public String id;
    public String cover;// 背景图
    public String picurl;// 图片
    public String type;// 样式 1-6
    public String goods_id;// 商品ID
    public int stock;//商品是否长期缺货
}
