/*
 * Puts token at the top level, beside data, which holds the user_id, phone and status strings.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

public class WxRegistResult extends BaseDataResult {

    public String token;

    public ResultData data;


    public class ResultData {
        public String user_id;
        public String phone;
        public String status;
    }
}
