/*
 * Sets the payment password for the phone number saved in preferences, after an SMS or voice
 * verification code. There are two steps, both started from onclick. The first asks getCodePost to
 * send a code, which requires the agreement box to be checked and a valid phone. It uses a dialog
 * to pick voice or text when MsgCodeUtil.isOpenVoice is on, and starts the button countdown on
 * code 200. The second checks the entered code and the two passwords, then sends them with
 * setPayPasswordPost, which closes the screen on code 200.
 */
package com.lc.yaosubao.activity.account

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.api.MemberGetCodePost
import com.lc.yaosubao.api.SetPayPasswordPost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.configs.MsgCodeUtil
import com.lc.yaosubao.dialog.SelectMsgTypeDialog
import com.lc.yaosubao.httpresult.SmsCodeResult
import com.lc.yaosubao.interfaces.OnAgreeAgreementRemindListener
import com.lc.yaosubao.utils.AgreementRemindUtil
import com.lc.yaosubao.utils.PhoneUtils
import com.lc.yaosubao.utils.SmsCodeUtil
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.AgreementView
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.view.AppGetVerification

class ChangePayPasswordActivity : BaseActivityNew() {


    /**
     * Filled only in initData from preferences. Both the code request and the save use this value,
     * not any text typed on screen.
     */
    private var phone = ""


    /**
     * Shared by the direct request and both dialog choices. Each caller sets phone and type before
     * execute.
     */
    internal val getCodePost = MemberGetCodePost(object : AsyCallBack<SmsCodeResult>() {
        override fun onSuccess(toast: String, type: Int, result: SmsCodeResult) {
            ToastUtil.longShow(result.message)
            if (result.code == 200) {
                val getCodeBtn = findViewById<View>(R.id.get_code) as AppGetVerification?
                getCodeBtn!!.startCountDown()
            }
        }
    })

    private val setPayPasswordPost = SetPayPasswordPost(object : AsyCallBack<BaseDataResult>() {
        override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
            // Shows the callback's toast argument, whereas getCodePost shows result.message.
            ToastUtil.longShow(toast)
            if (result.code == 200) {
                finish()
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_pay_password)
        setTitleName(R.string.setting_pay_psw)
        setLineIsShow(true)
        initView()
        val agreementRemindTv = findViewById<View>(R.id.agreement_remind_tv) as TextView?
        AgreementRemindUtil.initAgreementRemindTv(context, agreementRemindTv, OnAgreeAgreementRemindListener {
            val agree = findViewById<View>(R.id.register_agree) as AgreementView?
            agree!!.isCheck = !agree!!.isCheck
        })
        initData()
    }

    private fun initData() {
        // The stored number goes through replaceEmpty2 before it is shown and used for the
        // requests.
        phone = TextUtil.replaceEmpty2(MyApplication.basePreferences.phoneNum)
        val phoneNumberTv = findViewById<TextView>(R.id.phone_number_tv)
        phoneNumberTv.text = "手机号: " + phone!!
    }

    /**
     * Both dialog choices send the same phone and type "paySeek" and differ only in flag, "2" for
     * voice and "1" for text message. The dialog is dismissed after the request is started.
     */
    fun selectMsgType(phone: String) {
        object : SelectMsgTypeDialog(context) {
            override fun onVoice() {
                getCodePost.phone = phone
                getCodePost.flag = "2"
                getCodePost.type = "paySeek"
                getCodePost.execute()
                dismiss()
            }

            override fun onMessage() {
                getCodePost.phone = phone
                getCodePost.flag = "1"
                getCodePost.type = "paySeek"
                getCodePost.execute()
                dismiss()
            }

        }.show()
    }

    fun onclick(view: View?) {
        when (view?.id) {
            R.id.register_btn -> {
                val agree = findViewById<View>(R.id.register_agree) as AgreementView?
                if (!agree!!.isCheck) {
                    ToastUtil.longShow(getString(R.string.read_and_agree_tags))
                    return
                }
                // PhoneUtils.checkPhone decides any feedback. This branch only stops when it
                // returns false.
                if (!PhoneUtils.checkPhone(phone)) return
                if (MsgCodeUtil.isOpenVoice) {
                    selectMsgType(phone)
                    return
                }
                // This path sets no flag, so getCodePost is sent with whatever flag it already
                // holds.
                getCodePost.phone = phone
                getCodePost.type = "paySeek"
                getCodePost.execute()
            }
            R.id.save_change_pay -> {
                val code = (findViewById<View>(R.id.code_edit) as EditText).editableText.toString().trim()
                if (!PhoneUtils.checkPhone(phone)) return
                if (!SmsCodeUtil.checkCode(code)) return
                val setPsw = (findViewById<View>(R.id.set_psd_et) as EditText).text.toString().trim()
                val confirmPsd = (findViewById<View>(R.id.confirm_psd_et) as EditText).text.toString().trim()
                // Both passwords are trimmed before the length check. For example, "12345" fails
                // here, while "123456" passes and then has to match the other field exactly.
                if (setPsw.length < 6 || confirmPsd.length < 6) {
                    ToastUtil.longShow(getString(R.string.please_input_pay_psw6))
                    return
                }
                if (confirmPsd != setPsw) {
                    ToastUtil.longShow(getString(R.string.twice_psw_different))
                    return
                }
                // Both the password and its confirmation are sent, and they are already known to
                // be equal at this point.
                setPayPasswordPost.code = code
                setPayPasswordPost.phone = phone
                setPayPasswordPost.payPassword = setPsw
                setPayPasswordPost.rePassword = confirmPsd
                setPayPasswordPost.type = "paySeek"
                setPayPasswordPost.execute()
            }

        }
    }

    private fun initView() {

    }
}
