/*
 * Paged goods list for a category, in which data holds current_page, per_page, last_page and total
 * next to the goods items.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.GoodsDataItem;

import java.util.List;

/**
 * Description:分类商品列表
 */
public class ClassifyGoodsListResult extends BaseDataResult{

    public ResultData data;

    public class ResultData {
        public int current_page;
        public int per_page;
        public int last_page;
        public int total;
        public List<GoodsDataItem> data;
    }

}
