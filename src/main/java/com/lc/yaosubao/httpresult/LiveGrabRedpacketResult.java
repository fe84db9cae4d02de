/*
 * Red packet grab reply in which receive is a double, so it can hold fractional amounts.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

/**
 * Description:抢红包 - 领取红包
 */
public class LiveGrabRedpacketResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public double receive;
    }

}
