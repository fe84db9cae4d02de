/*
 * One-button confirmation on the irrevocable base. The layout is set in init, and title and
 * content visibility and text come from setters. The only close path is whatever onAffirm does,
 * because onClick does not dismiss.
 */
package com.lc.yaosubao.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import com.lc.yaosubao.R

abstract class ConfirmSingleDialog(context: Context) :
    BaseDialogIrrevocably(context), OnClickListener {
    init {
        setContentView(R.layout.dialog_confirm_single_layout)
        findViewById<TextView>(R.id.affirm_affirm_tv).setOnClickListener(this)
    }

    fun setMessageGravity(gravity: Int) {}
    fun setTitleShow(isShow: Boolean) {
        findViewById<TextView>(R.id.affirm_title_tv).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * The parameter named context is the title text, not an Android Context.
     */
    fun setTitleText(context: String?) {
        findViewById<TextView>(R.id.affirm_title_tv).text = context
    }

    fun setContentShow(isShow: Boolean) {
        findViewById<TextView>(R.id.affirm_content_tv).visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    fun setContentText(context: String?) {
        findViewById<TextView>(R.id.affirm_content_tv).text = context
    }

    fun setAffirmName(affirmName: String?) {
        findViewById<TextView>(R.id.affirm_affirm_tv).text = affirmName
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        when (view.id) {
            // Only the affirm button gets this listener in init, so the else branch is not reached
            // from the views wired there.
            R.id.affirm_affirm_tv -> onAffirm()
            else -> {}
        }
    }

    abstract fun onAffirm()
}
