/*
 * Drives phone-number registration: the user requests a verification code, then submits phone,
 * code and password. A successful reply has its returned identity and token stored before the
 * screen closes. onclick sends taps on the code button to getCode and taps on the submit button to
 * register; both check the agreement box and the phone number. getCode either sends the code
 * request directly or, when MsgCodeUtil.isOpenVoice is set, lets a dialog choose SMS or voice.
 * memberGetCodePost is shared by every code path, and registerPost is replaced in initRegister, so
 * onCreate must call initRegister before any submission.
 */
package com.lc.yaosubao.activity.account

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.api.MemberGetCodePost
import com.lc.yaosubao.api.RegisterPost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.bean.RegisterResult
import com.lc.yaosubao.configs.MsgCodeUtil
import com.lc.yaosubao.dialog.SelectMsgTypeDialog
import com.lc.yaosubao.httpresult.SmsCodeResult
import com.lc.yaosubao.interfaces.OnAgreeAgreementRemindListener
import com.lc.yaosubao.utils.AgreementRemindUtil
import com.lc.yaosubao.utils.PhoneUtils
import com.lc.yaosubao.utils.SmsCodeUtil
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.AgreementView
import com.lc.yaosubao.views.MyPassWord
import com.lc.yaosubao.views.VisibleView
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.http.Http
import com.zcx.helper.view.AppGetVerification

class RegisterActivity : BaseActivityNew() {
    /**
     * Every reply has its server message shown; only code 200 starts the countdown on the get_code
     * button, so a 422 or any other code leaves the button ready for another try.
     */
    val memberGetCodePost = MemberGetCodePost(object : AsyCallBack<SmsCodeResult?>() {
        override fun onSuccess(toast: String?, type: Int, info: SmsCodeResult?) {
            ToastUtil.shortShow(info!!.message)
            if (info.code == 422) {
                return
            }
            if (info.code == 200) {
                ((findViewById<View>(R.id.get_code) as AppGetVerification)).startCountDown()
            }
        }
    })
    /**
     * Built without a callback; initRegister swaps in the working request during onCreate, so
     * register() relies on that having run.
     */
    private var registerPost = RegisterPost(null)
    fun initRegister() {
        // The reply message is always shown. Only code 200 saves the session through
        // registerResult and then closes this screen. onEnd dismisses through the shared Http
        // instance once the request ends.
        registerPost = RegisterPost(object : AsyCallBack<RegisterResult?>() {
            override fun onSuccess(toast: String?, type: Int, result: RegisterResult?) {
                ToastUtil.longShow(result!!.message)
                if (result.code == 200) { //跳转至注册成功界面
                    registerResult(result)
                    finish()
                }
            }

            override fun onEnd(toast: String?, type: Int) {
                super.onEnd(toast, type)
                Http.getInstance().dismiss()
            }
        })
    }

