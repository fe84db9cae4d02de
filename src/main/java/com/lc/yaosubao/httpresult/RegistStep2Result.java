/*
 * Carries one identity value as a String, unlike the int identity in RegistStep1Result.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

public class RegistStep2Result extends BaseDataResult {
    public String identity;
}
