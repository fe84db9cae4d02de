// Stand-in for the BaijiaYun player SDK's player (what VideoPlayerFactory builds). Nothing is decoded: once a room hands it a
// video's length, play() advances the position one second per second on the main thread, pause
// stops it, seek moves it, and the end reports STATE_PLAYBACK_COMPLETED. It pauses when its
// lifecycle pauses (unless background audio is on) and releases itself when it is destroyed.
package com.baijiayun.videoplayer;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.widget.BJYPlayerView;

import java.util.ArrayList;
import java.util.List;

public final class SimulatedVideoPlayer implements IBJYVideoPlayer {
    private static final int TICK_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnPlayingTimeChangeListener> timeListeners = new ArrayList<>();
    private final List<OnPlayerStatusChangeListener> statusListeners = new ArrayList<>();
    private final boolean backgroundAudio;
    private final boolean looping;
    private PlayerStatus status = PlayerStatus.STATE_IDLE;
    private BJYPlayerView view;
    private String userName;
    private int duration;
    private int position;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (status != PlayerStatus.STATE_STARTED) return;
            position = Math.min(position + 1, duration);
            sendTime();
            if (position >= duration) {
                if (looping) {
                    position = 0;
                    handler.postDelayed(this, TICK_MS);
                } else {
                    setStatus(PlayerStatus.STATE_PLAYBACK_COMPLETED);
                }
            } else {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    SimulatedVideoPlayer(Lifecycle lifecycle, boolean backgroundAudio, boolean looping) {
        this.backgroundAudio = backgroundAudio;
        this.looping = looping;
        if (lifecycle != null) {
            lifecycle.addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    if (!SimulatedVideoPlayer.this.backgroundAudio && isPlaying()) pause();
                }

                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    release();
                }
            });
        }
    }

    /** A room loaded a video of durationSeconds: the player is ready and starts playing. */
    public void prepare(int durationSeconds) {
        handler.removeCallbacks(tick);
        duration = Math.max(0, durationSeconds);
        position = 0;
        setStatus(PlayerStatus.STATE_PREPARED);
        sendTime();
        play();
    }

    @Override
    public void setUserInfo(String userName, String userIdentity) {
        this.userName = userName;
    }

    @Override
    public void bindPlayerView(BJYPlayerView view) {
        this.view = view;
        if (view != null) view.setPlayer(this);
    }

    @Override
    public void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener) {
        timeListeners.add(listener);
    }

    @Override
    public void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener) {
        statusListeners.add(listener);
    }

    @Override
    public PlayerStatus getPlayerStatus() {
        return status;
    }

    @Override
    public void play() {
        if (status == PlayerStatus.STATE_IDLE || status == PlayerStatus.STATE_STOPPED
                || status == PlayerStatus.STATE_STARTED) return;
        if (status == PlayerStatus.STATE_PLAYBACK_COMPLETED || position >= duration) {
            position = 0;
            sendTime();
        }
        if (duration <= 0) {
            setStatus(PlayerStatus.STATE_PLAYBACK_COMPLETED);
            return;
        }
        setStatus(PlayerStatus.STATE_STARTED);
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    @Override
    public void pause() {
        if (status != PlayerStatus.STATE_STARTED) return;
        handler.removeCallbacks(tick);
        setStatus(PlayerStatus.STATE_PAUSED);
    }

    @Override
    public void seek(int seconds) {
        if (status == PlayerStatus.STATE_IDLE || status == PlayerStatus.STATE_STOPPED) return;
        position = Math.max(0, Math.min(seconds, duration));
        sendTime();
    }

    @Override
    public boolean isPlaying() {
        return status == PlayerStatus.STATE_STARTED;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public int getCurrentPosition() {
        return position;
    }

    @Override
    public void release() {
        handler.removeCallbacks(tick);
        if (status != PlayerStatus.STATE_IDLE) setStatus(PlayerStatus.STATE_IDLE);
        if (view != null) view.setPlayer(null);
        view = null;
    }

    /** The room went away. */
    public void stop() {
        handler.removeCallbacks(tick);
        if (status != PlayerStatus.STATE_IDLE) setStatus(PlayerStatus.STATE_STOPPED);
    }

    private void setStatus(PlayerStatus newStatus) {
        if (status == newStatus) return;
        status = newStatus;
        for (OnPlayerStatusChangeListener l : new ArrayList<>(statusListeners)) l.onStatusChange(newStatus);
    }

    private void sendTime() {
        for (OnPlayingTimeChangeListener l : new ArrayList<>(timeListeners)) l.onPlayingTimeChange(position, duration);
    }
}
