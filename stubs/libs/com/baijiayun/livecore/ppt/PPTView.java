// Stand-in for the BaijiaYun live SDK's com.baijiayun.livecore.ppt.PPTView: the room's slides/whiteboard. No document is
// rendered here; it is a plain FrameLayout that keeps its settings and the room it is attached to,
// and lets go of the room when destroyed (or when the lifecycle it was given ends).
package com.baijiayun.livecore.ppt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.baijiayun.livecore.context.LiveRoom;

public class PPTView extends FrameLayout {
    private boolean flingEnable;
    private boolean turnPagesAuth = true;
    private LiveRoom liveRoom;

    public PPTView(Context context) {
        super(context);
    }

    public PPTView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlingEnable(boolean enable) {
        this.flingEnable = enable;
    }

    public boolean isFlingEnable() {
        return flingEnable;
    }

    public void setPPTTurnPagesAuth(boolean auth) {
        this.turnPagesAuth = auth;
    }

    public boolean isPPTTurnPagesAuth() {
        return turnPagesAuth;
    }

    public void addLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                PPTView.this.onDestroy();
            }
        });
    }

    public void attachLiveRoom(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    public LiveRoom getLiveRoom() {
        return liveRoom;
    }

    public void onDestroy() {
        liveRoom = null;
    }
}
