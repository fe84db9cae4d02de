/*
 * Coupon list response with one page of CouponCenterItem entries.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

public class CouponListResult extends BaseDataResult {
    public ResultData data;

    /**
     * Wraps the list with its paging counters: total, last_page, per_page and current_page.
     */
    public class ResultData{
        public List<CouponCenterItem> data;
        public int total;
        public int last_page;
        public int per_page;
        public int current_page;
    }
}
