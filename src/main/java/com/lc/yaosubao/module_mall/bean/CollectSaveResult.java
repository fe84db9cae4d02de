/*
 * Result model extending BaseDataResult whose ResultData holds a single collect string.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.io.Serializable;

public class CollectSaveResult extends BaseDataResult {
    public ResultData data;
    public class ResultData implements Serializable
    {
        public String collect;
    }
}
