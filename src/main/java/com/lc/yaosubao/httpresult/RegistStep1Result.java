/*
 * Its fields sit directly on the result object, not under a nested data holder.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

public class RegistStep1Result extends BaseDataResult {
    public String client_phone;
    public String msg;
    public int identity;
}
