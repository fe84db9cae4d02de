/*
 * Live room gift reply holding the gift list plus a coin count stored as a long.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.module_live.entity.LiveGiftData;

import java.util.List;

/**
 * Description:直播间礼物列表
 */
public class LiveGiftListResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public List<LiveGiftData> gift;
        public long coin;
    }

}
