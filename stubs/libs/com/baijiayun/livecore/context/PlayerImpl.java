// Stand-in for the BaijiaYun live SDK's LPPlayer: keeps which published stream is bound to which view; nothing is decoded.
package com.baijiayun.livecore.context;

import android.util.Log;

import com.baijiayun.bjyrtcengine.Defines;
import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.impl.LPVideoView;

import java.util.HashMap;
import java.util.Map;

class PlayerImpl implements LPPlayer {
    private final LiveRoomImpl client;
    private final Map<String, LPVideoView> playing = new HashMap<>();
    private final Map<String, Defines.BJYRtcCommon.DualStreamType> streamTypes = new HashMap<>();

    PlayerImpl(LiveRoomImpl client) {
        this.client = client;
    }

    @Override
    public void setRemoteVideoStreamType(String mediaId, Defines.BJYRtcCommon.DualStreamType type) {
        streamTypes.put(mediaId, type);
    }

    @Override
    public void playVideo(String mediaId, LPVideoView view) {
        LPMediaModel media = client.room.getMedia(mediaId);
        if (media == null) {
            Log.w("LPPlayer", "no stream published for " + mediaId);
            return;
        }
        LPVideoView old = playing.put(mediaId, view);
        if (old != null && old != view) old.setMediaId(null);
        view.setMediaId(mediaId);
    }

    @Override
    public void playAVClose(String mediaId) {
        LPVideoView view = playing.remove(mediaId);
        if (view != null && mediaId.equals(view.getMediaId())) view.setMediaId(null);
    }

    @Override
    public boolean isAudioPlaying(String mediaId) {
        LPMediaModel media = client.room.getMedia(mediaId);
        return playing.containsKey(mediaId) && media != null && media.isAudioOn();
    }

    @Override
    public boolean isVideoPlaying(String mediaId) {
        LPMediaModel media = client.room.getMedia(mediaId);
        return playing.containsKey(mediaId) && media != null && media.isVideoOn();
    }

    /** The publisher stopped: its stream ends in every view. */
    void onUnpublished(String mediaId) {
        playAVClose(mediaId);
    }
}
