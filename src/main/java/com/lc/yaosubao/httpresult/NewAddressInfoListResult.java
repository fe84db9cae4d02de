/*
 * Paged address list in the newer format, with data holding the page counters and the address
 * items.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.AddressNewInfoItem;

import java.util.List;

/**
 * Description:新地址数据列表
 */
public class NewAddressInfoListResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public int current_page;
        public int per_page;
        public int last_page;
        public int total;
        public List<AddressNewInfoItem> data;
    }

}
