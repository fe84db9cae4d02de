// Stand-in for the BaijiaYun live SDK's com.baijiayun.livecore.models.imodels.IUserInModel (a user entered the room).
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.models.imodels.IUserModel;

public interface IUserInModel {
    IUserModel getUser();
}
