/*
 * Requests membership expense data by month for the year held in year from member/expense_month,
 * sharing the VipCalendarResult type with VipCalendarYearPost.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.VipCalendarResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("member/expense_month")
public class VipCalendarMonthPost extends BaseAsyPost<VipCalendarResult> {
    public String year;

    public VipCalendarMonthPost(AsyCallBack<VipCalendarResult> back) {
        super(back);
    }

    @Override
    protected VipCalendarResult parser(String t) {
        // Any mapping exception is printed and null is returned; no base parser is called.
        try {
            return JsonUtil.parseJsonToBean(t, VipCalendarResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
