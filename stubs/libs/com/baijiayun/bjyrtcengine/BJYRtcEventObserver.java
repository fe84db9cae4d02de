// Stand-in for the BaijiaYun live SDK's RTC engine observer (com.baijiayun.bjyrtcengine.BJYRtcEventObserver); no stream
// statistics exist here, only the type the app names.
package com.baijiayun.bjyrtcengine;

public abstract class BJYRtcEventObserver {
    public static class LocalStreamStats {
        /** Upload packet loss rate, 0..1. */
        public float uploadLossRate;
    }
}
