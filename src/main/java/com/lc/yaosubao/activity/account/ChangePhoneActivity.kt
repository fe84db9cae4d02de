/*
 * Lets a signed-in user rebind the account to a new phone number by verifying both the stored old
 * number and the new one. The old number is read from preferences and shown, codes for either
 * number are requested through one shared MemberGetCodePost, and a final submit sends both numbers
 * with both codes. The integer passed to execute travels back as the callback's type, so the
 * callback can tell which countdown button to start. A successful change closes the settings
 * screens, logs the user out, posts refresh and tab events, and opens the login screen.
 */
package com.lc.yaosubao.activity.account

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.general.SettingActivity
import com.lc.yaosubao.api.ChangePhonePost
import com.lc.yaosubao.api.MemberGetCodePost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.configs.MsgCodeUtil
import com.lc.yaosubao.dialog.SelectMsgTypeDialog
import com.lc.yaosubao.eventbus.MainTabChangeEvent
import com.lc.yaosubao.eventbus.RefreshEvent
import com.lc.yaosubao.httpresult.SmsCodeResult
import com.lc.yaosubao.interfaces.OnAgreeAgreementRemindListener
import com.lc.yaosubao.utils.AgreementRemindUtil
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.PhoneUtils
import com.lc.yaosubao.utils.SmsCodeUtil
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.AgreementView
import com.zcx.helper.activity.ActivityStack
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.view.AppGetVerification

import org.greenrobot.eventbus.EventBus

