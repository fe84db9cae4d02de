/*
 * Paged form of the ClassifySecondItem list: the inner object carries the page counters, and the
 * items sit one level deeper, at data.data.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.ClassifySecondItem;

import java.util.List;

public class SecondClassifyListResultWithPage extends BaseDataResult {
    public ResultData data;

    public class ResultData {
        /**
         * The counters are ints, so any that are never assigned read as 0.
         */
        public int current_page;
        public List<ClassifySecondItem> data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
