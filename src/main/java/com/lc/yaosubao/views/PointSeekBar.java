/*
 * Draws a horizontal track, its played part and a round thumb, and turns touches into progress
 * values from 0 to max. Drawing and touch both map between progress and x using the same track
 * bounds, inset by the thumb radius from each padded edge, so the thumb stays inside the view.
 * Every progress change goes through the private setProgress, which clamps, ignores repeats and
 * notifies the listener, with fromUser set only for touches. A drag reports start on down, changes
 * on move, and stop on up or cancel.
 */
package com.lc.yaosubao.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Playback seek bar: a track, the played part and a round thumb (the "point"). Dragging anywhere
 * on it moves the thumb and reports start, changes and stop like a SeekBar.
 */
public class PointSeekBar extends View {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(PointSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(PointSeekBar seekBar);

        void onStopTrackingTouch(PointSeekBar seekBar);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int max = 100;
    private int progress;
    private boolean tracking;
    private OnSeekBarChangeListener listener;

    public PointSeekBar(Context context) {
        this(context, null);
    }

    public PointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setClickable(true);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // A negative max becomes 0; lowering max pulls progress down without notifying the
        // listener.
        this.max = Math.max(0, max);
        if (progress > this.max) progress = this.max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    public boolean isTracking() {
        return tracking;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private void setProgress(int value, boolean fromUser) {
        int clamped = Math.max(0, Math.min(max, value));
        // Unchanged values return early, so the listener hears only real changes, and moving
        // within one step reports nothing.
        if (clamped == progress) return;
        progress = clamped;
        invalidate();
        if (listener != null) listener.onProgressChanged(this, progress, fromUser);
    }

    private float thumbRadius() {
        return 7 * density;
    }

    private float trackLeft() {
        // Insetting by the thumb radius keeps the whole circle inside the view at both 0 and max.
        return getPaddingLeft() + thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for the thumb's diameter plus vertical padding; the width follows the parent's
        // spec.
        int wantHeight = (int) (thumbRadius() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wantHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = trackLeft();
        float right = trackRight();
        // The thumb's x is proportional to progress: on a 200 px track, progress 25 of 100 puts it
        // 50 px past the left end. A max of 0 pins it left and avoids dividing by zero.
        float x = max > 0 ? left + (right - left) * progress / max : left;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * density);
        paint.setColor(0x66FFFFFF);
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setColor(Color.parseColor("#E53935"));
        canvas.drawLine(left, cy, x, cy, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, cy, thumbRadius(), paint);
    }

    private int progressAt(float x) {
        float left = trackLeft();
        float width = trackRight() - left;
        // A track with no width, because the view is not laid out yet or is narrower than the
        // thumb, keeps the current progress.
        if (width <= 0) return progress;
        float fraction = Math.max(0f, Math.min(1f, (x - left) / width));
        // Touches past either end clamp to 0 or max; x at 75% of the track with max 200 gives 150.
        return Math.round(fraction * max);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so the touch passes on to other views.
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                // Stops scrolling parents from taking the gesture once a drag has begun.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // Start is reported before the jump to the touched point, so listeners see
                // tracking begin before the first change.
                if (listener != null) listener.onStartTrackingTouch(this);
                setProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (tracking) setProgress(progressAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    // Cancel skips the final position update, so progress stays where the last
                    // move left it.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) setProgress(progressAt(event.getX()), true);
                    tracking = false;
                    if (listener != null) listener.onStopTrackingTouch(this);
                    // Only a finished up counts as a click, and click listeners get it after the
                    // stop callback.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
