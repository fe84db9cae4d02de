package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

/**
 * Description:催货返回
 */
public class GoodsRemindResult extends BaseDataResult {

    /**
     * "state ": 10   //  10代表可催货，20代表已催货
     */

    public String state;

}
