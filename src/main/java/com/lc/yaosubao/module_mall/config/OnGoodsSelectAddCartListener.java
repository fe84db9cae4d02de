package com.lc.yaosubao.module_mall.config;

/**
 * Single abstract method, so callers can pass a lambda.
 */
public interface OnGoodsSelectAddCartListener {
    /**
     * 点击添加
     *
     * @param number 个数
     */
    void onAdd(int number);
}
