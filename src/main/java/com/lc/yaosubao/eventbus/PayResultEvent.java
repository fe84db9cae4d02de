/*
 * Carries one payment result code: PAY_SUCCESS is 0, PAY_FAILED 1 and CANCEL 2.
 */
package com.lc.yaosubao.eventbus;

public class PayResultEvent {

    public static final int PAY_SUCCESS = 0;
    public static final int PAY_FAILED = 1;
    public static final int CANCEL = 2;

    public PayResultEvent(int type) {
        this.type = type;
    }

    /**
     * 支付结果
     */
    public int type;
}
