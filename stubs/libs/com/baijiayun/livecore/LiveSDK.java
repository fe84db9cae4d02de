// Stand-in for the BaijiaYun live SDK's entry point com.baijiayun.livecore.LiveSDK. Entering a room joins the in-memory room
// of LiveStandIn (no BaijiaYun server, no media); the listener hears the launch on the main thread.
package com.baijiayun.livecore;

import android.content.Context;

import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.context.LiveRoomImpl;
import com.baijiayun.livecore.listener.LPRoomStatusListener;

public class LiveSDK {
    public static String customEnvironmentPrefix;
    public static boolean AUTO_PLAY_SHARING_SCREEN_AND_MEDIA;
    public static boolean IS_TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
    public static boolean checkTeacherUnique;

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Returns the room client at once (null if the parameters are refused); see LPRoomStatusListener. */
    public static LiveRoom enterRoom(Context context, LPSignEnterRoomModel model, LPRoomStatusListener listener) {
        return LiveRoomImpl.enter(appContext != null, model, listener);
    }
}
