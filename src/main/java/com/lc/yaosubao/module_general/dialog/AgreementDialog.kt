/*
 * Base for an agreement dialog that the user leaves only through its cancel or agree buttons,
 * while subclasses decide what onCancel and onConfirm do. The init block inflates the layout,
 * makes the body text scrollable and wires the buttons. Agree proceeds only when agreementView is
 * checked and otherwise shows a toast. Tapping the remind text toggles that check, and the push
 * text toggles isOpenPush and swaps its icon.
 */
package com.lc.yaosubao.module_general.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.DialogAgreementLayoutBinding
import com.lc.yaosubao.dialog.BaseDialogIrrevocably
import com.lc.yaosubao.interfaces.OnAgreeAgreementRemindListener
import com.lc.yaosubao.utils.AgreementRemindUtil
import com.lc.yaosubao.utils.TextUtil

abstract class AgreementDialog(context: Context) :
    BaseDialogIrrevocably(context, R.style.MyDialog) {
    var mViewBinding: DialogAgreementLayoutBinding
    /**
     * Starts off and flips on every tap of isPushTv, so its value after confirming reflects an odd
     * or even number of taps.
     */
    var isOpenPush = false

    abstract fun onCancel()
    abstract fun onConfirm()

    /**
     * Returning false without calling super skips the superclass key handling, including for the
     * back key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

    init {
        mViewBinding = DialogAgreementLayoutBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        setCanceledOnTouchOutside(false)
        // Without a movement method the long agreement text would not scroll inside the TextView.
        mViewBinding.agreementAppContentTv.movementMethod = ScrollingMovementMethod.getInstance()
        mViewBinding.agreementAppNameTv.text =
            "欢迎来到" + context.resources.getString(R.string.app_name) + "!"
        mViewBinding.agreementCancel.setOnClickListener {
            onCancel()
            dismiss()
        }
        mViewBinding.agreementAgreement.setOnClickListener {
            // If the check is missing, the click stops here, so onConfirm never runs and the
            // dialog stays open.
            if (!mViewBinding.agreementView.isCheck) {
                ToastUtil.shortShow(context.getString(R.string.read_and_agree_tags))
                return@setOnClickListener
            }
            onConfirm()
            dismiss()
        }
        // This handler flips the check mark rather than setting it, so a second tap clears it
        // again.
        val onAgreeAgreementRemindListener = OnAgreeAgreementRemindListener{
            mViewBinding.agreementView.isCheck = !mViewBinding.agreementView.isCheck
        }
        AgreementRemindUtil.initAgreementRemindTv(context,mViewBinding.agreementRemindTv,onAgreeAgreementRemindListener)
        mViewBinding.isPushTv.setOnClickListener {
            isOpenPush = !isOpenPush
            val resId = if(isOpenPush){
                R.mipmap.login_xieyi_sel
            }else{
                R.mipmap.login_xieyi_nor
            }
            TextUtil.setTextImg(context,mViewBinding.isPushTv,0,resId,4.0f)
        }
    }
}
