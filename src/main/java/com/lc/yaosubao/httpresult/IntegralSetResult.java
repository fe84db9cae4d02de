/*
 * Check-in reply carrying a single string id.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

public class IntegralSetResult extends BaseDataResult{

    /**
     * "id" : 1    // 签到日数，用来判断第几日
     */

    public String id;

}
