/*
 * Hands the handler a banner's int type together with its content, type_name and img_url strings.
 */
package com.lc.yaosubao.interfaces;

/**
 * 首页Banner
 */
public interface OnHomeBannerClickCallBack {
    void onGoodsItemClick(int type, String content, String type_name, String img_url);
}
