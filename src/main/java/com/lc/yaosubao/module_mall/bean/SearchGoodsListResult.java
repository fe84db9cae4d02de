/*
 * Result model with a top-level active string and SerarchGoodsResultData, which holds four int
 * counters and a list of SearchGoodsItem.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.SearchGoodsItem;

import java.io.Serializable;
import java.util.List;

public class SearchGoodsListResult extends BaseDataResult {
    public String active;
    public SerarchGoodsResultData data;

    public class SerarchGoodsResultData implements Serializable
    {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<SearchGoodsItem> data;
    }

}
