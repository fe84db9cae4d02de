/*
 * Typed request for the live_playback/room inlet that carries one id and maps the reply onto a
 * LiveRoomPlaybackDataResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.LiveRoomPlaybackDataResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("live_playback/room")

public class LiveRoomPlaybackListPost extends BaseAsyPost<LiveRoomPlaybackDataResult>{

    /**
     * Starts as an empty string rather than null when the caller sets nothing.
     */
    public String id = "";

    public LiveRoomPlaybackListPost(AsyCallBack<LiveRoomPlaybackDataResult> back) {
        super(back);
    }

    @Override
    protected LiveRoomPlaybackDataResult parser(String json) throws Exception {
        // The base parser's result is ignored and its exceptions escape; only JsonUtil failures
        // are caught, printed and turned into null.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json,LiveRoomPlaybackDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
