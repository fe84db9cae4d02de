/*
 * ImageSpan that centers its drawable on the vertical middle of the surrounding text. getSize
 * reshapes the line's font metrics around that middle, and draw translates the canvas to the same
 * middle before painting the drawable. draw gets the drawable through a weakly held cache.
 */
package com.lc.yaosubao.module_live.chat;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenterImageSpan extends ImageSpan {
    public CenterImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        // Metrics change only when fm is passed. For example, ascent -20 and descent 5 give a
        // center of -8, so a 30-high drawable sets ascent and top to -23 and bottom and descent to
        // 7.
        if (fm != null) {

            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            int fontHeight = fontMetrics.descent - fontMetrics.ascent;
            int drHeight = rect.bottom - rect.top;
            int centerY = fontMetrics.ascent + fontHeight / 2;

            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }
        // The width is rect.right, which equals the drawable's width only when its bounds start at
        // 0.
        return rect.right;
    }

    private WeakReference<Drawable> mDrawableRef;

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {

        Drawable b = getCachedDrawable();
        canvas.save();  // 保存当前绘制状态
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        int fontHeight = fontMetrics.descent - fontMetrics.ascent;//所有文字基线是原点
        int centerY = y + fontMetrics.descent - fontHeight / 2;//求出文字中线
        // Example: baseline y 100, descent 5 and font height 25 give a center of 93, so a 30-high
        // drawable is drawn from 78.
        int transY = centerY - (b.getBounds().bottom - b.getBounds().top) / 2;//求出中线偏移到图片中心的距离，然后Y轴的偏移的距离加上这个长度就是图片居中时Y坐标
        canvas.translate(x, transY);//在这个点画图
        b.draw(canvas);//开始画图
        canvas.restore();   // 恢复之前的绘制状
    }


    /**
     * Reuses the weakly held drawable while it is still reachable. It refetches it from
     * getDrawable when the reference was never set or has been cleared.
     */
    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;
        if (wr != null)
            d = wr.get();
        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<Drawable>(d);
        }
        return d;
    }
}
