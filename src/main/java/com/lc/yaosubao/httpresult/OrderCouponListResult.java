/*
 * Paged coupon list for an order, in which data nests the page counters and the coupon items.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.OrderCouponItemData;

import java.util.List;

public class OrderCouponListResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {

        public int current_page;
        public int per_page;
        public int last_page;
        public int total;
        public List<OrderCouponItemData> data;

    }

}
