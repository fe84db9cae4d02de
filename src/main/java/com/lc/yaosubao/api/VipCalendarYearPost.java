/*
 * Requests member/expense_year with no request fields of its own and maps the reply into the same
 * VipCalendarResult type the monthly request uses.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.VipCalendarResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("member/expense_year")
public class VipCalendarYearPost extends BaseAsyPost<VipCalendarResult> {
    public VipCalendarYearPost(AsyCallBack<VipCalendarResult> back) {
        super(back);
    }

    @Override
    protected VipCalendarResult parser(String t) {
        // Catches every exception from the mapping, prints it and returns null instead.
        try {
            return JsonUtil.parseJsonToBean(t, VipCalendarResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
