package com.lc.appbase.utils

import android.widget.Toast
import com.lc.appbase.BaseApplication

/**
 * Shows a toast with the application context; an empty message shows nothing.
 */
object ToastUtil {

    @JvmStatic
    fun shortShow(message: String?) = show(message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun longShow(message: String?) = show(message, Toast.LENGTH_LONG)

    private fun show(message: String?, duration: Int) {
        if (message.isNullOrEmpty()) return
        Toast.makeText(BaseApplication.context, message, duration).show()
    }
}
