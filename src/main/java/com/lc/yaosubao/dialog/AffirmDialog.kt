/*
 * Two-button confirmation dialog built on a view binding. The constructor inflates the layout,
 * shows the message and routes both buttons to onClick. onClick calls the matching abstract
 * callback and then dismisses. Setters change the title, button labels and gravity afterwards.
 */
package com.lc.yaosubao.dialog

import android.content.Context
import android.view.View
import android.view.View.OnClickListener
import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.DialogAffirmLayoutBinding

abstract class AffirmDialog(
    context: Context,
    message: String?
) : BaseDialog(context), OnClickListener {

    lateinit var mViewBinding: DialogAffirmLayoutBinding

    init {
        mViewBinding = DialogAffirmLayoutBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        // Zero clears the bottom slide animation that BaseDialog applied in its one-argument
        // constructor.
        window!!.setWindowAnimations(0)
        mViewBinding.affirmContentTv.text = message
        mViewBinding.affirmAffirmTv.setOnClickListener(this)
        mViewBinding.affirmCancelTv.setOnClickListener(this)
    }

    fun setMessageGravity(gravity: Int) {
        mViewBinding.affirmTitleTv.gravity = gravity
    }

    fun setTitle(title: String?) {
        mViewBinding.affirmTitleTv.text = title
        mViewBinding.affirmTitleTv.visibility = View.VISIBLE
    }

    fun setAffirmName(affirmName: String?) {
        mViewBinding.affirmAffirmTv.text = affirmName
    }

    fun setCancelName(cancleName: String?) {
        mViewBinding.affirmCancelTv.text = cancleName
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.affirm_affirm_tv -> onAffirm()
            R.id.affirm_cancel_tv -> onCancel()
            else -> {}
        }
        // Runs after either callback, so subclasses need not dismiss themselves.
        dismiss()
    }

    abstract fun onAffirm()
    abstract fun onCancel()
}
