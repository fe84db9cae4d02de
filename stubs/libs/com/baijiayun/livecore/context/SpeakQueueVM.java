// Stand-in for the BaijiaYun live SDK's speak-queue view model: published streams, and the co-host (speak) request, which
// waits up to SPEAK_APPLY_MAX_TIME ms for the teacher (LiveStandIn.Room.answerSpeakApply).
package com.baijiayun.livecore.context;

import android.os.Handler;
import android.os.Looper;

import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener;
import com.baijiayun.livecore.models.LPMediaControlModel;
import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.LPSpeakInviteModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class SpeakQueueVM {
    public static final int SPEAK_APPLY_MAX_TIME = 30000;
    private static final int TICK = 1000;

    private final LiveRoomImpl client;
    private final Handler handler = new Handler(Looper.getMainLooper());
    final BehaviorSubject<List<LPMediaModel>> activeUsers = BehaviorSubject.create();
    final PublishSubject<LPMediaModel> mediaPublish = PublishSubject.create();
    final PublishSubject<LPMediaControlModel> speakResponse = PublishSubject.create();
    final PublishSubject<LPMediaControlModel> mediaControl = PublishSubject.create();
    final PublishSubject<LPSpeakInviteModel> speakInvite = PublishSubject.create();
    final PublishSubject<String> presenterChange = PublishSubject.create();

    private OnSpeakApplyCountDownListener applyListener;
    private int applyElapsed;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            OnSpeakApplyCountDownListener l = applyListener;
            if (l == null) return;
            applyElapsed += TICK;
            if (applyElapsed >= SPEAK_APPLY_MAX_TIME) {
                stopCountDown();
                l.onTimeOut();
            } else {
                l.onTimeCountDown(applyElapsed, SPEAK_APPLY_MAX_TIME);
                handler.postDelayed(this, TICK);
            }
        }
    };

    SpeakQueueVM(LiveRoomImpl client) {
        this.client = client;
    }

    public Observable<List<LPMediaModel>> getObservableOfActiveUsers() {
        return activeUsers;
    }

    public Observable<LPMediaModel> getObservableOfMediaPublish() {
        return mediaPublish;
    }

    public Observable<LPMediaControlModel> getObservableOfSpeakResponse() {
        return speakResponse;
    }

    public Observable<LPMediaControlModel> getObservableOfMediaControl() {
        return mediaControl;
    }

    public Observable<LPSpeakInviteModel> getObservableOfSpeakInvite() {
        return speakInvite;
    }

    public Observable<String> getObservableOfPresenterChange() {
        return presenterChange;
    }

    /** Asks the teacher to let this user speak; the listener counts the wait. */
    public void requestSpeakApply(OnSpeakApplyCountDownListener listener) {
        if (!client.isConnected()) return;
        stopCountDown();
        applyListener = listener;
        applyElapsed = 0;
        client.room.applySpeak(client);
        handler.postDelayed(tick, TICK);
    }

    /** Withdraws a pending request; the room answers it as not agreed. */
    public void cancelSpeakApply() {
        stopCountDown();
        client.room.cancelSpeakApply(client);
    }

    /** Answers the teacher's invitation: 1 accepts (the user may then publish), 0 declines. */
    public void sendSpeakInvite(int confirm) {
        client.room.answerSpeakInvite(client, confirm == 1);
    }

    void onSpeakResponse(LPMediaControlModel response) {
        stopCountDown();
        speakResponse.onNext(response);
    }

    void stopCountDown() {
        handler.removeCallbacks(tick);
        applyListener = null;
    }
}
