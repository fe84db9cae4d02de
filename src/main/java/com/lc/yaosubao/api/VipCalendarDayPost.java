/*
 * Requests membership expense data for the single day held in day from member/expense_day and maps
 * the JSON reply into a VipCalendarDayResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.VipCalendarDayResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("member/expense_day")
public class VipCalendarDayPost extends BaseAsyPost<VipCalendarDayResult> {
    public String day;

    public VipCalendarDayPost(AsyCallBack<VipCalendarDayResult> back) {
        super(back);
    }

    @Override
    protected VipCalendarDayResult parser(String t) {
        // No base parser runs first; any exception from the mapping is printed and answered with
        // null, so this method never throws.
        try {
            return JsonUtil.parseJsonToBean(t, VipCalendarDayResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
