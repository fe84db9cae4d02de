/*
 * Reply whose data is a single string value.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

public class CustomerResult extends BaseDataResult {

    public String data;

}
