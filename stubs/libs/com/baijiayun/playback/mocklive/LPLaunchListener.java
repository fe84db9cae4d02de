// Stand-in for the BaijiaYun player SDK's playback launch listener (com.baijiayun.playback.mocklive.LPLaunchListener).
package com.baijiayun.playback.mocklive;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.playback.PBRoom;

public interface LPLaunchListener {
    void onLaunchSteps(int currentStep, int totalSteps);

    void onLaunchError(LPError error);

    void onLaunchSuccess(PBRoom room);
}
