/*
 * Result model that pairs a list of VideoBannerItem with ResultData. ResultData holds four int
 * counters (current_page, last_page, per_page, total) and a list of DiscountGoodsItem.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.DiscountGoodsItem;
import com.lc.yaosubao.entity.VideoBannerItem;

import java.io.Serializable;
import java.util.List;

public class DiscountGoodsListResult extends BaseDataResult {
    public List<VideoBannerItem> banner;
    public ResultData data;
    public class ResultData implements Serializable
    {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<DiscountGoodsItem> data;
    }

}
