/*
 * Response data carrying an auth code under two differently cased fields.
 */
package com.lc.yaosubao.module_order.bean;

import com.lc.yaosubao.base.BaseDataResult;

/**
 * 银联二维码 数据
 */
public class CiccCodeData extends BaseDataResult {
    public String authCode;
    public Object AuthCode;
}
