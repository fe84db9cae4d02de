/*
 * Holds one page of hot goods with current_page, last_page, total and the GoodsDataItem list.
 * There are no accessors, so callers read the public fields directly.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.GoodsDataItem;

import java.util.List;

/**
 * One page of hot goods (index/hot_goods).
 */
public class HotBuyListBean extends BaseDataResult {
    public DataBean data;

    public static class DataBean {
        public int current_page;
        public int last_page;
        public int total;
        public List<GoodsDataItem> data;
    }
}
