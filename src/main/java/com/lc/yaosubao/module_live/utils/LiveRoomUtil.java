/*
 * Static helpers for the live module that initialise the live SDK, hold status constants compared
 * against server strings and ints, and open screens through Intents. The live room, playback list
 * and playback screens receive session_id, room_id and room_session_id extras. toLiveRoom and both
 * playback launchers first refuse to run on x86 devices and show a toast instead. toLiveRoom also
 * initialises the SDK on demand, detecting that it has not run yet by an empty
 * customEnvironmentPrefix. getRoomInfo loads session details over HTTP and builds a sign-in room
 * model from the returned SDK parameters.
 */
package com.lc.yaosubao.module_live.utils;

import android.content.Context;
import android.content.Intent;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livecore.LiveSDK;
import com.blankj.utilcode.util.ObjectUtils;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.api.LiveShowDetailsPost;
import com.lc.yaosubao.dialog.AffirmDialog;
import com.lc.yaosubao.module_live.LivePlayBackShowActivity;
import com.lc.yaosubao.module_live.LiveRoomPlaybackListActivity;
import com.lc.yaosubao.module_live.LiveRoomShowActivity;
import com.lc.yaosubao.module_live.bean.LiveShowDetailsResult;
import com.lc.yaosubao.module_live.entity.LiveSDKParamData;
import com.lc.yaosubao.utils.TextUtil;
import com.lc.yaosubao.utils.X86Util;
import com.zcx.helper.http.AsyCallBack;

public class LiveRoomUtil {
    public static String INTRODUCE_STATUS01 = "1";
    public static String INTRODUCE_STATUS02 = "2";
    public static int LIVE_ATTR_TYPE1 = 1;
    public static int LIVE_ATTR_TYPE2 = 2;
    public static int LIVE_ATTR_TYPE3 = 3;

    /**
     * The 01 constant is 1 and the 02 constant is 0, the opposite of the suffix order.
     */
    public static int LIVE_AUTHOR_LIANMAI_STATUS01 = 1;
    public static int LIVE_AUTHOR_LIANMAI_STATUS02 = 0;

    // 直播间白板开关状态
    public static String WHITEBOARDS_STATUS01 = "1";//开启
    public static String WHITEBOARDS_STATUS02 = "2";//关闭

    public static String ANNOUNCEMENT_ID = "公告";//公告

    /**
     * LiveSDK 初始化
     */
    public static void initLiveSDK() {
        LiveSDK.init(MyApplication.getInstance());
        // Setting a non-empty prefix marks the SDK as initialised for checkAndInitLiveSDK and
        // toLiveRoom, which only re-run initLiveSDK while it is null or empty.
        LiveSDK.customEnvironmentPrefix = "YOUR_LIVE_ENVIRONMENT_PREFIX";
    }

    /**
     * 检查初始化SDK
     */
    public static void checkAndInitLiveSDK() {
        if (ObjectUtils.isEmpty(LiveSDK.customEnvironmentPrefix)) {
            LiveRoomUtil.initLiveSDK();
        }
    }

    /**
     * 判断白板是否开启
     *
     * @param status 白板状态
     */
    public static boolean isWhiteboardsOpened(String status) {
        // Only "1" counts as open; "2" or any other value returns false, and a null status throws
        // NullPointerException.
        return status.equals(WHITEBOARDS_STATUS01);
    }

    /***
     * 进入直播间，判断是否x86系统，如果不是则启动页面
     */
    public static void toLiveRoom(Context context, String sessionId) {
        // The x86 check runs before SDK initialisation, so on x86 devices nothing is initialised
        // or launched.
        if (X86Util.isX86()) {
            ToastUtil.INSTANCE.shortShow(context.getString(R.string.live_room_x86_not_supported));
            return;
        }
        if (ObjectUtils.isEmpty(LiveSDK.customEnvironmentPrefix)) {
            LiveRoomUtil.initLiveSDK();
        }
        context.startActivity(
                new Intent(context, LiveRoomShowActivity.class)
                        .putExtra("session_id", sessionId)
        );
    }

