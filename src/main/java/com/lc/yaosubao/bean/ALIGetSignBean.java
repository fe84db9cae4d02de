/*
 * Response wrapper that adds a single string payload, data, to the shared result fields inherited
 * from BaseDataResult.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

public class ALIGetSignBean extends BaseDataResult {
    public String data;
}
