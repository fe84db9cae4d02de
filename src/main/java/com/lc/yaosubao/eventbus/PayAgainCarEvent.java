/*
 * Carries an ids string and a shop id for a repeat cart.
 */
package com.lc.yaosubao.eventbus;

public class PayAgainCarEvent {
    public String ids;
    public String shop_id;

    public PayAgainCarEvent(String ids, String shop_id) {
        this.ids = ids;
        this.shop_id = shop_id;
    }

}
