/*
 * Writes error-level messages to the Android log under the caller's tag.
 */
package com.lc.appbase.utils

import android.util.Log

object Logu {

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
