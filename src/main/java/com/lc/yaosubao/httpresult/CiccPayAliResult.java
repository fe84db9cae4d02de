/*
 * Payment reply carrying one AuthCode object, whose field name keeps its capital letter.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.AuthCodeData;

public class CiccPayAliResult extends BaseDataResult {

    public AuthCodeData AuthCode;

}
