// Stand-in for the BaijiaYun live SDK's speak response / media control model (com.baijiayun.livecore.models).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.imodels.IUserModel;

public class LPMediaControlModel {
    private final IUserModel user;
    private final boolean applyAgreed;
    private final boolean videoOn;
    private final boolean audioOn;

    public LPMediaControlModel(IUserModel user, boolean applyAgreed, boolean videoOn, boolean audioOn) {
        this.user = user;
        this.applyAgreed = applyAgreed;
        this.videoOn = videoOn;
        this.audioOn = audioOn;
    }

    public IUserModel getUser() {
        return user;
    }

    public boolean isApplyAgreed() {
        return applyAgreed;
    }

    public boolean isVideoOn() {
        return videoOn;
    }

    public boolean isAudioOn() {
        return audioOn;
    }
}
