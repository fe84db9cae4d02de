/*
 * Parses a response whose data object carries a single picture URL, picurl.
 */
package com.lc.yaosubao.module_general.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.io.Serializable;

public class HomeOutOfStockResult extends BaseDataResult {
    public ResultData data;

    public class ResultData implements Serializable {
        public String picurl;
    }
}
