/*
 * Winning record reply with the same shape as the draw record list, a data.list of
 * LivePrizeUserData.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.module_live.entity.LivePrizeUserData;

import java.util.List;

/**
 * Description:获奖记录
 */
public class LiveLuckyRecordResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public List<LivePrizeUserData> list;
    }

}
