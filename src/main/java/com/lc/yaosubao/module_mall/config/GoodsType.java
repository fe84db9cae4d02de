/*
 * Constant codes for goods, activity, order and combo types; GoodsSelectCountDialogData compares
 * activity against ACTIVITY05 to choose buy-only mode.
 */
package com.lc.yaosubao.module_mall.config;

/**
 * 商品类型
 */
public interface GoodsType {
    /**
     * TYPE_* values overlap ACTIVITY01 and ACTIVITY02 (1 and 2), so a bare int does not tell which
     * group it belongs to.
     */
    int TYPE_NORMAL = 1;
    int TYPE_COMBO = 2;

    int ACTIVITY01 = 1;
    int ACTIVITY02 = 2;
    int ACTIVITY03 = 3;
    int ACTIVITY04 = 4;
    int ACTIVITY05 = 5;
    int ACTIVITY06 = 6;
    int ACTIVITY07 = 7;

    String ZY_TYPE01 = "1";
    String ZY_TYPE02 = "2";

    String TCM_UNIT = "g";
    String TCM_PACKAGE = "袋";

    /**
     * 普通类型
     */
    String ORDER_NORMAL = "0";
    /**
     * 竞价类型
     */
    String ORDER_BUYING = "2";

    /**
     * 秒杀类型
     */
    String ORDER_KILL = "1";

    /**
     * 拼团类型
     */
    String ORDER_GROUP = "3";

    String COMBO_TYPE01 = "1";
    String COMBO_TYPE02 = "2";
}
