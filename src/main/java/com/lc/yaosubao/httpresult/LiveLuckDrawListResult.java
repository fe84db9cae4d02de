/*
 * Draw record list reply whose records are LivePrizeUserData items under data.list, without
 * paging.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.module_live.entity.LivePrizeUserData;

import java.util.List;

/**
 * Description:抽奖记录列表
 */
public class LiveLuckDrawListResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public List<LivePrizeUserData> list;
    }

}
