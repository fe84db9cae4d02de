/*
 * Response wrapper carrying WeChat Pay request fields: app and partner ids, prepay id, nonce,
 * timestamp and signature.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

public class WXSignBean extends BaseDataResult {


    public DataBean data;

    public static class DataBean {

        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
