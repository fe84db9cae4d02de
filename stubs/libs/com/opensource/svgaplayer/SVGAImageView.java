// Stand-in for the SVGA player (com.opensource.svgaplayer.SVGAImageView): a plain ImageView that does
// not render SVGA movies. startAnimation() runs a fixed-length timer (DEFAULT_DURATION_MS per loop;
// loops 0 = until stopped) and reports onRepeat/onFinished to the callback, so callers' queues move on.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    public static final long DEFAULT_DURATION_MS = 2000;

    private int loops;
    private boolean clearsAfterStop = true;
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private boolean animating;
    private int playedLoops;
    private final Runnable loopEnd = this::onLoopEnd;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        removeCallbacks(loopEnd);
        animating = true;
        playedLoops = 0;
        postDelayed(loopEnd, DEFAULT_DURATION_MS);
    }

    private void onLoopEnd() {
        if (!animating) {
            return;
        }
        playedLoops++;
        if (loops > 0 && playedLoops >= loops) {
            animating = false;
            if (clearsAfterStop) {
                videoItem = null;
            }
            if (callback != null) {
                callback.onFinished();
            }
        } else {
            if (callback != null) {
                callback.onRepeat();
            }
            postDelayed(loopEnd, DEFAULT_DURATION_MS);
        }
    }

    public void pauseAnimation() {
        removeCallbacks(loopEnd);
        if (animating) {
            animating = false;
            if (callback != null) {
                callback.onPause();
            }
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        removeCallbacks(loopEnd);
        boolean was = animating;
        animating = false;
        if (clear) {
            videoItem = null;
        }
        if (was && callback != null) {
            callback.onFinished();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loopEnd);
        animating = false;
        super.onDetachedFromWindow();
    }
}
