/*
 * Requests live playback info identified by session_id, room_session_id and room_id, and parses
 * the reply into a LivePlaybackTokenResult.
 */
package com.lc.yaosubao.api;

import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.httpresult.LivePlaybackTokenResult;
import com.lc.yaosubao.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet("live/playbackInfo")
public class PlaybackTokenPost extends BaseAsyPost<LivePlaybackTokenResult> {

    public PlaybackTokenPost(AsyCallBack<LivePlaybackTokenResult> back) {
        super(back);

    }

    /**
     * All three ids start null and stay so until the caller sets them.
     */
    public String session_id;
    public String room_session_id;
    public String room_id;
    @Override
    protected LivePlaybackTokenResult parser(String json) throws Exception {
        // Runs ahead of the try, so its exceptions escape, while a JsonUtil failure is logged and
        // returns null.
        super.parser(json);
        try {
            LivePlaybackTokenResult registerResult = JsonUtil.parseJsonToBean(json, LivePlaybackTokenResult.class);
            return registerResult;
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }
}
