// Stand-in for the BaijiaYun live SDK's com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener: the wait for the teacher's
// answer to a speak (co-host) request; times in milliseconds.
package com.baijiayun.livecore.listener;

public interface OnSpeakApplyCountDownListener {
    void onTimeOut();

    void onTimeCountDown(int currentTime, int maxTime);
}
