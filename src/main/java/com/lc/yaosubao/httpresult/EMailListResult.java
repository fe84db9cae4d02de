/*
 * Paged list of sent emails, in which data nests the page counters with the email items.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.EMailDataItem;

import java.util.List;

/**
 * Description:已发邮件列表返回
 */
public class EMailListResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public int current_page;
        public int per_page;
        public int last_page;
        public int total;
        public List<EMailDataItem> data;
    }

}
