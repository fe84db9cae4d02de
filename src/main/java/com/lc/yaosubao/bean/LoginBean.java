package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

/**
 * Login answer: the user and the session token beside it.
 */
public class LoginBean extends BaseDataResult {
    public String token;
    public DataBean data;

    public static class DataBean {
        public String id;
        public String phone;
        public String status;
    }
}
