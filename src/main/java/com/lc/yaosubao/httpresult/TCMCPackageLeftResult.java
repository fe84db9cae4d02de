/*
 * Holds a flat list of ClassifyLeftItem entries directly in data, with no paging.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.ClassifyLeftItem;

import java.util.List;

public class TCMCPackageLeftResult extends BaseDataResult {
    public List<ClassifyLeftItem> data;
}
