// Stand-in for the BaijiaYun live SDK's com.baijiayun.livecore.wrapper.LPPlayer: pulls other users' streams into views.
// No media is decoded here; the player keeps which stream plays in which view.
package com.baijiayun.livecore.wrapper;

import com.baijiayun.bjyrtcengine.Defines;
import com.baijiayun.livecore.wrapper.impl.LPVideoView;

public interface LPPlayer {
    void setRemoteVideoStreamType(String mediaId, Defines.BJYRtcCommon.DualStreamType type);

    void playVideo(String mediaId, LPVideoView view);

    void playAVClose(String mediaId);

    boolean isAudioPlaying(String mediaId);

    boolean isVideoPlaying(String mediaId);
}
