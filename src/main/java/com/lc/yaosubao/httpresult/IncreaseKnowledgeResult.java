/*
 * Paged list of knowledge items with the usual page counters in data.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.IncreaseKnowledgeItem;

import java.util.List;

public class IncreaseKnowledgeResult extends BaseDataResult {

    public ResultData data;
    public class ResultData {
        public int current_page;
        public int per_page;
        public int last_page;
        public int total;
        public List<IncreaseKnowledgeItem> data;
    }

}
