/*
 * Two-button confirmation on the irrevocable base that reuses the affirm layout binding. Content
 * and title are filled through setters rather than the constructor. onClick forwards the buttons
 * to abstract callbacks without dismissing.
 */
package com.lc.yaosubao.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.View.OnClickListener
import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.DialogAffirmLayoutBinding

abstract class ConfirmDoubleDialog(context: Context) :
    BaseDialogIrrevocably(context), OnClickListener {
    /**
     * Assigned in init before any setter can run, so the lateinit reads in the setters always find
     * it initialized.
     */
    lateinit var mViewBinding: DialogAffirmLayoutBinding

    init {
        mViewBinding = DialogAffirmLayoutBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        mViewBinding.affirmAffirmTv.setOnClickListener(this)
        mViewBinding.affirmCancelTv.setOnClickListener(this)
    }

    fun setMessageGravity(gravity: Int) {
        mViewBinding.affirmTitleTv.gravity = gravity
    }

    fun setTitleText(title: String?) {
        mViewBinding.affirmTitleTv.text = title
        mViewBinding.affirmTitleTv.visibility = View.VISIBLE
    }

    fun setAffirmName(affirmName: String?) {
        mViewBinding.affirmAffirmTv.text = affirmName
    }

    fun setCancelName(cancleName: String?) {
        mViewBinding.affirmCancelTv.text = cancleName
    }

    /**
     * GONE also frees the content view's space, unlike INVISIBLE.
     */
    fun setContentShow(isShow: Boolean) {
        mViewBinding.affirmContentTv.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setContent(content: String?) {
        mViewBinding.affirmContentTv.text = content
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        // Subclasses must dismiss inside onAffirm or onCancel, since back and outside touch cannot
        // close this dialog.
        when (view.id) {
            R.id.affirm_affirm_tv -> onAffirm()
            R.id.affirm_cancel_tv -> onCancel()
            else -> {}
        }
    }

    abstract fun onAffirm()
    abstract fun onCancel()
}
