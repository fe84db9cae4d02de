/*
 * Paged list of company certification or review entries, in which data wraps the page counters and
 * the item list.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.CertificationDataItem;

import java.util.List;

/**
 * Description:企业认证、审核列表
 */
public class CertifitionListResult extends BaseDataResult {

    public ResultData data;

    /**
     * A non-static inner class, so each instance belongs to an outer result instance.
     */
    public class ResultData {
        public int current_page;
        public int per_page;
        public int last_page;
        public int total;
        public List<CertificationDataItem> data;
    }

}
