/*
 * Carries an int status; the no-argument form leaves it 0.
 */
package com.lc.yaosubao.eventbus;

public class OrderDataEvent {

    public int status;

    public OrderDataEvent(int img) {
        this.status = img;
    }

    public OrderDataEvent() {
    }
}
