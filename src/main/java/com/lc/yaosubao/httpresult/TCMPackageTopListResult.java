/*
 * Holds a flat list of TCMTopClassifyItem entries directly in data.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.TCMTopClassifyItem;

import java.util.List;

public class TCMPackageTopListResult extends BaseDataResult {
    public List<TCMTopClassifyItem> data;
}
