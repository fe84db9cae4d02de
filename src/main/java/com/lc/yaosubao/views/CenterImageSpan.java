package com.lc.yaosubao.views;

import android.graphics.drawable.Drawable;

/**
 * An image span centred on the middle of the text line (the drawing is the live chat's
 * CenterImageSpan; this form takes only the drawable).
 */
public class CenterImageSpan extends com.lc.yaosubao.module_live.chat.CenterImageSpan {
    public CenterImageSpan(Drawable drawable) {
        super(drawable, ALIGN_BASELINE);
    }
}
