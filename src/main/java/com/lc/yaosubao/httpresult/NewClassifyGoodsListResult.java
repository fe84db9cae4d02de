/*
 * Paged category goods list built on SearchGoodsItem entries, unlike the older category list built
 * on GoodsDataItem.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.SearchGoodsItem;

import java.util.List;

/**
 * Description:新分类商品列表
 */
public class NewClassifyGoodsListResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public int current_page;
        public int per_page;
        public int last_page;
        public int total;
        public List<SearchGoodsItem> data;
    }

}
