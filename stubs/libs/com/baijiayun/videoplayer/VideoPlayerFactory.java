// Stand-in for the BaijiaYun player SDK's com.baijiayun.videoplayer.VideoPlayerFactory (builds the simulated player).
package com.baijiayun.videoplayer;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public class VideoPlayerFactory {
    public static class Builder {
        private Context context;
        private Lifecycle lifecycle;
        private boolean backgroundAudio;
        private boolean looping;
        private boolean breakPointPlay;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setLifecycle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        public Builder setSupportBackgroundAudio(boolean support) {
            this.backgroundAudio = support;
            return this;
        }

        public Builder setSupportLooping(boolean support) {
            this.looping = support;
            return this;
        }

        public Builder setSupportBreakPointPlay(boolean support) {
            this.breakPointPlay = support;
            return this;
        }

        public IBJYVideoPlayer build() {
            return new SimulatedVideoPlayer(lifecycle, backgroundAudio, looping);
        }
    }
}
