/*
 * Typed request for the live_user/luckdrawInfo inlet that carries a session_id and maps the reply
 * onto a LiveLuckInfoResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.LiveLuckInfoResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("live_user/luckdrawInfo")

public class LiveLuckInfoPost extends BaseAsyPost<LiveLuckInfoResult>{

    /**
     * No default value, so it is null until assigned.
     */
    public String session_id;

    public LiveLuckInfoPost(AsyCallBack<LiveLuckInfoResult> back) {
        super(back);
    }

    @Override
    protected LiveLuckInfoResult parser(String json) throws Exception {
        // Runs the base parser and discards its result; exceptions from it propagate, while
        // JsonUtil failures are printed and give null.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json,LiveLuckInfoResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
