package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

/**
 * Registration answer: the new user and the session token beside it.
 */
public class RegisterResult extends BaseDataResult {
    public String token;
    public DataBean data;

    public static class DataBean {
        public String user_id;
        public String phone;
        // "0" still needs certification
        public String status;
    }
}
