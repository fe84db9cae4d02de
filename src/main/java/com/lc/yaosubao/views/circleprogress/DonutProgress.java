/*
 * Draws a full ring: a translucent white circle as track, then a white arc from the top whose
 * sweep is progress/max of 360. setProgress clamps into 0..max and invalidates; setMax refuses
 * zero or less and re-clamps progress.
 */
package com.lc.yaosubao.views.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A full ring filled clockwise from the top for progress out of max (100): white on a faint
 * track, for the dark loading overlay.
 */
public class DonutProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private int max = 100;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max <= 0) return;
        this.max = max;
        setProgress(progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A twelfth of the shorter side, at least 2 px: a 120 px view gets a 10 px stroke.
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 12f);
        paint.setStrokeWidth(stroke);
        oval.set(getPaddingLeft() + stroke / 2, getPaddingTop() + stroke / 2,
                getWidth() - getPaddingRight() - stroke / 2, getHeight() - getPaddingBottom() - stroke / 2);
        // Alpha 0x44 over white gives the faint track.
        paint.setColor(0x44FFFFFF);
        canvas.drawArc(oval, 0, 360, false, paint);
        if (progress > 0) {
            paint.setColor(Color.WHITE);
            // -90 is 12 o'clock; progress 25 of 100 sweeps 90 degrees and ends at 3 o'clock.
            canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
        }
    }
}
