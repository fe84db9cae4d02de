/*
 * Holds VipCalendarItem entries directly in data, one level shallower than VipCalendarDayResult.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.VipCalendarItem;

import java.util.List;

public class VipCalendarResult extends BaseDataResult {
    public List<VipCalendarItem> data;
}
