/*
 * Typed request for the live_user/luckdrawres inlet that carries a session_id and maps the reply
 * onto a LiveLuckDrawListResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.LiveLuckDrawListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("live_user/luckdrawres")

public class LiveLuckDrawListPost extends BaseAsyPost<LiveLuckDrawListResult>{

    /**
     * Null until the caller sets it, as no default is given.
     */
    public String session_id;

    public LiveLuckDrawListPost(AsyCallBack<LiveLuckDrawListResult> back) {
        super(back);
    }

    @Override
    protected LiveLuckDrawListResult parser(String json) throws Exception {
        // The base parser's value is ignored and its exceptions escape the method; a failure in
        // JsonUtil is printed and turned into null.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json,LiveLuckDrawListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
