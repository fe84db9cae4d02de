/*
 * Uses the same VipCalendarItem list as VipCalendarResult, but wrapped one level deeper, at
 * data.data.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.VipCalendarItem;

import java.util.List;

public class VipCalendarDayResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {

        public List<VipCalendarItem> data;

    }
}
