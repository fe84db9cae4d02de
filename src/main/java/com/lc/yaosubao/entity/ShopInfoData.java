/*
 * Shop profile with a paged GoodsData block, a coupon list and a picture list.
 */
package com.lc.yaosubao.entity;

import java.util.List;

public class ShopInfoData {


    public String id;	// id
    public String username;	// 用户名
    public String cover;
    public String title;


    public String activity;	// 是否支持配送商品 1支持
    public GoodsData goods;
    public List<ShopCouponsData> coupons;
    public List<VideoBannerItem> pic;


    /**
     * A non-static inner class holding page numbers and the GoodsDataItem list for one page.
     */
    public class GoodsData {
        public int current_page;//当前页
        public int total;//总数量
        public int last_page;//分页数量
        public int per_page;
        public List<GoodsDataItem> data;
    }


}
