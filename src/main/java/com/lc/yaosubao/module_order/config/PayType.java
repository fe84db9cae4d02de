/*
 * Payment constants: String codes for methods and proxy types, int codes 31 to 33, and Alipay's
 * success status.
 */
package com.lc.yaosubao.module_order.config;

public interface PayType {
    //余额
    String BALANCE = "1";
    //    微信支付
    String WECHAT = "2";
    //    阿里支付
    String ALI_PAY = "3";
    //    银行
    String BANK_CARD = "4";
    //    代付
    String PROXY = "5";
    /**
     * These are ints, so they never equal the String codes.
     */
    int CICC_WECHAT = 31;
    int CICC_ALIPAY = 32;
    int ONLINE_BANKING = 33;

    //阿里支付成功的code
    String ALIPAY_SUCCESS = "9000";

    /*
    代付类型
     */
    String PROXY_TYPE_WECHAT = "10";
    String PROXY_TYPE_ALI_PAY = "20";
}
