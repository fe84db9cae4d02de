/*
 * Drives a two-step password reset screen. In step one the user accepts the agreement, enters a
 * phone number and a verification code, and ForgetLoginPswPostStep01 checks that code. A 200 reply
 * moves current_step to step two, where a new password is sent through ForgetLoginPswPostStep02.
 * The shared current_step field decides what refreshUIByStatus shows, and pressing back in step
 * two returns to step one instead of closing. When a user is logged in, the typed phone must equal
 * the stored login phone before a code is requested or checked.
 */
package com.lc.yaosubao.activity.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.general.SettingActivity
import com.lc.yaosubao.api.ForgetLoginPswPostStep01
import com.lc.yaosubao.api.ForgetLoginPswPostStep02
import com.lc.yaosubao.api.MemberGetCodePost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.configs.MsgCodeUtil
import com.lc.yaosubao.eventbus.MainTabChangeEvent
import com.lc.yaosubao.eventbus.RefreshEvent
import com.lc.yaosubao.httpresult.SmsCodeResult
import com.lc.yaosubao.dialog.SelectMsgTypeDialog
import com.lc.yaosubao.utils.AgreementRemindUtil
import com.lc.yaosubao.utils.AnimationUtil
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.PhoneUtils
import com.lc.yaosubao.utils.SmsCodeUtil
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.AgreementView
import com.lc.yaosubao.views.MyPassWord
import com.lc.yaosubao.views.SpecialTextView
import com.lc.yaosubao.views.VisibleView
import com.zcx.helper.view.AppGetVerification
import com.zcx.helper.activity.ActivityStack
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.view.AppUsername

import org.greenrobot.eventbus.EventBus

class ForgetPasswordActivity : BaseActivityNew() {

    /**
     * current_step holds one of these two values; every layout and submit decision goes through
     * isStepOne, so any value other than step01 behaves as step two.
     */
    val step01 = 1 //第一步 填写账户和验证码
    val step02 = 2 //第二步 填写新的密码
    var current_step = step01

    /**
     * Filled by initData after initView has run; isLoginPhone reads both to compare the typed
     * phone with the logged-in account.
     */
    var isLogin: Boolean = false
    var loginPhone: String = ""

    var sms_code: String = ""

