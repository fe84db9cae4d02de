/*
 * Links an existing registered account to the current user by phone number and verification code.
 * Requesting a code and submitting both require the agreement checkbox to be ticked and the phone
 * to pass PhoneUtils.checkPhone. Each request shows a loading dialog, observes the result returned
 * by a view model, and cancels the dialog in the callback. Codes come from MsgCodeModel with type
 * 1, or through a chooser dialog offering types 2 and 1 when MsgCodeUtil.isOpenVoice is set. A
 * successful submit posts SelectStoreEvent on the default EventBus and closes the activity.
 */
package com.lc.yaosubao.module_account.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.configs.MsgCodeUtil
import com.lc.yaosubao.databinding.ActivityAddOldStoreBinding
import com.lc.yaosubao.dialog.SelectMsgTypeDialog
import com.lc.yaosubao.eventbus.SelectStoreEvent
import com.lc.yaosubao.module_account.viewmodel.AddOldStoreModel
import com.lc.yaosubao.module_account.viewmodel.MsgCodeModel
import com.lc.yaosubao.utils.AgreementRemindUtil
import com.lc.yaosubao.utils.PhoneUtils
import com.lc.yaosubao.utils.SmsCodeUtil
import org.greenrobot.eventbus.EventBus

class AddOldStoreActivity : BaseActivity<ActivityAddOldStoreBinding>(), View.OnClickListener {
    /**
     * Both view models come from the viewModels delegate, so they are scoped to this activity and
     * survive configuration changes.
     */
    val codeModel by viewModels<MsgCodeModel>()
    val mViewModel by viewModels<AddOldStoreModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("添加老店铺")
        onNotifibarHightNull(0)
        initViews()
    }

    override fun getViewBinding(): ActivityAddOldStoreBinding {
        return ActivityAddOldStoreBinding.inflate(layoutInflater)
    }

    private fun initViews() {

        //设置可点击协议提醒
        AgreementRemindUtil.initAgreementRemindTv(context, mViewBinding.agreementRemindTv) {
            mViewBinding.registerAgree.isCheck = !mViewBinding.registerAgree.isCheck
        }

        mViewBinding.etPhone.hint = "请输入已注册的手机号"

        mViewBinding.submit.setOnClickListener(this)
        mViewBinding.getCode.setOnClickListener(this)
    }

    /**
     * The phone is read once and shared by both branches; clicks on any other view match no branch
     * and do nothing.
     */
    override fun onClick(view: View) {
        val phone = mViewBinding.etPhone.text.toString()
        when (view.id) {
            R.id.get_code -> {
                if (!mViewBinding.registerAgree.isCheck) {
                    ToastUtil.longShow(getString(R.string.read_and_agree_tags))
                    return
                }
                if (!PhoneUtils.checkPhone(phone))
                    return
                // When voice codes are enabled, the user picks the channel in a dialog; otherwise
                // an SMS request with type 1 is sent directly.
                if (MsgCodeUtil.isOpenVoice) {
                    selectMsgType(phone)
                } else {
                    DialogLoadingUtils.showLoading(this@AddOldStoreActivity)
                    codeModel.loadSmsCodeData(phone, "association", 1)
                        .observe(this@AddOldStoreActivity) { data ->
                            DialogLoadingUtils.cancel()
                            // The countdown starts only for non-null data, while the loading
                            // dialog is cancelled in either case.
                            if (data != null) {
                                mViewBinding.getCode.startCountDown()
                            }
                        }
                }
            }
            R.id.submit -> {
                if (!mViewBinding.registerAgree.isCheck) {
                    ToastUtil.longShow(getString(R.string.read_and_agree_tags))
                    return
                }
                val code = mViewBinding.etCode.text.toString()
                if (!PhoneUtils.checkPhone(phone)) return
                // The phone is checked before the code, so an invalid phone stops submission
                // before the code is looked at.
                if (!SmsCodeUtil.checkCode(code)) return

                DialogLoadingUtils.showLoading(this@AddOldStoreActivity)
                mViewModel.addOldAccountPost(phone, code).observe(this) {
                    DialogLoadingUtils.cancel()
                    if (it != null) {
                        // The event goes to the default bus for any subscriber before this screen
                        // finishes.
                        EventBus.getDefault().post(SelectStoreEvent())
                        ToastUtil.shortShow("添加成功")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Both dialog callbacks request a code for the same phone, with type 2 from onVoice and type 1
     * from onMessage. Each one dismisses the dialog right after starting the request, and the
     * observer is bound to the activity, so the result still arrives. context!! throws if context
     * is null.
     */
    fun selectMsgType(phone: String) {
        object : SelectMsgTypeDialog(context!!) {
            override fun onVoice() {
                DialogLoadingUtils.showLoading(this@AddOldStoreActivity)
                codeModel.loadSmsCodeData(phone, "association", 2)
                    .observe(this@AddOldStoreActivity) { data ->
                        DialogLoadingUtils.cancel()
                        if (data != null) {
                            // The activity label is needed because, inside the anonymous dialog
                            // subclass, an unqualified name would resolve against the dialog
                            // first.
                            this@AddOldStoreActivity.mViewBinding.getCode.startCountDown()
                        }
                    }
                dismiss()
            }

            override fun onMessage() {
                DialogLoadingUtils.showLoading(this@AddOldStoreActivity)
                codeModel.loadSmsCodeData(phone, "association", 1)
                    .observe(this@AddOldStoreActivity) { data ->
                        DialogLoadingUtils.cancel()
                        if (data != null) {
                            this@AddOldStoreActivity.mViewBinding.getCode.startCountDown()
                        }
                    }
                dismiss()
            }
        }.show()
    }
}
