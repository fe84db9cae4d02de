/*
 * Passes only the indent_id string of the clicked rush-buy bar item.
 */
package com.lc.yaosubao.interfaces;

/**
 * 抢购条点击事件
 */
public interface OnExplosiveProductRushBarClickCallBack {
    void onGoodsItemClick(String indent_id);
}
