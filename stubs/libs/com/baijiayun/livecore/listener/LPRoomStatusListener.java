// Stand-in for the BaijiaYun live SDK's com.baijiayun.livecore.listener.LPRoomStatusListener (launch plus in-room status).
package com.baijiayun.livecore.listener;

import com.baijiayun.livebase.context.LPError;

public interface LPRoomStatusListener extends LPLaunchListener {
    void onLivingError(LPError error);

    void onQuitRoom();
}
