// Stand-in for the BaijiaYun live SDK's com.baijiayun.livecore.wrapper.LPRecorder: publishes the user's camera and microphone
// (when the teacher allowed the user to speak). No capture happens here; the room learns the state.
package com.baijiayun.livecore.wrapper;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.wrapper.impl.LPCameraView;

import io.reactivex.Observable;

public interface LPRecorder {
    /** Told when the camera preview starts in the preview view. */
    interface OnRecorderListener {
        void onPreviewStarted();
    }

    void addRecorderListener(OnRecorderListener listener);

    void removeRecorderListener(OnRecorderListener listener);

    int getCameraCount();

    void setPreview(LPCameraView view);

    void setCaptureVideoDefinition(LPConstants.LPResolutionType definition);

    void publish();

    void stopPublishing();

    boolean isPublishing();

    void attachAudio();

    void attachVideo();

    void detachAudio();

    void detachVideo();

    void detachAVideo();

    boolean isAudioAttached();

    boolean isVideoAttached();

    Observable<Double> getObservableOfUpPacketLossRate();

    Observable<Boolean> getObservableOfCameraOn();

    Observable<Boolean> getObservableOfMicOn();
}
