/*
 * Sets a builder's dialog size to 120 by 112, returning it for chaining.
 */
package com.lc.appbase.expand

import com.lc.appbase.tools.LoadingDialog

/**
 * desc : 默认的加载框尺寸
 */
fun LoadingDialog.Builder.defaultDialogView(): LoadingDialog.Builder {
    this.setDialogSize(120f,112f)
    return this
}
