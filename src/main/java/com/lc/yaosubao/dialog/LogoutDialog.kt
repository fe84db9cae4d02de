/*
 * Shows a bottom-anchored logout confirmation whose two buttons both close the dialog, and only
 * the confirm button first calls the subclass's onLogout hook.
 */
package com.lc.yaosubao.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.lc.yaosubao.R

abstract class LogoutDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    init {
        setContentView(R.layout.dialog_logout_layout)
        window!!.setGravity(Gravity.BOTTOM)
        findViewById<TextView>(R.id.confirm_logout_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.cancle_logout_tv).setOnClickListener(this)
    }

    /**
     * Any click dismisses the dialog, and onLogout runs before dismiss, so the hook runs while the
     * dialog is still showing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirm_logout_tv -> {
                onLogout()
            }
        }
        dismiss()
    }

    protected abstract fun onLogout()
}
