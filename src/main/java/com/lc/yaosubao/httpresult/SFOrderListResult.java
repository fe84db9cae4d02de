/*
 * Pairs an indent_id string with a list of SFOrderListItem entries, both reached through the inner
 * data object.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.SFOrderListItem;

import java.util.List;

public class SFOrderListResult extends BaseDataResult {
    public ResultData data;

    public class ResultData {
        public String indent_id;
        public List<SFOrderListItem> list;
    }
}