    /**
     * Code request callback. The server message is always toasted; on 200 the button countdown
     * starts and the error tag is reset and hidden, otherwise a non-empty message is shown in
     * psw_tag_tv with a shake-style animation.
     */
    private val getCodePost = MemberGetCodePost(object : AsyCallBack<SmsCodeResult>() {
        override fun onSuccess(toast: String, type: Int, result: SmsCodeResult) {
            ToastUtil.longShow(result.message)
            if (result.code == 200) {
                findViewById<AppGetVerification>(R.id.forget_code_btn).startCountDown()
                findViewById<SpecialTextView>(R.id.psw_tag_tv).setText(getString(R.string.psw_tag))
                findViewById<SpecialTextView>(R.id.psw_tag_tv).visibility = View.GONE
            } else {
                if (TextUtil.isNotNull(result.message)) {
                    findViewById<SpecialTextView>(R.id.psw_tag_tv).setText(result.message)
                    findViewById<SpecialTextView>(R.id.psw_tag_tv).visibility = View.VISIBLE
                    AnimationUtil.animation(findViewById<TextView>(R.id.psw_tag_tv))
                }
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_psd_two_steps)
        setTitleBackground(R.color.transparent)
        initView()
        // Tapping the agreement reminder text flips the agreement checkbox, so the text acts as
        // part of the checkbox.
        AgreementRemindUtil.initAgreementRemindTv(context, findViewById(R.id.agreement_remind_tv)){
            findViewById<AgreementView>(R.id.register_agree).setCheck(!findViewById<AgreementView>(R.id.register_agree).isCheck)
        }
        initData()
    }

    private fun initView() {
        // Clearing the phone field resets and hides psw_tag_tv, so an error from an earlier code
        // request does not stay on screen.
        findViewById<AppUsername>(R.id.forget_phone_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                if (TextUtil.isNull(editable.toString())) {
                    findViewById<SpecialTextView>(R.id.psw_tag_tv).setText(getString(R.string.psw_tag))
                    findViewById<SpecialTextView>(R.id.psw_tag_tv).visibility = View.GONE
                }
            }
        })
        // Clearing the code field hides the right/wrong result that the step-one check left in
        // code_tag_tv.
        findViewById<EditText>(R.id.forget_code_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (TextUtil.isNull(editable.toString())) {
                    findViewById<TextView>(R.id.code_tag_tv).visibility = View.GONE
                }
            }
        })
        // A checked VisibleView means the password is shown as plain text, hence the negation
        // passed to isPassword.
        findViewById<VisibleView>(R.id.reset_visibleView).setOnCheckChangeListener { _, isChecked ->
            findViewById<MyPassWord>(R.id.forget_password_et).isPassword(!isChecked)
        }
        findViewById<VisibleView>(R.id.confirm_visibleView).setOnCheckChangeListener { _, isChecked ->
            findViewById<MyPassWord>(R.id.confirm_password_et).isPassword(!isChecked)
        }
        // Lays out step one at start, since current_step begins at step01.
        refreshUIByStatus()
    }

    fun isStepOne(): Boolean {
        return current_step == step01
    }

    private fun initData() {
        isLogin = LoginUtil.isLogin()
        loginPhone = MyApplication.basePreferences.phoneNum
    }

    /**
     * Back is routed to toFinish; the method returns false for every key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toFinish()
        }
        return false
    }

    /**
     * In step one the screen closes; in step two it only switches back to step one, and the phone
     * and code fields keep their text because they were hidden, not cleared.
     */
    private fun toFinish() {
        if (isStepOne()) {
            finish()
        } else {
            current_step = step01
            refreshUIByStatus()
        }
    }

    /**
     * Shows or hides each row by step. For example, in step two the phone and code rows are
     * hidden, both password rows and psw_tag_tv are shown, and the button reads confirm_change.
     */
    fun refreshUIByStatus() {
        findViewById<LinearLayout>(R.id.phone_et_ll).visibility = if (isStepOne()) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.code_et_ll).visibility = if (isStepOne()) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.reset_password_ll).visibility = if (isStepOne()) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(R.id.confirm_password_ll).visibility = if (isStepOne()) View.GONE else View.VISIBLE
        findViewById<SpecialTextView>(R.id.psw_tag_tv).visibility = if (isStepOne()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.submit_btn).text = getString(if (isStepOne()) R.string.next else R.string.confirm_change)
        findViewById<TextView>(R.id.psw_title_tv).text = getString(if (isStepOne()) R.string.forget_psw else R.string.setting_new_psw)
    }

    /**
     * Code check callback. Code 200 sets is_real to true, advances to step two and marks
     * code_tag_tv green with the right icon; any other code keeps step one and marks it red with
     * the wrong icon.
     */
    private val forgetLoginPswPostStep01 = ForgetLoginPswPostStep01(object : AsyCallBack<BaseDataResult>() {
        override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
            ToastUtil.longShow(toast)
            val is_real = when (result.code) {
                200 -> {
                    current_step = step02
                    refreshUIByStatus()
                    true
                }
                else -> {
                    false
                }
            }
            val text = getString(
                if (is_real) R.string.code_real else R.string.code_wrong
            )
            val color = ContextCompat.getColor(
                    context,
                    if (is_real) R.color.green else R.color.red
            )
            val resId = if (is_real) R.mipmap.right else R.mipmap.wrong
            findViewById<TextView>(R.id.code_tag_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.code_tag_tv).text=text
            findViewById<TextView>(R.id.code_tag_tv).setTextColor(color)
            TextUtil.setTextImg(context,findViewById(R.id.code_tag_tv),2, resId, 4f )
        }
    })

    /**
     * Reset callback. On 200 the session is logged out, refresh and tab-change events are posted,
     * the result screen opens and this screen closes; otherwise psw_tag_tv, visible in step two,
     * is animated.
     */
    private val forgetLoginPswPostStep02 = ForgetLoginPswPostStep02(object : AsyCallBack<BaseDataResult>(){
        override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
            ToastUtil.longShow(toast)
            when(result.code){
                200 -> {
                    LoginUtil.loginOut()
                    EventBus.getDefault().post(RefreshEvent(RefreshEvent.TYPE03,""))
                    EventBus.getDefault().post(MainTabChangeEvent("1"))
                    startVerifyActivity(ChangePasswordResultActivity::class.java)
                    // Also closes ChangePasswordActivity and SettingActivity in the stack, so
                    // going back does not land on screens that still assume the old login.
                    ActivityStack.finishActivitys(ChangePasswordActivity::class.java,SettingActivity::class.java)
                    finish()
                }
                else ->{
                    AnimationUtil.animation(findViewById<TextView>(R.id.psw_tag_tv))
                }
            }
        }
    })
    //判断输入账号是否和登录账号一致
    fun isLoginPhone(phone: String): Boolean {
        // Without a login any phone passes and phone_tag_tv is left untouched. With a login the
        // phone must equal loginPhone exactly: a match marks the tag green and returns true, a
        // mismatch marks it red and returns false.
        if (isLogin) {
            val is_login_phone = phone == loginPhone
            val text = getString(
                if (is_login_phone) R.string.account_real else R.string.account_wrong
            )
            val color = ContextCompat.getColor(
                    context,
                    if (is_login_phone) R.color.green else R.color.red
            )
            val resId = if (is_login_phone) R.mipmap.right else R.mipmap.wrong
            findViewById<TextView>(R.id.phone_tag_tv).text = text
            findViewById<TextView>(R.id.phone_tag_tv).setTextColor(color)
            TextUtil.setTextImg(context,findViewById(R.id.phone_tag_tv),2, resId, 4f )
            return is_login_phone

        } else {
            return true
        }
    }

    /**
     * Lets the user pick how the code is delivered. Both choices send type "seek" for the given
     * phone; voice uses flag "2" and text message uses flag "1", and the dialog closes after the
     * request starts.
     */
    fun selectMsgType(phone: String) {
        object : SelectMsgTypeDialog(context){

            override fun onVoice() {
                getCodePost.phone = phone
                getCodePost.type = "seek"
                getCodePost.flag = "2"
                getCodePost.execute()
                dismiss()
            }

            override fun onMessage() {
                getCodePost.phone = phone
                getCodePost.type = "seek"
                getCodePost.flag = "1"
                getCodePost.execute()
                dismiss()
            }
        }.show()
    }

    /**
     * confirm_btn requests a verification code; submit_btn either checks the code (step one) or
     * sends the new password (step two).
     */
    fun onclick(view: View?) {
        when(view?.id){
            R.id.confirm_btn ->{
                // The agreement must be checked before any phone validation or network call.
                if (!findViewById<AgreementView>(R.id.register_agree).isCheck){
                    ToastUtil.longShow(getString(R.string.read_and_agree_tags))
                    return
                }
                val phone = findViewById<AppUsername>(R.id.forget_phone_et).editableText.toString().trim()
                if (!PhoneUtils.checkPhone(phone)) {
                    return
                }
                if (!isLoginPhone(phone)){
                    return
                }
                // When voice codes are turned on the user chooses a channel; otherwise a
                // text-message code (flag "1") is requested directly.
                if (MsgCodeUtil.isOpenVoice){
                    selectMsgType(phone)
                }else{
                    getCodePost.phone = phone
                    getCodePost.type = "seek"
                    getCodePost.flag = "1"
                    getCodePost.execute()
                }
            }
           R.id.submit_btn ->{
               val phone = findViewById<AppUsername>(R.id.forget_phone_et).editableText.toString().trim()
               val code = findViewById<EditText>(R.id.forget_code_et).editableText.toString().trim()

               // Step one checks in this order: agreement, match with the login phone, phone
               // format, a non-empty code (its hint is toasted), and code format. Only then is the
               // code sent for checking.
               if(isStepOne()){
                   if (!findViewById<AgreementView>(R.id.register_agree).isCheck){
                       ToastUtil.longShow(getString(R.string.read_and_agree_tags))
                       return
                   }
                   if (!isLoginPhone(phone)){
                       return
                   }
                   //点击下一步
                   if(!PhoneUtils.checkPhone(phone)){
                       return
                   }
                   if(TextUtil.isNull(code)){
                       ToastUtil.longShow(findViewById<EditText>(R.id.forget_code_et).hint.toString())
                       return
                   }
                   if(!SmsCodeUtil.checkCode(code)){
                       return
                   }
                   forgetLoginPswPostStep01.code = code
                   forgetLoginPswPostStep01.phone = phone
                   forgetLoginPswPostStep01.execute()
               }else{
                   // The confirm field is read with the first password field passed in, and only
                   // the first password is sent. An exception while reading either field ends the
                   // click without a request and without a message.
                   try{
                       //点击最后确认更改
                       val password = findViewById<MyPassWord>(R.id.forget_password_et).getTextString(null)
                       val confirm_password = findViewById<MyPassWord>(R.id.confirm_password_et).getTextString(findViewById<MyPassWord>(R.id.forget_password_et))
                       // The phone still comes from the step-one field, which keeps its text after
                       // being hidden.
                       forgetLoginPswPostStep02.phone = phone
                       forgetLoginPswPostStep02.password = password
                       forgetLoginPswPostStep02.execute()
                   }catch (e: Exception){

                   }
               }
           }
        }
    }
}
