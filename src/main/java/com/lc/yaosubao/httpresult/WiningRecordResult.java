/*
 * Holds one page of WiningRecordItem entries: the page counters and the list share the inner
 * object, so the items are at data.data.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.WiningRecordItem;

import java.util.List;

public class WiningRecordResult extends BaseDataResult {
    public ResultData data;

    public class ResultData {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<WiningRecordItem> data;
    }
}
