/*
 * Response holding only an AuthCode string beyond the base result fields.
 */
package com.lc.yaosubao.module_order.bean;

import com.lc.yaosubao.base.BaseDataResult;

/**
 * 为别人支付  二维码解析回来的数据
 */
public class ReplacePayEwmResult extends BaseDataResult {
    public String AuthCode;
}
