// Stand-in for the BaijiaYun player SDK's com.baijiayun.videoplayer.IBJYVideoPlayer (times in seconds).
package com.baijiayun.videoplayer;

import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.widget.BJYPlayerView;

public interface IBJYVideoPlayer {
    void setUserInfo(String userName, String userIdentity);

    void bindPlayerView(BJYPlayerView view);

    void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener);

    void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener);

    PlayerStatus getPlayerStatus();

    void play();

    void pause();

    void seek(int seconds);

    boolean isPlaying();

    int getDuration();

    int getCurrentPosition();

    void release();
}