    /**
     * Saves user id, phone, token and status into MyApplication.basePreferences, each passed
     * through TextUtil.replaceEmpty2; nothing is saved when data is empty. A status of "0" also
     * opens RegisterResultActivity, so status "0" with id "15" launches it with user_id "15". Any
     * other status only saves, and the caller finishes this screen in both cases.
     */
    private fun registerResult(result: RegisterResult?) {
        val `object` = result!!.data
        if (!ObjectUtils.isEmpty(`object`)) {
            val id = TextUtil.replaceEmpty2(`object`!!.user_id)
            val phone = TextUtil.replaceEmpty2(`object`.phone)
            val token = TextUtil.replaceEmpty2(result.token)
            val status = TextUtil.replaceEmpty2(`object`.status) //0 需要进行认证
            MyApplication.basePreferences!!.setUserID(id)
            MyApplication.basePreferences!!.setPhoneNum(phone)
            MyApplication.basePreferences!!.setToken(token)
            MyApplication.basePreferences!!.setStatus(status)
            Log.e("status", status)
            if (status == "0") { //跳转至认证
                startVerifyActivity(RegisterResultActivity::class.java, Intent().putExtra("user_id", id))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        setTitleName(R.string.register)
        setLineIsShow(true)
        initViews()
        initRegister()
        // Tapping the agreement reminder text flips the register_agree box, so a second tap
        // unchecks it again.
        val listener: OnAgreeAgreementRemindListener = object : OnAgreeAgreementRemindListener {
            override fun onAgree() {
                (findViewById<View>(R.id.register_agree) as AgreementView).setCheck(!(findViewById<View>(R.id.register_agree) as AgreementView).isCheck())
            }
        }
        AgreementRemindUtil.initAgreementRemindTv(context, findViewById<View>(R.id.agreement_remind_tv) as TextView, listener)
    }

    /**
     * Each eye toggle shows its password field while checked, because isPassword receives the
     * opposite of isChecked.
     */
    private fun initViews() {
        (findViewById<View>(R.id.visibleView) as VisibleView)!!.setOnCheckChangeListener { view, isChecked -> (findViewById<View>(R.id.set_psd_et) as MyPassWord).isPassword(!isChecked) }
        (findViewById<View>(R.id.visibleView2) as VisibleView)!!.setOnCheckChangeListener { view, isChecked -> (findViewById<View>(R.id.confirm_psd_et) as MyPassWord).isPassword(!isChecked) }
    }

    /**
     * Routes taps by view id; any other id does nothing.
     */
    fun onclick(v: View) {
        when (v.id) {
            R.id.get_code -> getCode()
            R.id.submit_register -> register()
        }
    }

    /**
     * Checks run in order: agreement, non-empty phone (its hint is shown as the prompt), then
     * PhoneUtils.checkPhone. If checkPhone fails, no request is sent and no toast is shown here.
     * The direct path sets phone and type but never flag, so flag keeps any value an earlier
     * dialog choice left.
     */
    fun getCode() {
        if (!(findViewById<View>(R.id.register_agree) as AgreementView).isCheck) {
            ToastUtil.longShow(getString(R.string.read_and_agree_tags))
            return
        }
        val phone = (findViewById<View>(R.id.phone_et) as EditText).text.toString().trim { it <= ' ' }
        if (TextUtil.isNull(phone)) {
            ToastUtil.longShow((findViewById<View>(R.id.phone_et) as EditText).hint.toString())
            return
        }
        if (PhoneUtils.checkPhone(phone)) {
            if (MsgCodeUtil.isOpenVoice) {
                selectMsgType(phone)
            } else {
                memberGetCodePost.phone = phone
                memberGetCodePost.type = "reg"
                memberGetCodePost.execute(context)
            }
        }
    }

    /**
     * Both dialog choices fill the same shared request with type "reg" and differ only in flag:
     * "2" for a voice call, "1" for SMS. They call execute() without a context, unlike the direct
     * path in getCode.
     */
    fun selectMsgType(phone: String) {
        object : SelectMsgTypeDialog(context) {
            public override fun onVoice() {
                memberGetCodePost.phone = phone
                memberGetCodePost.type = "reg"
                //1-短信 2-电话
                memberGetCodePost.flag = "2"
                memberGetCodePost.execute()
                dismiss()
            }

            public override fun onMessage() {
                memberGetCodePost.phone = phone
                memberGetCodePost.type = "reg"
                memberGetCodePost.flag = "1"
                memberGetCodePost.execute()
                dismiss()
            }
        }.show()
    }

    /**
     * Validates in this order: phone present and passing checkPhone, code accepted by
     * SmsCodeUtil.checkCode, agreement checked, then both password entries equal after trimming;
     * "abc1 " and "abc1" count as equal. Any exception thrown inside the try is caught silently,
     * and no request is sent.
     */
    fun register() {
        val phone = (findViewById<View>(R.id.phone_et) as EditText).text.toString().trim { it <= ' ' }
        if (TextUtil.isNull(phone)) {
            ToastUtil.longShow((findViewById<View>(R.id.phone_et) as EditText).hint.toString())
            return
        }
        if (!PhoneUtils.checkPhone(phone)) {
            return
        }
        val code = (findViewById<View>(R.id.code_et) as EditText).text.toString().trim { it <= ' ' }
        if (!SmsCodeUtil.checkCode(code)) {
            return
        }
        try {
            val psw = (findViewById<View>(R.id.set_psd_et) as MyPassWord).text.toString().trim { it <= ' ' }
            val psw2 = (findViewById<View>(R.id.confirm_psd_et) as MyPassWord).text.toString().trim { it <= ' ' }
            if (!(findViewById<View>(R.id.register_agree) as AgreementView).isCheck) {
                ToastUtil.longShow(getString(R.string.read_and_agree_tags))
                return
            }
            if (psw2 != psw) {
                ToastUtil.longShow(getString(R.string.twice_psw_different))
                return
            }
            registerPost.phone = phone
            registerPost.password = psw
            registerPost.code = code
            registerPost.execute(false)
        } catch (e: Exception) {
        }
    }
}
