/*
 * Typed request for the live_user/command inlet that carries a salt string and maps the reply onto
 * a LiveWordContentResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.LiveWordContentResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("live_user/command")

public class LiveShareAnalysisPost extends BaseAsyPost<LiveWordContentResult>{

    /**
     * No default, so it is null until the caller assigns it.
     */
    public String salt;

    public LiveShareAnalysisPost(AsyCallBack<LiveWordContentResult> back) {
        super(back);
    }

    @Override
    protected LiveWordContentResult parser(String json) throws Exception {
        // Runs the base parser and discards its value; exceptions from it leave the method, while
        // a JsonUtil failure is printed and yields null.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json,LiveWordContentResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
