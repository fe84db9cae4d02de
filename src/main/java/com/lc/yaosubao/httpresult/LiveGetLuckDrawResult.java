/*
 * Lucky draw reply holding a status flag and the prize info, where status reads false when the
 * reply leaves it out.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.module_live.entity.LivePrizeInfoData;

/**
 * Description:抽取幸运大抽奖
 */
public class LiveGetLuckDrawResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public boolean status;
        public LivePrizeInfoData prize;
    }

}
