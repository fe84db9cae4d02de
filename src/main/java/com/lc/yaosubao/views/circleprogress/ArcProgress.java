/*
 * Draws a 270-degree arc gauge: a pale track over the whole sweep, then a red arc from the same
 * start whose sweep is progress/max of 270. setProgress clamps into 0..max and invalidates; setMax
 * ignores zero or negative values and re-clamps the current progress, so it never exceeds a
 * smaller new max. The stroke width is recomputed from the view size on each draw.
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
 * An open ring (270 degrees, gap at the bottom) filled in red for progress out of max (100).
 */
public class ArcProgress extends View {

    private static final float SWEEP = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private int max = 100;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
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
        // An eighth of the shorter side, but at least 2 px: a 160x200 view gets 20.
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 8f);
        paint.setStrokeWidth(stroke);
        // Insetting by half the stroke keeps the thick line inside the padding.
        oval.set(getPaddingLeft() + stroke / 2, getPaddingTop() + stroke / 2,
                getWidth() - getPaddingRight() - stroke / 2, getHeight() - getPaddingBottom() - stroke / 2);
        // 90 + 45 = 135 degrees (Canvas angles run clockwise from 3 o'clock), so the arc ends at
        // 405 and the 90-degree gap is centred at the bottom.
        float start = 90f + (360f - SWEEP) / 2f;
        paint.setColor(Color.parseColor("#FBD3D3"));
        canvas.drawArc(oval, start, SWEEP, false, paint);
        if (progress > 0) {
            paint.setColor(Color.parseColor("#E82C2C"));
            // Progress 50 of 100 sweeps 135 degrees.
            canvas.drawArc(oval, start, SWEEP * progress / max, false, paint);
        }
    }
}
