/*
 * Typed request for the live/room inlet that carries a room_id and a page number and maps the
 * reply onto a LivePlaybackListResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.LivePlaybackListResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("live/room")

public class LivePlaybackListPost extends BaseAsyPost<LivePlaybackListResult>{

    public String room_id;
    /**
     * Paging starts at 1, so a new request asks for the first page until the caller raises it.
     */
    public int page = 1;

    public LivePlaybackListPost(AsyCallBack<LivePlaybackListResult> back) {
        super(back);
    }

    @Override
    protected LivePlaybackListResult parser(String json) throws Exception {
        // Base parser result is discarded; its exceptions escape, JsonUtil's become null.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json, LivePlaybackListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
