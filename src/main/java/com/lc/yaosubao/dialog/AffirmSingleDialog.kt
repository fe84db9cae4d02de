/*
 * Single-button notice dialog. The constructor loads its layout and message, and the affirm button
 * calls onAffirm before the dialog dismisses. isCanClose controls whether outside touches cancel
 * the dialog and also blocks the back key.
 */
package com.lc.yaosubao.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import com.lc.yaosubao.R

/**
 * 确认弹窗
 */
abstract class AffirmSingleDialog(context: Context, message: String?) :
    BaseDialog(context), OnClickListener {
    init {
        setContentView(R.layout.dialog_single_affirm_layout)
        findViewById<TextView>(R.id.single_content_tv).text = message
        findViewById<TextView>(R.id.single_affirm_tv).setOnClickListener(this)
    }

    fun setMessageGravity(gravity: Int) {
        findViewById<TextView>(R.id.single_title_tv).gravity = gravity
    }

    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.single_title_tv).text = title
        findViewById<TextView>(R.id.single_title_tv).visibility = View.VISIBLE
    }

    /**
     * Replaces the message passed to the constructor.
     */
    fun setContentStr(message: String?) {
        findViewById<TextView>(R.id.single_content_tv).text = message
    }

    fun setAffirmName(affirmName: String?) {
        findViewById<TextView>(R.id.single_affirm_tv).text = affirmName
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.single_affirm_tv -> onAffirm()

        }
        dismiss()
    }

    abstract fun onAffirm()

    /**
     * Touch-outside follows isCan, but the key listener returns true for the back key whatever
     * isCan is. That consumes the back key, so back never cancels the dialog; other keys return
     * false and keep their default handling.
     */
    fun isCanClose(isCan: Boolean) {
        setCanceledOnTouchOutside(isCan)
        setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? -> //  按返回键
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }


}
