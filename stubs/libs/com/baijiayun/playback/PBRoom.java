// Stand-in for the BaijiaYun player SDK's playback room com.baijiayun.playback.PBRoom. enterRoom looks the session up in
// PlaybackStandIn (the token must be present); found, it reports success and gives the bound
// player the video's length, which then plays; not found, it reports onLaunchError.
package com.baijiayun.playback;

import android.os.Handler;
import android.os.Looper;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.playback.bean.models.imodels.IAnnouncementModel;
import com.baijiayun.playback.mocklive.LPLaunchListener;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.SimulatedVideoPlayer;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class PBRoom {
    private static final int LAUNCH_STEPS = 3;

    private final long roomId;
    private final long sessionId;
    private final String token;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BehaviorSubject<IAnnouncementModel> announcement = BehaviorSubject.create();
    private IBJYVideoPlayer player;
    private boolean quit;

    public PBRoom(long roomId, long sessionId, String token) {
        this.roomId = roomId;
        this.sessionId = sessionId;
        this.token = token;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void bindPlayer(IBJYVideoPlayer player) {
        this.player = player;
    }

    public Observable<IAnnouncementModel> getObservableOfAnnouncementChange() {
        return announcement;
    }

    public void enterRoom(final LPLaunchListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (quit) return;
                final PlaybackStandIn.Recording recording = PlaybackStandIn.find(roomId, sessionId);
                if (token == null || token.isEmpty() || recording == null) {
                    if (listener != null) {
                        listener.onLaunchSteps(1, LAUNCH_STEPS);
                        listener.onLaunchError(new LPError(LPError.CODE_ERROR_PLAYBACK_NOT_FOUND,
                                token == null || token.isEmpty() ? "回放 token 为空" : "回放不存在"));
                    }
                    return;
                }
                for (int step = 1; step <= LAUNCH_STEPS; step++) {
                    if (listener != null) listener.onLaunchSteps(step, LAUNCH_STEPS);
                }
                if (listener != null) listener.onLaunchSuccess(PBRoom.this);
                if (recording.announcement != null) {
                    announcement.onNext(new IAnnouncementModel() {
                        @Override
                        public String getContent() {
                            return recording.announcement;
                        }

                        @Override
                        public String getLink() {
                            return "";
                        }
                    });
                }
                if (player instanceof SimulatedVideoPlayer) {
                    ((SimulatedVideoPlayer) player).prepare(recording.durationSeconds);
                }
            }
        });
    }

    public void quitRoom() {
        quit = true;
        if (player instanceof SimulatedVideoPlayer) ((SimulatedVideoPlayer) player).stop();
    }
}
