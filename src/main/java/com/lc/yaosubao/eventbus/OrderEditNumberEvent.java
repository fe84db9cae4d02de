/*
 * Carries one order goods item together with an int edit status chosen by the sender.
 */
package com.lc.yaosubao.eventbus;

import com.lc.yaosubao.entity.OrderGoodsItem;

public class OrderEditNumberEvent {
    public OrderGoodsItem goodsItem;
    public int edit_status;

    public OrderEditNumberEvent(OrderGoodsItem item, int type) {
        this.goodsItem = item;
        this.edit_status = type;
    }
}