class ChangePhoneActivity : BaseActivityNew() {
    /**
     * TYPE01 (0) marks the old number and TYPE02 (1) marks the new one. They are passed to
     * getCodePost.execute and compared again in its callback.
     */
    var TYPE01 = 0
        private set
    val TYPE02 = 1
    private val changePhonePost: ChangePhonePost = ChangePhonePost(object : AsyCallBack<BaseDataResult>() {
        // The server toast is shown for every result, but only code 200 ends the session.
        override fun onSuccess(toast: String?, type: Int, result: BaseDataResult) {
            super.onSuccess(toast, type, result)
            ToastUtil.longShow(toast!!)
            if (result.code == 200) {
                // Both screens are removed from the activity stack before logout, so the login
                // screen opened below is not stacked on top of them.
                ActivityStack.finishActivitys(SettingActivity::class.java, ChangePhoneActivity::class.java)
                //推出登录
                LoginUtil.loginOut()
                // These events are posted only after loginOut returns, so subscribers see the
                // logged-out state.
                EventBus.getDefault().post(RefreshEvent(RefreshEvent.TYPE03, ""))
                EventBus.getDefault().post(MainTabChangeEvent("1"))
                startVerifyActivity(LoginActivity::class.java)
            }
        }
    })
    val getCodePost: MemberGetCodePost = MemberGetCodePost(object : AsyCallBack<SmsCodeResult>() {
        override fun onSuccess(toast: String?, type: Int, result: SmsCodeResult) {
            super.onSuccess(toast, type, result)
            ToastUtil.longShow(result.message)
            if (result.code == 200) {
                // The type echoes the execute argument. For example, execute(TYPE02) returns type
                // 1, which is not 0, so the newGetCode countdown starts.
                if (type == TYPE01) {
                    val getCodeTv = findViewById<AppGetVerification>(R.id.oldGetCode)
                    getCodeTv.startCountDown()
                } else {
                    val getCodeTv = findViewById<AppGetVerification>(R.id.newGetCode)
                    getCodeTv.startCountDown()
                }
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_phone)
        setTitleName(getString(R.string.change_bind_phone))
        initView()
        // The layout must be set before these lookups. Tapping the reminder text flips the
        // register_agree checkbox, whatever its current state.
        AgreementRemindUtil.initAgreementRemindTv(context, findViewById(R.id.agreement_remind_tv), OnAgreeAgreementRemindListener {
            val agreeView = findViewById<AgreementView>(R.id.register_agree)
            agreeView.isCheck = !agreeView.isCheck
        })
        initData()
    }

    private fun initData() {
        // The old number comes from stored preferences, not user input. The getOldCode branch
        // reads it back from this TextView.
        val oldPhone = TextUtil.replaceEmpty2(MyApplication.basePreferences.getPhoneNum())
        findViewById<TextView>(R.id.oldPhone).text = oldPhone
    }

    /**
     * Shows a channel picker when voice codes are enabled. Flag "2" requests a voice call and "1"
     * a text message, with server type "change" for the old number and "changeNew" for the new
     * one. The dialog closes once the request is sent.
     */
    fun selectMsgType(phone: String, type: Int) {
        object : SelectMsgTypeDialog(context) {
            override fun onVoice() {
                getCodePost!!.type = if (type == TYPE01) "change" else "changeNew"
                getCodePost!!.flag = "2"
                getCodePost!!.phone = phone
                getCodePost!!.execute(type)
                dismiss()
            }

            override fun onMessage() {
                getCodePost!!.type = if (type == TYPE01) "change" else "changeNew"
                getCodePost!!.flag = "1"
                getCodePost!!.phone = phone
                getCodePost!!.execute(type)
                dismiss()
            }
        }.show()
    }

    fun onclick(view: View) {
        // All four fields are read and trimmed of spaces and control characters on every click,
        // even when the branch uses only some of them.
        val oldCode = findViewById<EditText>(R.id.oldCodeEdit).text.toString().trim { it <= ' ' }
        val oldPhone = findViewById<TextView>(R.id.oldPhone).text.toString().trim { it <= ' ' }
        val newCode = findViewById<EditText>(R.id.newCodeEdit).text.toString().trim { it <= ' ' }
        val phone = findViewById<EditText>(R.id.newPhone).text.toString().trim { it <= ' ' }
        when (view.id) {
            R.id.getNewCode -> {
                // Each action is blocked until the agreement checkbox is ticked.
                if (!findViewById<AgreementView>(R.id.register_agree).isCheck) {
                    ToastUtil.longShow(getString(R.string.read_and_agree_tags))
                    return
                }
                if (TextUtil.isNull(phone)) {
                    ToastUtil.longShow(getString(R.string.please_input_new_phone))
                    return
                }
                if (!PhoneUtils.checkPhone(phone)) {
                    return
                }
                // When voice codes are on, the request waits for the dialog choice instead of
                // being sent here.
                if (MsgCodeUtil.isOpenVoice) {
                    selectMsgType(phone, TYPE02)
                    return
                }
                // TYPE02 == TYPE01 compares 1 with 0, so the type is always "changeNew" here.
                getCodePost!!.type = (if (TYPE02 == TYPE01) "change" else "changeNew")
                getCodePost!!.flag = "1"
                getCodePost!!.phone = phone
                getCodePost!!.execute(TYPE02)
            }
            R.id.getOldCode -> {
                if (!findViewById<AgreementView>(R.id.register_agree).isCheck) {
                    ToastUtil.longShow(getString(R.string.read_and_agree_tags))
                    return
                }
                // The old number is only checked for emptiness, with no format check, because it
                // comes from preferences rather than typing.
                if (TextUtil.isNull(oldPhone)) {
                    ToastUtil.longShow(getString(R.string.please_input_old_phone))
                    return
                }
                if (MsgCodeUtil.isOpenVoice) {
                    selectMsgType(oldPhone, TYPE01)
                    return
                }
                getCodePost!!.type = ("change")
                getCodePost!!.flag = "1"
                getCodePost!!.phone = oldPhone
                getCodePost!!.execute(TYPE01)
            }
            R.id.next -> {
                // Checks run in order: agreement, old code, new phone, then new code. The first
                // failure returns before anything is submitted. The checkCode and checkPhone
                // failures show no toast here.
                if (!findViewById<AgreementView>(R.id.register_agree).isCheck) {
                    ToastUtil.longShow(getString(R.string.read_and_agree_tags))
                    return
                }
                if (TextUtil.isNull(oldCode)) {
                    ToastUtil.longShow(getString(R.string.please_input_old_phone_code))
                    return
                }
                if (!SmsCodeUtil.checkCode(oldCode)) {
                    return
                }
                if (TextUtil.isNull(phone)) {
                    ToastUtil.longShow(getString(R.string.please_input_new_phone))
                    return
                }
                if (!PhoneUtils.checkPhone(phone)) {
                    return
                }
                if (TextUtil.isNull(newCode)) {
                    ToastUtil.longShow(getString(R.string.please_input_new_phone_code))
                    return
                }
                if (!SmsCodeUtil.checkCode(newCode)) {
                    return
                }
                // The request pairs the old number with its code and the new number with its code.
                changePhonePost.code = (oldCode)
                changePhonePost.phone=(oldPhone)
                changePhonePost.codeNew = (newCode)
                changePhonePost.phoneNew = (phone)
                changePhonePost.execute(this)

            }
        }
    }

    private fun initView() {}

}
