/*
 * Reply whose data field is a single integer rather than an object or a list.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

public class BaseDataSingleResult extends BaseDataResult {

    public int data;

}
