/*
 * Holds one page of store addresses from a paged response. The nested data carries the page
 * counters and the address items for the current page.
 */
package com.lc.yaosubao.module_address.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.StoreAddresstem;

import java.io.Serializable;
import java.util.List;

public class StoreAddressListResult extends BaseDataResult {
    public ResultData data;

    public class ResultData implements Serializable {
        public int current_page;
        public List<StoreAddresstem> data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
