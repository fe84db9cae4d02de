/*
 * Paged response of TCMGoodsItem entries, with per_page, total, last_page and current_page beside
 * the list in the nested data object and no price total.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.TCMGoodsItem;

import java.io.Serializable;
import java.util.List;

public class TCMListResult extends BaseDataResult {
    public ListData data;

    public class ListData implements Serializable {
        public int per_page;
        public List<TCMGoodsItem> data;
        public int total;
        public int last_page;
        public int current_page;
    }
}
