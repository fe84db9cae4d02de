// Stand-in for the BaijiaYun live SDK's chat message model (com.baijiayun.livecore.models).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;

public class LPMessageModel {
    private final IUserModel from;
    private final String content;
    private final LPConstants.MessageType messageType;
    private final long time;

    public LPMessageModel(IUserModel from, String content, LPConstants.MessageType messageType, long time) {
        this.from = from;
        this.content = content;
        this.messageType = messageType;
        this.time = time;
    }

    public IUserModel getFrom() {
        return from;
    }

    public String getContent() {
        return content;
    }

    public LPConstants.MessageType getMessageType() {
        return messageType;
    }

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return from.getName() + ": " + content;
    }
}
