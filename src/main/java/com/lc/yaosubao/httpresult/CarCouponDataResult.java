/*
 * Standalone cart coupon reply that declares its own code, data and message fields instead of
 * extending the shared base result.
 */
package com.lc.yaosubao.httpresult;

public class CarCouponDataResult {

    public ResultData data;
    public MessageData message;
    public int code;

    public class ResultData {

        /**
         * Nested coupon object, so a reply without it leaves next_coupon null.
         */
        public CouponData next_coupon;
        public String goods_id;
        public String cart_id;
        public String total;

    }

    public class CouponData {
        public String coupon_title;
        public String coupon_jian;
        public String coupon_man;
        public String id;
        public String coupon_id;
    }

    public class MessageData {
        /**
         * Starts as an empty string, so it stays non-null when the reply leaves the key out.
         */
        public String not_coupon = "";
        public String next_coupon_white;
        public String next_coupon_red;
        public String goods;

    }

}
