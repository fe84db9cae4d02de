/*
 * Passes the id and content strings of the clicked entry; the method name is the same as in
 * OnHomeBannerClickCallBack.
 */
package com.lc.yaosubao.interfaces;

/**
 * 商城金刚位Banner
 */
public interface OnKingKongBannerClickCallBack {
    void onGoodsItemClick(String id, String content);
}
