/*
 * Typed request for the live_user/luckdraw inlet that carries a session_id and maps the reply onto
 * a LiveGetLuckDrawResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.LiveGetLuckDrawResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("live_user/luckdraw")

public class LiveGetLuckDrawPost extends BaseAsyPost<LiveGetLuckDrawResult>{

    /**
     * No default is given, so this stays null until the caller assigns it.
     */
    public String session_id;

    public LiveGetLuckDrawPost(AsyCallBack<LiveGetLuckDrawResult> back) {
        super(back);
    }

    @Override
    protected LiveGetLuckDrawResult parser(String json) throws Exception {
        // Runs the base parser first and ignores its value; its exceptions escape the method,
        // while a JsonUtil failure is printed and returns null.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json,LiveGetLuckDrawResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
