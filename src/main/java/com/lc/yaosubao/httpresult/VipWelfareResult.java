/*
 * Holds a flat list of VipWelfareItem entries directly in data.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.VipWelfareItem;

import java.util.List;

public class VipWelfareResult extends BaseDataResult {
    public List<VipWelfareItem> data;
}