    /***
     * 询问是否进入横屏直播间
     */
    public static void switchRoomType(Context context, String session_id) {
        // Confirming loads room details via getRoomInfo. Cancelling opens LiveRoomShowActivity
        // directly with the same session_id extra as toLiveRoom, but without its x86 check or SDK
        // initialisation.
        new AffirmDialog(context, "是否进入横屏demo直播间") {

            @Override
            public void onAffirm() {
                getRoomInfo(context, session_id);

            }

            @Override
            public void onCancel() {
                context.startActivity(
                        new Intent(context, LiveRoomShowActivity.class)
                                .putExtra("session_id", session_id)
                );
            }
        }.show();
    }

    public static void getRoomInfo(Context context, String session_id) {
        LiveShowDetailsPost api = new LiveShowDetailsPost(new AsyCallBack<LiveShowDetailsResult>() {
            @Override
            public void onSuccess(String toast, int type, LiveShowDetailsResult liveShowDetailsResult) throws Exception {
                super.onSuccess(toast, type, liveShowDetailsResult);
                // Only a 200 code is handled; other codes fall through after the base callback.
                if (liveShowDetailsResult.code == 200) {
                    LiveSDKParamData sdk_param = liveShowDetailsResult.data.sdk_param;
                    String sign = TextUtil.replaceEmpty2(sdk_param.sign);
                    String room_id = TextUtil.replaceEmpty2(sdk_param.room_id);
                    String user_number = TextUtil.replaceEmpty2(sdk_param.user_number);
                    // group_id is an int and is used as-is, while the string fields are passed
                    // through replaceEmpty2 first.
                    int group_id = sdk_param.group_id;//分组id
                    String user_name = TextUtil.replaceEmpty2(sdk_param.user_name);
                    String user_avatar = TextUtil.replaceEmpty2(sdk_param.user_avatar);
                    // room_id is parsed with Long.parseLong, so a non-numeric value throws
                    // NumberFormatException out of onSuccess; the user joins as a Student.
                    LPSignEnterRoomModel enterRoomIntentModel = new LPSignEnterRoomModel(Long.parseLong(room_id),
                            user_name,
                            user_number,
                            user_avatar,
                            group_id,
                            LPConstants.LPUserType.Student,
                            sign);
                }
            }
        });
        // session_id has to be set before execute sends the request.
        api.session_id = session_id;
        api.execute();
    }

    /***
     * 进入回放列表
     */
    public static void toLiveRoomPlaybackList(Context context, String roomId) {
        // Same x86 guard as toLiveRoom, but no SDK initialisation happens before the playback list
        // opens.
        if (X86Util.isX86()) {
            ToastUtil.INSTANCE.shortShow(context.getString(R.string.live_room_x86_not_supported));
            return;
        }
        context.startActivity(
                new Intent(context, LiveRoomPlaybackListActivity.class)
                        .putExtra("room_id", roomId)
        );
    }

    /***
     * 进入回放
     */
    public static void toLiveRoomPlayback(Context context, String roomId, String sessionId, String roomSessionId) {
        if (X86Util.isX86()) {
            ToastUtil.INSTANCE.shortShow(context.getString(R.string.live_room_x86_not_supported));
            return;
        }
        context.startActivity(
                new Intent(context, LivePlayBackShowActivity.class)
                        .putExtra("room_id", roomId)
                        .putExtra("session_id", sessionId)
                        .putExtra("room_session_id", roomSessionId)
        );
    }

    /**
     * Maps client type codes 0 to 5 to display labels, so for example 4 gives Android客户端; any
     * other code yields an empty string.
     */
    public static String convertTypeToString(int type) {
        switch (type) {
            case 0:
                return "PC网页";
            case 1:
                return "PC客户端";
            case 2:
                return "M站";
            case 3:
                return "IOS客户端";
            case 4:
                return "Android客户端";
            case 5:
                return "mac直播助手";
        }
        return "";
    }

    /***
     * 获取错误信息
     * @param errorCode 错误码
     */
    public static String getLPErrorMsg(int errorCode) {
        // Generic fallback message; only -1002 gets a specific text.
        String errorMsg = "进入直播出错了";
        switch (errorCode) {
            case -1002:
                errorMsg = "当前网络为数据流量";
                break;
        }
        return errorMsg;
    }
}
