// Stand-in for the BaijiaYun live SDK's user model (com.baijiayun.livebase.models.LPUserModel).
// The user id is the app's user number.
package com.baijiayun.livebase.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;

public class LPUserModel implements IUserModel {
    private final String number;
    private final String name;
    private final String avatar;
    private final LPConstants.LPUserType type;
    private final int group;

    public LPUserModel(String number, String name, String avatar, LPConstants.LPUserType type, int group) {
        this.number = number;
        this.name = name;
        this.avatar = avatar;
        this.type = type;
        this.group = group;
    }

    @Override
    public String getUserId() {
        return number;
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public LPConstants.LPUserType getType() {
        return type;
    }

    @Override
    public int getGroup() {
        return group;
    }

    @Override
    public String toString() {
        return "LPUserModel{" + number + ", " + name + ", " + type + "}";
    }
}
