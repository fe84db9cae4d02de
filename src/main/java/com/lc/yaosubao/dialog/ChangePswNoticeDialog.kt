/*
 * Notice dialog with affirm and cancel buttons on the irrevocable base, so neither back nor an
 * outside touch closes it. title_tv carries the message, and onClick forwards each button to its
 * abstract callback.
 */
package com.lc.yaosubao.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import com.lc.yaosubao.R

/**
 * 通知，不可关闭弹窗
 */
@SuppressLint("NonConstantResourceId")
abstract class ChangePswNoticeDialog(context: Context, message: String?) :
    BaseDialogIrrevocably(context), OnClickListener {

    init {
        setContentView(R.layout.dialog_change_psw_notice_layout)
        findViewById<TextView>(R.id.title_tv).text = message
        findViewById<TextView>(R.id.affirm_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener(this)
    }

    fun setMessageGravity(gravity: Int) {
        findViewById<TextView>(R.id.title_tv).gravity = gravity
    }

    /**
     * Replaces the message shown in title_tv.
     */
    fun setContentStr(message: String?) {
        findViewById<TextView>(R.id.title_tv).text = message
    }

    fun setCancelStr(param: String?) {
        findViewById<TextView>(R.id.cancel_tv).text = param
    }

    /**
     * No dismiss here: the dialog stays open after either button until a subclass callback
     * dismisses it.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.affirm_tv -> onAffirm()
            R.id.cancel_tv -> onCancel()

        }
    }


    abstract fun onAffirm()
    abstract fun onCancel()
}
