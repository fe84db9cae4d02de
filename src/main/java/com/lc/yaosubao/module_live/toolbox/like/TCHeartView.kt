package com.lc.yaosubao.module_live.toolbox.like

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView

/**
 * One floating heart of TCHeartLayout: shows a heart drawable, optionally tinted with a colour.
 */
class TCHeartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    private var heart: Drawable? = null
    private var color: Int = 0

    /**
     * Shows [drawable]; a tint set earlier by [setColor] is applied to it too.
     */
    fun setDrawable(drawable: Drawable?) {
        // A mutated copy, so the tint does not reach other hearts sharing the same drawable state.
        heart = drawable?.constantState?.newDrawable(resources)?.mutate() ?: drawable?.mutate()
        applyColor()
        setImageDrawable(heart)
    }

    /**
     * Tints the heart with [color] (ARGB); 0 shows the drawable's own colours.
     */
    fun setColor(color: Int) {
        this.color = color
        applyColor()
        invalidate()
    }

    private fun applyColor() {
        heart?.colorFilter = if (color != 0) PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP) else null
    }
}
