/*
 * Response wrapper adding a public list of sign-in records to BaseDataResult.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

public class SignInGetBean extends BaseDataResult {


    public List<SignInRecordItem> data;

}
