/*
 * Draws a pill-shaped bar inside the padding: a pale track across the full inner width, then, when
 * progress is above zero, an orange round rect from the left edge whose width is that share of the
 * inner width. setProgress clamps its value into 0..100 and invalidates, so onDraw repaints with
 * it; the rect and paint are reused on every draw.
 */
package com.lc.yaosubao.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar with round ends: setProgress(0..100) fills that share of the width in orange.
 */
public class ProgressBarHorizontal extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public ProgressBarHorizontal(Context context) {
        super(context);
    }

    public ProgressBarHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Half the inner height as the corner radius makes each end a full semicircle, e.g. 20 px
        // tall gives radius 10.
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        paint.setColor(Color.parseColor("#FFE8D6"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (progress > 0) {
            // With no padding, width 300 and progress 25, the fill ends at x = 75.
            rect.set(left, top, left + (right - left) * progress / 100f, bottom);
            paint.setColor(Color.parseColor("#FE7202"));
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
