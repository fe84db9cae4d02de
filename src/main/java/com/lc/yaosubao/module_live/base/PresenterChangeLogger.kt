/*
 * Logs each new presenter string at error level under a fixed tag.
 */
package com.lc.yaosubao.module_live.base

import android.util.Log

internal object PresenterChangeLogger : (String) -> Unit {
    override fun invoke(presenter: String) {
        Log.e("observableOfPresenterChange", presenter.toString())
    }
}
