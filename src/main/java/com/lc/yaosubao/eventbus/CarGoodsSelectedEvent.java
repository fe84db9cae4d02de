/*
 * Reports a cart selection, either as one goods item or as a selected total with an id. Each
 * constructor fills only its own fields. The others keep their defaults: null, false or 0.0.
 */
package com.lc.yaosubao.eventbus;

import com.lc.yaosubao.bean.CarGoodItem;

public class CarGoodsSelectedEvent {
    public boolean isStore;

    public double total_selected;
    public String zi_id;

    public CarGoodItem goodsItem;

    /**
     * Leaves total_selected at 0.0 and zi_id null.
     */
    public CarGoodsSelectedEvent(boolean isStore, CarGoodItem goodsItem) {
        this.isStore = isStore;
        this.goodsItem = goodsItem;
    }

    /**
     * Leaves goodsItem null.
     */
    public CarGoodsSelectedEvent(boolean isStore, double total_price, String id) {
        this.isStore = isStore;
        this.total_selected = total_price;
        this.zi_id = id;
    }
}
