/*
 * Nests an int exist flag with phone and code strings under data.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

public class SmsCodeResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public int exist;
        public String phone;
        public String code;
    }


}
