/*
 * Replaces the line indicator's drawing. Each frame it reads the line rectangle and colour list
 * the base class holds, sets or clears a horizontal gradient shader on the shared paint, then
 * draws the rounded line.
 */
package com.lc.yaosubao.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

/**
 * Line indicator drawn as a left-to-right gradient of its first two colours (one colour: plain).
 */
public class MyIndicator extends LinePagerIndicator {

    public MyIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rect = getLineRect();
        List<Integer> colors = getColors();
        // The gradient spans the line's own left to right, so it is rebuilt on every draw as the
        // line moves; a zero-width line gets no gradient.
        if (colors != null && colors.size() >= 2 && rect.width() > 0) {
            getPaint().setShader(new LinearGradient(rect.left, 0, rect.right, 0,
                    colors.get(0), colors.get(1), Shader.TileMode.CLAMP));
        } else {
            // The paint is reused between frames, and a leftover shader would override its plain
            // colour.
            getPaint().setShader(null);
        }
        canvas.drawRoundRect(rect, getRoundRadius(), getRoundRadius(), getPaint());
    }
}
