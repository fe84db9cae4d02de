package com.lc.appbase.utils

import android.content.Context
import android.view.View

object ConverUtils {

    /** The height is in pixels; the view must already have layout params. */
    @JvmStatic
    fun setStatusBarHeight(view: View, statusBarHeight: Int) {
        val params = view.layoutParams
        params.height = statusBarHeight
        view.layoutParams = params
    }

    @JvmStatic
    fun px2dip(context: Context, pxValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }
}
