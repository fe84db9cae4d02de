/*
 * Paged form of TCMPackageListResult: the same TCMPackageDataItem type sits at data.data, beside
 * current_page, last_page, per_page and total.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.TCMPackageDataItem;

import java.util.List;

public class TCMPackageMoreListResult extends BaseDataResult {
    public ResultData data;

    public class ResultData {
        public int current_page;
        public List<TCMPackageDataItem> data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
