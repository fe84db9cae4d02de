// Stand-in for ClearScreenLayout (com.lmx.library.widget.ClearScreenLayout): a FrameLayout whose
// registered "clear views" slide off screen when the user swipes in the slide direction and come back
// on a swipe the other way (or through clear/restore calls); the listener hears onCleared/onRestored.
package com.lmx.library.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClearScreenLayout extends FrameLayout {

    public interface OnSlideClearListener {
        void onCleared();

        void onRestored();
    }

    private final List<View> clearViews = new ArrayList<>();
    private SlideDirection direction = SlideDirection.RIGHT;
    private OnSlideClearListener listener;
    private boolean cleared;
    private float offset;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;

    public ClearScreenLayout(Context context) {
        this(context, null);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addClearViews(View... views) {
        Collections.addAll(clearViews, views);
        applyOffset(offset);
    }

    public void removeClearViews(View... views) {
        for (View v : views) {
            clearViews.remove(v);
            v.setTranslationX(0);
        }
    }

    public void setSlideDirection(SlideDirection direction) {
        this.direction = direction;
    }

    public void setOnSlideListener(OnSlideClearListener listener) {
        this.listener = listener;
    }

    public boolean isCleared() {
        return cleared;
    }

    private float clearedOffset() {
        return direction.isLeft() ? -getWidth() : getWidth();
    }

    private void applyOffset(float value) {
        offset = value;
        for (View v : clearViews) {
            v.setTranslationX(value);
        }
    }

    public void clearWithAnim() {
        animateTo(true, true);
    }

    public void clearWithoutAnim() {
        cancelAnim();
        applyOffset(clearedOffset());
        setCleared(true);
    }

    public void restoreWithAnim() {
        animateTo(false, true);
    }

    public void restoreWithoutAnim() {
        cancelAnim();
        applyOffset(0);
        setCleared(false);
    }

    private void setCleared(boolean value) {
        cleared = value;
        if (listener != null) {
            if (value) {
                listener.onCleared();
            } else {
                listener.onRestored();
            }
        }
    }

    private void cancelAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void animateTo(boolean clear, boolean notifyAlways) {
        cancelAnim();
        float target = clear ? clearedOffset() : 0;
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> applyOffset((Float) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!canceled) {
                    if (notifyAlways || clear != cleared) {
                        setCleared(clear);
                    }
                }
            }
        });
        animator.start();
    }

    /** A swipe counts when it goes the clearing way while shown, or back while cleared. */
    private boolean isWantedSwipe(float dx) {
        boolean towardClear = direction.isLeft() ? dx < 0 : dx > 0;
        return cleared != towardClear;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!clearViews.isEmpty() && Math.abs(dx) > touchSlop && Math.abs(dx) > 2 * Math.abs(dy)
                        && isWantedSwipe(dx)) {
                    dragging = true;
                    cancelAnim();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                if (!dragging && !clearViews.isEmpty() && Math.abs(dx) > touchSlop && isWantedSwipe(dx)) {
                    dragging = true;
                    cancelAnim();
                }
                if (dragging) {
                    float base = cleared ? clearedOffset() : 0;
                    float value = base + dx;
                    float end = clearedOffset();
                    value = end > 0 ? Math.max(0, Math.min(end, value)) : Math.min(0, Math.max(end, value));
                    applyOffset(value);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float moved = Math.abs(offset - (cleared ? clearedOffset() : 0));
                    boolean flip = moved > getWidth() / 4f;
                    animateTo(flip != cleared, false);
                }
                return true;
            default:
                return true;
        }
    }
}
