/*
 * Carries one password string from the sender to its receiver.
 */
package com.lc.yaosubao.eventbus;

public class PayEvent {

    public PayEvent(String password) {
        this.password = password;
    }

    public String password;

}
