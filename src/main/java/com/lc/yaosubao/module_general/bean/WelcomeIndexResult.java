/*
 * Parses a response whose data payload is a single plain string.
 */
package com.lc.yaosubao.module_general.bean;

import com.lc.yaosubao.base.BaseDataResult;

public class WelcomeIndexResult extends BaseDataResult {
    public String data;
}
