// Stand-in for the BaijiaYun live SDK's speak invitation model (com.baijiayun.livecore.models): invite 1 = invited, 0 = withdrawn.
package com.baijiayun.livecore.models;

public class LPSpeakInviteModel {
    private final int invite;
    private final String to;

    public LPSpeakInviteModel(int invite, String to) {
        this.invite = invite;
        this.to = to;
    }

    public int getInvite() {
        return invite;
    }

    public String getTo() {
        return to;
    }
}
