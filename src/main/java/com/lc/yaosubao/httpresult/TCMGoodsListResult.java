/*
 * Holds one page of TCMGoodsItem entries: the inner object has the page counters, and the items
 * are at data.data.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.TCMGoodsItem;

import java.util.List;

public class TCMGoodsListResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public int current_page;
        public List<TCMGoodsItem> data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
