// Stand-in for the BaijiaYun live SDK's media model (com.baijiayun.livecore.models): a user's published stream.
// The media id is the publisher's user id.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.imodels.IUserModel;

public class LPMediaModel {
    private final IUserModel user;
    private final boolean videoOn;
    private final boolean audioOn;

    public LPMediaModel(IUserModel user, boolean videoOn, boolean audioOn) {
        this.user = user;
        this.videoOn = videoOn;
        this.audioOn = audioOn;
    }

    public IUserModel getUser() {
        return user;
    }

    public String getMediaId() {
        return user.getUserId();
    }

    public boolean isVideoOn() {
        return videoOn;
    }

    public boolean isAudioOn() {
        return audioOn;
    }

    public boolean isMixedStream() {
        return false;
    }
}
