// Stand-in for the BaijiaYun live SDK's RTC engine constants (com.baijiayun.bjyrtcengine.Defines).
package com.baijiayun.bjyrtcengine;

public class Defines {
    public static class BJYRtcCommon {
        /** Which of a publisher's two streams to pull. */
        public enum DualStreamType {
            VIDEO_STREAM_HIGH, VIDEO_STREAM_LOW
        }
    }
}
