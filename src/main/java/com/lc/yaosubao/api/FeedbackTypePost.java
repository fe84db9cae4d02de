/*
 * Fetches the feedback type list, with no request fields, and maps the JSON onto a
 * FeedbackTypeResult. A mapping exception is printed and null comes back, so callers must check
 * for null before reading it.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.FeedbackTypeResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//反馈的类型
@HttpInlet("Feedback/type")
public class FeedbackTypePost extends BaseAsyPost<FeedbackTypeResult> {
    public FeedbackTypePost(AsyCallBack<FeedbackTypeResult> back) {
        super(back);
    }

    @Override
    protected FeedbackTypeResult parser(String t) {
        FeedbackTypeResult feedbackTypeResult = null;
        try {
            feedbackTypeResult = JsonUtil.parseJsonToBean(t, FeedbackTypeResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return feedbackTypeResult;
    }
}
