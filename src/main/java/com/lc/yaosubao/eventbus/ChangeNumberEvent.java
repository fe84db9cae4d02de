/*
 * Carries one int, the count the cart went down by.
 */
package com.lc.yaosubao.eventbus;

public class ChangeNumberEvent {
    public int number;//购物车减少的数量

    public ChangeNumberEvent(int deNumber) {
        this.number = deNumber;
    }
}
