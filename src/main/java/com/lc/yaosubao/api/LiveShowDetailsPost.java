/*
 * Typed request for the live/info inlet that carries a session_id and maps the reply onto
 * LiveShowDetailsResult from the live module's bean package.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.module_live.bean.LiveShowDetailsResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("live/info")

public class LiveShowDetailsPost extends BaseAsyPost<LiveShowDetailsResult>{

    /**
     * Null until assigned, as no default is given.
     */
    public String session_id;

    public LiveShowDetailsPost(AsyCallBack<LiveShowDetailsResult> back) {
        super(back);
    }

    @Override
    protected LiveShowDetailsResult parser(String json) throws Exception {
        // The base parser runs first with its result dropped; its exceptions propagate, whereas a
        // JsonUtil failure is printed and returns null.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json,LiveShowDetailsResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
