/*
 * Integer dialog modes; GoodsSelectCountDialogData forces ONLY_BUY for activity 5 and NORMAL for
 * live goods.
 */
package com.lc.yaosubao.module_mall.config;

/**
 * 加购弹窗显示模式
 */
public interface AddCarDialogShowType {
    int NORMAL = 0;
    int ONLY_ADD = 1;
    int ONLY_BUY = 2;
}
