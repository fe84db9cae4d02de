/*
 * Carries one int integral value given to its constructor.
 */
package com.lc.yaosubao.eventbus;

public class SinginEvent {

    public SinginEvent(int integral) {
        this.integral = integral;
    }

    public int integral;

}
