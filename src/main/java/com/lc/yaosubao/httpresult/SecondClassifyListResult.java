/*
 * Holds a flat list of ClassifySecondItem entries directly in data, with no paging counters.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.ClassifySecondItem;

import java.util.List;

public class SecondClassifyListResult extends BaseDataResult {
    public List<ClassifySecondItem> data;
}
