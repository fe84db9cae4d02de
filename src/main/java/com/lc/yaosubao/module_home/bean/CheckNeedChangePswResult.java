/*
 * Response wrapper that extends BaseDataResult and carries its payload in data as a nested
 * ResultData.
 */
package com.lc.yaosubao.module_home.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.io.Serializable;

public class CheckNeedChangePswResult extends BaseDataResult {

    public ResultData data;

    public class ResultData implements Serializable {
        public boolean yz;
        public int count;
    }
}
