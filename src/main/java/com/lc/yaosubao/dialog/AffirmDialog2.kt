/*
 * Confirmation dialog that finds its views by id in the shared affirm layout. The affirm button,
 * the cancel button and the message text itself all feed onClick, which maps them to onAffirm,
 * onCancel or onCall and then dismisses.
 */
package com.lc.yaosubao.dialog

import android.content.Context
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import com.lc.yaosubao.R

abstract class AffirmDialog2(
    context: Context,
    message: String?,
    phone: String?
) : BaseDialog(context), OnClickListener {

    init {
        setContentView(R.layout.dialog_affirm_layout)
        findViewById<TextView>(R.id.affirm_content_tv).text = message
        findViewById<TextView>(R.id.affirm_affirm_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.affirm_cancel_tv).setOnClickListener(this)
        // Making the message text clickable is what lets a tap on it reach onCall.
        findViewById<TextView>(R.id.affirm_content_tv).setOnClickListener(this)
    }

    fun setMessageGravity(gravity: Int) {
        findViewById<TextView>(R.id.affirm_title_tv).gravity = gravity
    }

    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.affirm_title_tv).text = title
        findViewById<TextView>(R.id.affirm_title_tv).visibility = View.VISIBLE
    }

    fun setAffirmName(affirmName: String?) {
        findViewById<TextView>(R.id.affirm_affirm_tv).text = affirmName
    }

    fun setCancleName(cancleName: String?) {
        findViewById<TextView>(R.id.affirm_cancel_tv).text = cancleName
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.affirm_affirm_tv -> onAffirm()
            R.id.affirm_cancel_tv -> onCancel()
            R.id.affirm_content_tv -> onCall()
            else -> {}
        }
        // Dismissal follows every click, including onCall, so the dialog never stays open after a
        // handled tap.
        dismiss()
    }

    abstract fun onAffirm()
    abstract fun onCancel()
    abstract fun onCall()
}
