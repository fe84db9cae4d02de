/*
 * Bottom dialog with agree and cancel buttons, each forwarded to its abstract hook, built on
 * BaseDialogIrrevocably with the MyDialog style.
 */
package com.lc.yaosubao.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.lc.yaosubao.R

abstract class LiveAgreeWheatDialog(context: Context) : BaseDialogIrrevocably(context, R.style.MyDialog), View.OnClickListener {
    init {
        setContentView(R.layout.dialog_live_agreen_wheat)
        window!!.setGravity(Gravity.BOTTOM)
        findViewById<TextView>(R.id.live_agreen_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.live_cancel_tv).setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.live_agreen_tv -> {
                onAgree()
            }

            R.id.live_cancel_tv -> {
                onCancel()

            }
        }
        // Runs after the hook, so onAgree or onCancel executes while the dialog is still showing.
        dismiss()

    }
    abstract fun onAgree()
    abstract fun onCancel()


}
