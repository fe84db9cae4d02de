// Stand-in for the BaijiaYun live SDK's room client (what LiveSDK.enterRoom returns). It joins the in-memory room kept by
// LiveStandIn and receives the room's events on the main thread while connected.
package com.baijiayun.livecore.context;

import android.os.Handler;
import android.os.Looper;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.listener.LPLaunchListener;
import com.baijiayun.livecore.listener.LPRoomStatusListener;
import com.baijiayun.livecore.models.LPAnnouncementModel;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPLoginConflictModel;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.LPRecorder;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class LiveRoomImpl implements LiveRoom {
    static final int LAUNCH_STEPS = 4;

    final LiveStandIn.Room room;
    private final LPUserModel user;
    private final LPLaunchListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean connected;

    final ChatVM chatVM = new ChatVM(this);
    final SpeakQueueVM speakQueueVM = new SpeakQueueVM(this);
    final OnlineUserVM onlineUserVM = new OnlineUserVM(this);
    final LiveShowVM liveShowVM = new LiveShowVM(this);
    final PlayerImpl player = new PlayerImpl(this);
    final RecorderImpl recorder = new RecorderImpl(this);
    final PublishSubject<LPAnnouncementModel> announcement = PublishSubject.create();
    final PublishSubject<LPKVModel> broadcast = PublishSubject.create();
    final PublishSubject<LPLoginConflictModel> loginConflict = PublishSubject.create();
    final PublishSubject<Integer> classStart = PublishSubject.create();
    final PublishSubject<Integer> classEnd = PublishSubject.create();

    private LiveRoomImpl(LiveStandIn.Room room, LPUserModel user, LPLaunchListener listener) {
        this.room = room;
        this.user = user;
        this.listener = listener;
    }

    /**
     * Checks the parameters, then (on the main thread) reports the launch steps, joins the room and
     * reports success; a refused entry reports onLaunchError instead.
     */
    public static LiveRoomImpl enter(boolean sdkReady, LPSignEnterRoomModel model, final LPLaunchListener listener) {
        String problem = null;
        if (!sdkReady) problem = "LiveSDK 未初始化";
        else if (model == null) problem = "进入直播间参数为空";
        else if (model.getRoomId() <= 0) problem = "房间号错误";
        else if (model.getSign() == null || model.getSign().isEmpty()) problem = "签名为空";
        else if (model.getUserNumber() == null || model.getUserNumber().isEmpty()) problem = "用户编号为空";
        Handler main = new Handler(Looper.getMainLooper());
        if (problem != null) {
            final LPError error = new LPError(LPError.CODE_ERROR_ENTER_PARAMS, problem);
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onLaunchError(error);
                }
            });
            return null;
        }
        LPUserModel user = new LPUserModel(model.getUserNumber(), model.getUserName(), model.getUserAvatar(),
                model.getUserType(), model.getGroupId());
        final LiveRoomImpl client = new LiveRoomImpl(LiveStandIn.room(model.getRoomId()), user, listener);
        main.post(new Runnable() {
            @Override
            public void run() {
                // All launch steps are reported together in one main-thread task, with no server
                // contact. The SDK instead reports each step as its connection to the room
                // progresses.
                for (int step = 1; step <= LAUNCH_STEPS; step++) {
                    if (listener != null) listener.onLaunchSteps(step, LAUNCH_STEPS);
                }
                client.connected = true;
                client.room.join(client);
                if (listener != null) listener.onLaunchSuccess(client);
            }
        });
        return client;
    }

    boolean isConnected() {
        return connected;
    }

    /** Runs r on the main thread if this client is still in the room then. */
    void deliver(final Runnable r) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (connected) r.run();
            }
        });
    }

    /** The room dropped this client (conflict or lost connection); error, if any, goes to onLivingError. */
    void disconnected(final LPError error) {
        connected = false;
        speakQueueVM.stopCountDown();
        recorder.stoppedByRoom();
        if (error != null && listener instanceof LPRoomStatusListener) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ((LPRoomStatusListener) listener).onLivingError(error);
                }
            });
        }
    }

    @Override
    public long getRoomId() {
        return room.roomId;
    }

    @Override
    public IUserModel getCurrentUser() {
        return user;
    }

    @Override
    public IUserModel getTeacherUser() {
        return room.getTeacher();
    }

    @Override
    public ChatVM getChatVM() {
        return chatVM;
    }

    @Override
    public SpeakQueueVM getSpeakQueueVM() {
        return speakQueueVM;
    }

    @Override
    public OnlineUserVM getOnlineUserVM() {
        return onlineUserVM;
    }

    @Override
    public LiveShowVM getLiveShowVM() {
        return liveShowVM;
    }

    @Override
    public LPPlayer getPlayer() {
        return player;
    }

    @Override
    public LPRecorder getRecorder() {
        return recorder;
    }

    @Override
    public void requestAnnouncement() {
        final LPAnnouncementModel model = new LPAnnouncementModel(room.getAnnouncement(), "");
        deliver(new Runnable() {
            @Override
            public void run() {
                announcement.onNext(model);
            }
        });
    }

    @Override
    public Observable<LPAnnouncementModel> getObservableOfAnnouncementChange() {
        return announcement;
    }

    @Override
    public void sendBroadcast(String key, Object value, boolean cache) {
        if (connected) room.broadcast(key, value, cache);
    }

    @Override
    public Observable<LPKVModel> getObservableOfBroadcast() {
        return broadcast;
    }

    @Override
    public Observable<LPLoginConflictModel> getObservableOfLoginConflict() {
        return loginConflict;
    }

    @Override
    public Observable<Integer> getObservableOfClassStart() {
        return classStart;
    }

    @Override
    public Observable<Integer> getObservableOfClassEnd() {
        return classEnd;
    }

    @Override
    public void quitRoom() {
        if (!connected) return;
        recorder.stopPublishing();
        speakQueueVM.cancelSpeakApply();
        connected = false;
        room.leave(this);
        if (listener instanceof LPRoomStatusListener) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ((LPRoomStatusListener) listener).onQuitRoom();
                }
            });
        }
    }
}
