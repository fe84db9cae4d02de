// Stand-in for the BaijiaYun live SDK's LPRecorder: the user's camera/mic state, told to the room while publishing. Publishing
// needs the teacher's consent (an agreed speak request or an accepted invitation).
package com.baijiayun.livecore.context;

import android.hardware.Camera;
import android.util.Log;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.wrapper.LPRecorder;
import com.baijiayun.livecore.wrapper.impl.LPCameraView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

class RecorderImpl implements LPRecorder {
    private final LiveRoomImpl client;
    private final List<OnRecorderListener> listeners = new ArrayList<>();
    private final PublishSubject<Double> upLossRate = PublishSubject.create();
    private final BehaviorSubject<Boolean> cameraOn = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> micOn = BehaviorSubject.createDefault(false);
    private LPCameraView preview;
    private LPConstants.LPResolutionType definition = LPConstants.LPResolutionType.LOW;
    private boolean publishing;
    private boolean audio;
    private boolean video;

    RecorderImpl(LiveRoomImpl client) {
        this.client = client;
    }

    @Override
    public void addRecorderListener(OnRecorderListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void removeRecorderListener(OnRecorderListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getCameraCount() {
        return Camera.getNumberOfCameras();
    }

    @Override
    public void setPreview(LPCameraView view) {
        this.preview = view;
    }

    /**
     * This only stores the value, which getCaptureVideoDefinition reads back. No camera capture
     * exists here to apply it to, unlike the SDK, which captures at the chosen resolution.
     */
    @Override
    public void setCaptureVideoDefinition(LPConstants.LPResolutionType definition) {
        this.definition = definition;
    }

    public LPConstants.LPResolutionType getCaptureVideoDefinition() {
        return definition;
    }

    @Override
    public void publish() {
        if (!client.isConnected()) return;
        if (!client.room.maySpeak(client.getCurrentUser().getUserId())) {
            Log.w("LPRecorder", "publish refused: the teacher has not let this user speak");
            return;
        }
        publishing = true;
        client.room.publish(client.getCurrentUser(), video, audio);
    }

    @Override
    public void stopPublishing() {
        if (!publishing) return;
        publishing = false;
        client.room.unpublish(client.getCurrentUser().getUserId());
    }

    @Override
    public boolean isPublishing() {
        return publishing;
    }

    @Override
    public void attachAudio() {
        setAV(video, true);
    }

    /**
     * No camera is opened here. Only the flag, the camera-on event and, when a preview is set,
     * onPreviewStarted change. The SDK starts real capture into the preview.
     */
    @Override
    public void attachVideo() {
        setAV(true, audio);
        if (preview != null) {
            for (OnRecorderListener l : new ArrayList<>(listeners)) l.onPreviewStarted();
        }
    }

    @Override
    public void detachAudio() {
        setAV(video, false);
    }

    @Override
    public void detachVideo() {
        setAV(false, audio);
    }

    @Override
    public void detachAVideo() {
        setAV(false, false);
    }

    @Override
    public boolean isAudioAttached() {
        return audio;
    }

    @Override
    public boolean isVideoAttached() {
        return video;
    }

    private void setAV(boolean newVideo, boolean newAudio) {
        boolean changed = newVideo != video || newAudio != audio;
        if (newVideo != video) cameraOn.onNext(newVideo);
        if (newAudio != audio) micOn.onNext(newAudio);
        video = newVideo;
        audio = newAudio;
        if (changed && publishing && client.isConnected()) {
            client.room.publish(client.getCurrentUser(), video, audio);
        }
    }

    /** Leaving the room, or the teacher ending this user's turn, ends publishing. */
    void stoppedByRoom() {
        publishing = false;
    }

    /**
     * Nothing is ever emitted on this stream in this stub, because no upload takes place. The SDK
     * reports the measured uplink packet loss.
     */
    @Override
    public Observable<Double> getObservableOfUpPacketLossRate() {
        return upLossRate;
    }

    @Override
    public Observable<Boolean> getObservableOfCameraOn() {
        return cameraOn;
    }

    @Override
    public Observable<Boolean> getObservableOfMicOn() {
        return micOn;
    }
}
