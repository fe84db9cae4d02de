/*
 * Paged order list in which each entry is an OrderListStoreItemData, nested in data with the page
 * counters.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.OrderListStoreItemData;

import java.util.List;

/**
 * Description:订单列表
 */
public class OrderListResult extends BaseDataResult{

    public ResultData data;

    public class ResultData {

        public int current_page;
        public int per_page;
        public int last_page;
        public int total;
        public List<OrderListStoreItemData> data;

    }

}
