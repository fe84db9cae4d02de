/*
 * Submits a feedback entry made of phone, ftype and content to Feedback/set and maps the reply
 * onto a BaseDataResult, or null on a parse error.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

//反馈
@HttpInlet("Feedback/set")
public class FeedbackPost extends BaseAsyPost<BaseDataResult> {
    /**
     * Defaults to an empty string, whereas ftype and content stay null until assigned.
     */
    public String phone = "";
    public String ftype;
    public String content;

    public FeedbackPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(String t) {
        BaseDataResult baseDataResult = null;
        try {
            baseDataResult = JsonUtil.parseJsonToBean(t, BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseDataResult;
    }
}
