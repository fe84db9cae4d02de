/*
 * Paged search response: the nested data holds a list of TCMPartiesAgreementSearchItem groups
 * together with per_page, total, last_page and current_page.
 */
package com.lc.yaosubao.module_mall.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.io.Serializable;
import java.util.List;

public class TCMPartiesAgreementSearchResult extends BaseDataResult {
    public ResultData data;

    public class ResultData implements Serializable {
        public int per_page;
        public List<TCMPartiesAgreementSearchItem> data;
        public int total;
        public int last_page;
        public int current_page;
    }
}
