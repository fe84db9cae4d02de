package com.lc.appbase.utils

import android.app.Activity
import android.content.Context
import com.lc.appbase.expand.defaultDialogView
import com.lc.appbase.tools.LoadingDialog

/**
 * One loading box at a time: showLoading replaces the one showing, cancel closes it.
 */
object DialogLoadingUtils {

    private var dialog: LoadingDialog? = null

    @JvmStatic
    fun showLoading(context: Context) {
        cancel()
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        dialog = LoadingDialog.Builder(context).defaultDialogView().create().also { it.show() }
    }

    @JvmStatic
    fun cancel() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
    }
}
