package com.lc.yaosubao.bean;

import java.io.Serializable;

/**
 * marker is text, so compare it with "1", "2" and so on.
 */
public class KingKongItem implements Serializable {

    public String id;//给多少个商品参数（数据不规范，注意这个）
    public String title;
    public String marker;//分类的type  1：一级分类 2：二级分类 3:本月焦点 4：新品推荐 5：礼品定制 6：热销推荐 7：本品更优 8：营养保健 9：健康品质 10：品质套餐（氧气瓶）11：品质养生（氧气瓶）12：商城买赠
}
