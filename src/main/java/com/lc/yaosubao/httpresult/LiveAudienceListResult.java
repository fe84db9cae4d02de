/*
 * Paged live audience list in which the items sit in list rather than data, next to the page
 * counters.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.LiveAudienceItem;

import java.util.List;

/**
 * Description:观众列表
 */
public class LiveAudienceListResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public List<LiveAudienceItem> list;
        public int current_page;
        public int per_page;
        public int last_page;
        public int total;
    }

}
