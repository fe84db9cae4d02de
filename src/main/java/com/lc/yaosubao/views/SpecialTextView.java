/*
 * Text view that shifts its left compound drawable upward after each layout, so the drawable sits
 * level with the first text line instead of the middle of the text block.
 */
package com.lc.yaosubao.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SpecialTextView extends TextView {
    private static final String TAG = "SpecialTextView";

    public SpecialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        handleLeftDrawable();
    }

    // 将左侧图标移到第一行的位置
    private void handleLeftDrawable() {
        Drawable drawable = getCompoundDrawables()[0];
        if (drawable == null) {
            return;
        }
        // Counts only lines that can show, so text cut off by the max-lines limit adds no offset.
        final int actualLines = Math.min(getLineCount(), getMaxLines());

        final int bottom = getBottom();
        final int top = getTop();

        final int contentHeight = bottom - top - getCompoundPaddingBottom() - getCompoundPaddingTop();

        // For example, 3 lines with 90 px of content give ratio 2/3, offset 60 and drawY -30, so
        // the icon moves up 30 px. A single line gives no shift.
        final float ratio = 1 - (1.0F / actualLines);

        final float offsetRatio = contentHeight * ratio;

        final int drawY = (int) (offsetRatio * -1.0F / 2.0F);

        drawable.setBounds(0, drawY, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() + drawY);
    }
}
