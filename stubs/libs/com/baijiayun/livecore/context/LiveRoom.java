// Stand-in for the BaijiaYun live SDK's com.baijiayun.livecore.context.LiveRoom: the entered room as the app sees it. Here it is
// a client of an in-memory room (LiveStandIn.Room) that keeps the room's state; no media flows.
package com.baijiayun.livecore.context;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPAnnouncementModel;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPLoginConflictModel;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.LPRecorder;

import io.reactivex.Observable;

public interface LiveRoom {
    long getRoomId();

    IUserModel getCurrentUser();

    /** The teacher now in the room, or null. */
    IUserModel getTeacherUser();

    ChatVM getChatVM();

    SpeakQueueVM getSpeakQueueVM();

    OnlineUserVM getOnlineUserVM();

    LiveShowVM getLiveShowVM();

    LPPlayer getPlayer();

    LPRecorder getRecorder();

    void requestAnnouncement();

    Observable<LPAnnouncementModel> getObservableOfAnnouncementChange();

    /** Sends key/value to everyone in the room (the sender too); cache keeps the last value per key. */
    void sendBroadcast(String key, Object value, boolean cache);

    Observable<LPKVModel> getObservableOfBroadcast();

    Observable<LPLoginConflictModel> getObservableOfLoginConflict();

    Observable<Integer> getObservableOfClassStart();

    Observable<Integer> getObservableOfClassEnd();

    void quitRoom();
}
