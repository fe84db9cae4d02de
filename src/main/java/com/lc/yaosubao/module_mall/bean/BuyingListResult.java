package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.LimitBuyGoodsItem;

import java.util.List;

/**
 * Limited-time buying (goods/quotaTime): time left in the round and one page of goods in info.data.
 */
public class BuyingListResult extends BaseDataResult {
    /**
     * Time left in the current round, handed to MoreTextCountDown as is.
     */
    public long residueTime;
    public InfoData info;

    public static class InfoData {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<LimitBuyGoodsItem> data;
    }
}
