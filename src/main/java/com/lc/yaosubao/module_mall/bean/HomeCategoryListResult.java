/*
 * Result model with a top-level cover string and ResultData holding four int counters and a list
 * of GoodsDataItem.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.GoodsDataItem;

import java.io.Serializable;
import java.util.List;

public class HomeCategoryListResult extends BaseDataResult {
    public String cover;
    public ResultData data;
    public class ResultData implements Serializable{
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<GoodsDataItem> data;
    }
}
