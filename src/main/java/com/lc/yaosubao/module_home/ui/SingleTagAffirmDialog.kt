/*
 * Shows memo in an AffirmSingleDialog. Confirming only dismisses it, with no further action.
 */
package com.lc.yaosubao.module_home.ui

import android.content.Context
import com.lc.yaosubao.dialog.AffirmSingleDialog

class SingleTagAffirmDialog(memo: String, context: Context) : AffirmSingleDialog(context, memo) {

    override fun onAffirm() {
        dismiss()
    }
}
