/*
 * Builds the loading dialog in code. Builder keeps the box width and height in dp; create()
 * converts them to pixels with the screen density, puts a centered ProgressBar in a FrameLayout
 * with a filled, rounded background and sets that as the content at the converted size. The window
 * background is made transparent so only the rounded box shows.
 */
package com.lc.appbase.tools

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A modal loading box: a spinner on a dark rounded square, sized in dp by its builder.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    class Builder(private val context: Context) {
        /**
         * Default size in dp, 120 wide by 112 high, used unless setDialogSize is called before
         * create().
         */
        private var width = 120f
        private var height = 112f

        fun setDialogSize(width: Float, height: Float): Builder {
            this.width = width
            this.height = height
            return this
        }

        fun create(): LoadingDialog {
            val dialog = LoadingDialog(context)
            val dm = context.resources.displayMetrics
            // Converts dp to pixels and truncates: at density 2.75, 120 dp becomes 330 px and 8 dp
            // becomes 22 px.
            fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, dm).toInt()
            val box = FrameLayout(context)
            box.background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = dp(8f).toFloat()
            }
            box.addView(ProgressBar(context), FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            dialog.setContentView(box, android.view.ViewGroup.LayoutParams(dp(width), dp(height)))
            // Without this the dialog window's own background would show around the rounded
            // corners.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Touches outside the box do not close it; the back key still can, as the dialog stays
            // cancelable.
            dialog.setCanceledOnTouchOutside(false)
            return dialog
        }
    }
}
