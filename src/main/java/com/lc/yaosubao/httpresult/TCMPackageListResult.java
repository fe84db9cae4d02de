/*
 * Flat list of TCMPackageDataItem entries; TCMPackageMoreListResult carries the same item type
 * with paging.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.TCMPackageDataItem;

import java.util.List;

public class TCMPackageListResult extends BaseDataResult {
    public List<TCMPackageDataItem> data;
}
