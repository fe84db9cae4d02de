/*
 * Typed request for the live_user/redPacket inlet that carries one id and maps the reply onto a
 * LiveGrabRedpacketResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.LiveGrabRedpacketResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("live_user/redPacket")

public class LiveGrabRedpacketPost extends BaseAsyPost<LiveGrabRedpacketResult>{

    /**
     * Held as a string and null until the caller assigns it.
     */
    public String id;

    public LiveGrabRedpacketPost(AsyCallBack<LiveGrabRedpacketResult> back) {
        super(back);
    }

    @Override
    protected LiveGrabRedpacketResult parser(String json) throws Exception {
        // The base parser runs first with its value ignored; an exception from it propagates,
        // whereas a JsonUtil failure is printed and returns null.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json,LiveGrabRedpacketResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
