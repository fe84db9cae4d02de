// Stand-in for the BaijiaYun live SDK's user-in model (com.baijiayun.livecore.models).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IUserInModel;

public class LPUserInModel implements IUserInModel {
    private final IUserModel user;

    public LPUserInModel(IUserModel user) {
        this.user = user;
    }

    @Override
    public IUserModel getUser() {
        return user;
    }
}
