/*
 * Paged response listing ExplosiveProductRushBarItem entries.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

public class ExplosiveProductRushBarDetailResult extends BaseDataResult {
    public ListData data;

    /**
     * The list is nested under data.data, with its paging counters beside it.
     */
    public class ListData{
        public List<ExplosiveProductRushBarItem> data;
        public int last_page;
        public int per_page;
        public int current_page;
        public int total;
    }
}
