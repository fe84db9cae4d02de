/*
 * Asks the user to choose between voice and message verification codes. The two buttons go to the
 * abstract onVoice and onMessage hooks, and the close icon only dismisses. The init block inflates
 * the binding and sets the default title and labels through the same public setters that callers
 * can use later to relabel.
 */
package com.lc.yaosubao.dialog

import android.content.Context
import android.view.View

import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.DialogSelectMsgTypeLayoutBinding

abstract class SelectMsgTypeDialog(context: Context) : BaseDialogIrrevocably(context), View.OnClickListener {
    var mViewBinding: DialogSelectMsgTypeLayoutBinding

    init {
        mViewBinding = DialogSelectMsgTypeLayoutBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        setTitleText("请选择验证码类型")
        setCancelName("语音验证")
        setAffirmName("信息验证")
        mViewBinding.affirmAffirmTv.setOnClickListener(this)
        mViewBinding.affirmCancelTv.setOnClickListener(this)
        mViewBinding.close.setOnClickListener(this)
    }

    fun setMessageGravity(gravity: Int) {
        mViewBinding.affirmTitleTv.gravity = gravity
    }

    /**
     * Also forces the title visible, whatever visibility the layout gave it.
     */
    fun setTitleText(title: String) {
        mViewBinding.affirmTitleTv.text = title
        mViewBinding.affirmTitleTv.visibility = View.VISIBLE
    }

    fun setAffirmName(affirmName: String) {
        mViewBinding.affirmAffirmTv.text = affirmName
    }

    fun setCancelName(cancelName: String) {
        mViewBinding.affirmCancelTv.text = cancelName
    }

    /**
     * The two choice buttons do not dismiss the dialog, so each subclass hook decides whether to
     * close it.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.affirm_cancel_tv -> {
                onVoice()
            }
            R.id.affirm_affirm_tv -> {
                onMessage()
            }
            R.id.close -> {
                dismiss()
            }
        }
    }

    abstract fun onVoice()

    abstract fun onMessage()
}
