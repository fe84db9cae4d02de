/*
 * Live room goods reply that keeps one top item apart from the goods list, with a total count.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.module_live.entity.LiveGoodsDataItem;

import java.util.List;

/**
 * Description:直播间商品列表
 */
public class LiveGoodsListResult extends BaseDataResult {

    public ResultData data;


    public class ResultData {
        public LiveGoodsDataItem top;
        public List<LiveGoodsDataItem> goods;
        public int total;
    }

}
