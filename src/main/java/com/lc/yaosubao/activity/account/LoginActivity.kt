/*
 * Lets a user sign in either with account and password or with phone and verification code, using
 * one shared LoginPost whose id field selects the endpoint. Taps reach onclick, which switches
 * tabs through refreshUIByTab, requests a code through sendCode or selectMsgType, or validates
 * input and fires the login through login. A successful login response goes to loginResult, which
 * saves the user data, binds push, posts a RefreshEvent and closes this screen. The code-request
 * callback sets isSendCode, and refreshUIByTab reads it to decide whether the sent-code tag
 * reappears.
 */
package com.lc.yaosubao.activity.account

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.api.LoginPost
import com.lc.yaosubao.api.MemberGetCodePost
import com.lc.yaosubao.api.WXLoginPost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.bean.LoginBean
import com.lc.yaosubao.configs.MsgCodeUtil
import com.lc.yaosubao.dialog.AffirmSingleDialog
import com.lc.yaosubao.dialog.SelectMsgTypeDialog
import com.lc.yaosubao.eventbus.RefreshEvent
import com.lc.yaosubao.httpresult.SmsCodeResult
import com.lc.yaosubao.interfaces.OnAgreeAgreementRemindListener
import com.lc.yaosubao.utils.AccountStatusUtils
import com.lc.yaosubao.utils.AgreementRemindUtil
import com.lc.yaosubao.utils.AnimationUtil
import com.lc.yaosubao.utils.PhoneUtils
import com.lc.yaosubao.utils.SmsCodeUtil
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.utils.WechatUtil
import com.lc.yaosubao.views.AgreementView
import com.lc.yaosubao.views.MyPassWord
import com.lc.yaosubao.views.SpecialTextView
import com.lc.yaosubao.views.VisibleView
import com.zcx.helper.view.AppGetVerification
import com.zcx.helper.activity.ActivityStack
import com.zcx.helper.http.AsyCallBack

import kotlinx.android.synthetic.main.activity_login.*

import org.greenrobot.eventbus.EventBus

/**
 * 登录
 */
class LoginActivity : BaseActivityNew() {
    /**
     * Created in expiredNotice only when the intent carries a true "token_lose" extra; otherwise
     * it stays null.
     */
    private var singleDialog: AffirmSingleDialog? = null
    private var token_lose: Boolean = false
    /**
     * These two constants are the only values refreshUIByTab receives; any other value of
     * currentLoginType would make both isPswLogin and isCodeLogin false.
     */
    val PSW_LOGIN = 1 // 密码登录
    val CODE_LOGIN = 2 // 验证码登录
    /**
     * Within this class it is written only by refreshUIByTab, and login reads it to choose between
     * the password and code request.
     */
    var currentLoginType = PSW_LOGIN // 当前登录页类型

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        setTitleBackground(R.color.transparent)
        setTitleColorWhite()
        // 判断token过期
        expiredNotice()
        initView()
        // Tapping the reminder text flips the agreement checkbox, and both sendCode and login
        // refuse to proceed while it is unchecked.
        AgreementRemindUtil.initAgreementRemindTv(context, agreement_remind_tv, OnAgreeAgreementRemindListener {
            register_agree.isCheck = !register_agree.isCheck
        })
        initData()
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        // 初始化密码输入类型
        refreshUIByTab(PSW_LOGIN)
        //初始化密码可见不可见监听
        login_visibleView.setOnCheckChangeListener { compoundButton, flag ->
            login_password_et.isPassword(!flag)
        }
    }

    private fun initData() {
        // For a version name of "1.2.0" this reads the app name, then " v1.2.0", then the suffix.
        app_version_tv.text = getString(R.string.app_names) + " v" + AppUtils.getAppVersionName() + "正式版"
    }

    /**
     * 页面点击监听
     */
    fun onclick(view: View) {
        when (view.getId()) {
            R.id.wx_login -> {
                // When WeChat is unavailable a toast is shown and the handler returns before
                // anything else runs.
                if (WechatUtil.isWeixinUnAvilible(this)) {
                    ToastUtil.shortShow("请先安装微信")
                    return
                }
            }
            R.id.is_push_tv -> {
                // The new value is mirrored only by swapping the selected or unselected icon on
                // is_push_tv.
                isOpenPush = !isOpenPush
                TextUtil.setTextImg(
                    context, is_push_tv, 0,
                    if (isOpenPush) R.mipmap.login_xieyi_sel else R.mipmap.login_xieyi_nor,
                    4f
                )
            }
            R.id.login_type_psw -> { // 密码登录
                refreshUIByTab(PSW_LOGIN)
            }
            R.id.login_type_code -> { // 验证码登录
                refreshUIByTab(CODE_LOGIN)
            }
            R.id.get_code -> { // 获取验证码
                sendCode()
            }
            R.id.forget_btn -> { // 忘记密码
                startVerifyActivity(ForgetPasswordActivity::class.java)
            }
            R.id.login_btn -> { // 登录按钮
                login()
            }
            R.id.register_btn -> { // 注册按钮
                startVerifyActivity(RegisterActivity::class.java)
            }
        }
    }


    /**
     * 登录结果回调
     */
    private fun loginResult(result: LoginBean?) {
        val dataBean = result?.data
        // With a null result or empty data nothing is saved, no event is posted and the screen
        // stays open.
        if (ObjectUtils.isNotEmpty(dataBean)) {
            // Each value passes through TextUtil.replaceEmpty2 before it is written to
            // basePreferences.
            val userId = TextUtil.replaceEmpty2(dataBean?.id)
            val phone = TextUtil.replaceEmpty2(dataBean?.phone)
            val token = TextUtil.replaceEmpty2(result?.token)
            val createStatus = TextUtil.replaceEmpty2(dataBean?.status)
            MyApplication.basePreferences.userID = userId//用户id
            MyApplication.basePreferences.phoneNum = phone//手机号
            MyApplication.basePreferences.token = token//token值
            MyApplication.basePreferences.status = createStatus//开户状态

            //极光
            Log.e("status", createStatus)
            // Push is resumed first if it was stopped, so the alias binding below applies to an
            // active push service.
            if (JPushInterface.isPushStopped(applicationContext)) {
                JPushInterface.resumePush(applicationContext)
            }
            // 极光推送设置别名
            JPushInterface.setAlias(context, 0, userId)

            // 分发事件
            if (AccountStatusUtils.isApproved(createStatus)) {
                // 已审核通过
                EventBus.getDefault().post(RefreshEvent(RefreshEvent.TYPE02, userId))
            } else {
                // 未审核
                EventBus.getDefault().post(RefreshEvent(RefreshEvent.TYPE00, userId))
            }

            // This runs after the event is posted, so listeners learn the account state before the
            // login screen is removed.
            ActivityStack.finishActivity(LoginActivity::class.java)

            ToastUtil.shortShow("登录成功")
        }
    }


    /**
     * 发送验证码
     */
    private fun sendCode() {
        // The agreement is checked before the phone number, so no request leaves without consent.
        if (!register_agree.isCheck) {
            ToastUtil.longShow(getString(R.string.read_and_agree_tags))
            return
        }
        val phone = phone_edit?.text.toString().trim()
        // If the number fails PhoneUtils.checkPhone, sendCode does nothing further.
        if (PhoneUtils.checkPhone(phone)) {
            // With voice enabled the user picks SMS or voice. Otherwise the request goes out
            // without setting flag, so flag keeps any value an earlier dialog choice left on the
            // shared post.
            if (MsgCodeUtil.isOpenVoice) {
                selectMsgType(phone)
            } else {
                memberGetCodePost.phone = phone
                memberGetCodePost.type = "login"
                memberGetCodePost.execute(context, true)
            }
        }
    }

    /**
     * 选择发送类型
     */
    fun selectMsgType(phone: String) {
        // Both choices fill the shared memberGetCodePost with the phone and type "login", set flag
        // to "1" for SMS or "2" for voice, execute it and close the dialog.
        object : SelectMsgTypeDialog(context) {
            override fun onVoice() {
                memberGetCodePost.phone = phone
                memberGetCodePost.type = "login"
                memberGetCodePost.flag = "2" // 1短信2语音
                memberGetCodePost.execute()
                dismiss()
            }

            override fun onMessage() {
                memberGetCodePost.phone = phone
                memberGetCodePost.type = "login"
                memberGetCodePost.flag = "1" // 1短信2语音
                memberGetCodePost.execute()
                dismiss()
            }
        }.show()
    }

    /**
     * 是否是密码登录
     */
    private fun isPswLogin(): Boolean {
        return currentLoginType == PSW_LOGIN
    }

    /**
     * 是否是验证码登录
     */
    private fun isCodeLogin(): Boolean {
        return currentLoginType == CODE_LOGIN
    }

    /**
     * 根据选项卡，刷新UI
     */
    private fun refreshUIByTab(loginType: Int) {
        // Stored first because isPswLogin and isCodeLogin below read this field.
        currentLoginType = loginType
        // 密码登录
        if (isPswLogin()) {
            // On the password tab the tag is hidden. On the code tab it is shown only if a code
            // was already sent successfully, otherwise its visibility is left unchanged.
            code_tag_tv.visibility = View.GONE
        } else if (isSendCode) {
            code_tag_tv.visibility = View.VISIBLE
        }
        login_type_psw.setTextColor(
            ContextCompat.getColor(context, if (isPswLogin()) R.color.main_color else R.color.text_black)
        )
        // Underlines use INVISIBLE so the tab row keeps its size, while the input rows use GONE to
        // free their space.
        login_type_psw_line.visibility = if (isPswLogin()) View.VISIBLE else View.INVISIBLE
        login_password.visibility = if (isPswLogin()) View.VISIBLE else View.GONE

        // 验证码登录
        login_type_code.setTextColor(
            ContextCompat.getColor(context, if (!isCodeLogin()) R.color.text_black else R.color.main_color)
        )
        login_type_code_line.visibility = if (isCodeLogin()) View.VISIBLE else View.INVISIBLE
        login_ver.visibility = if (isCodeLogin()) View.VISIBLE else View.GONE

        phone_edit.hint = getString(if (isPswLogin()) R.string.input_account else R.string.input_phone)
        // Both inputs are cleared on every switch, including a tap on the tab already active, so
        // text typed on one tab is never submitted from the other.
        login_password_et.setText("")
        login_phone_ver.setText("")
    }

    /**
     * 登录
     */
    private fun login() {
        // 判断是否选中用户协议
        if (!register_agree.isCheck) {
            ToastUtil.longShow(getString(R.string.read_and_agree_tags))
            return
        }
        val phone = phone_edit.text.toString().trim()
        // 判断手机号
        if (!PhoneUtils.checkPhone(phone)) {
            return
        }

        // 判断密码或验证码是否输入
        val id: String
        // On the password path, an exception thrown while reading the field is printed and does
        // not stop the request.
        if (isPswLogin()) {
            try {
                val password = login_password_et.getTextString(null)
                loginPost.password = password
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The id is the server path, "auth/login_s" for password login or "auth/login_code"
            // for code login.
            id = "auth/login_s"
        } else {
            val code = login_phone_ver.text.toString().trim()
            // 判断验证码
            if (!SmsCodeUtil.checkCode(code)) {
                return
            }
            loginPost.code = code
            id = "auth/login_code"
        }
        // The id and phone are set on every call, while password and code keep whatever earlier
        // calls assigned.
        loginPost.id = id
        loginPost.phone = phone
        loginPost.execute(this)
    }

    /**
     * 获取验证码
     */
    private val memberGetCodePost: MemberGetCodePost =
        MemberGetCodePost(object : AsyCallBack<SmsCodeResult>() {
            // Only code 200 starts the button countdown, shows and animates the tag, and sets
            // isSendCode; any other code shows the server message.
            override fun onSuccess(toast: String?, type: Int, result: SmsCodeResult) {
                super.onSuccess(toast, type, result)
                if (result.code == 200) {
                    get_code.startCountDown()
                    code_tag_tv.visibility = View.VISIBLE
                    AnimationUtil.animation(code_tag_tv)
                    isSendCode = true
                } else {
                    ToastUtil.shortShow(result.message)
                }
            }
        })
    /**
     * Set only by the code-request callback and never reset in this class; refreshUIByTab uses it
     * to re-show the tag when returning to the code tab.
     */
    private var isSendCode = false

    /**
     * 登录
     */
    private val loginPost: LoginPost = LoginPost(object : AsyCallBack<LoginBean>() {
        override fun onSuccess(toast: String?, type: Int, result: LoginBean) {
            super.onSuccess(toast, type, result)
            // Code 200 hands the whole response to loginResult; other codes show the callback's
            // toast text.
            if (result.code == 200) {
                loginResult(result)
            } else {
                ToastUtil.longShow(toast!!)
            }
        }

        // Network or request failure shows the failure text as a long toast.
        override fun onFail(toast: String, type: Int) {
            super.onFail(toast, type)
            ToastUtil.longShow(toast)
        }
    })

    var open_id: String = ""
    /**
     * 登录微信
     */
    private val wechatLoginPost: WXLoginPost =
        WXLoginPost(object : AsyCallBack<LoginBean>() {
            override fun onSuccess(toast: String?, type: Int, result: LoginBean) {
                super.onSuccess(toast, type, result)
                if (result.code == 200) {
                    val dataBean = result.data
                    // Only a 200 response with non-empty data whose id is not "0" proceeds to
                    // loginResult; every other response is ignored without a message.
                    if (ObjectUtils.isNotEmpty(dataBean) && dataBean?.id != "0") {
                        loginResult(result)
                    }
                }
            }
        })
    private var isOpenPush = false

    /**
     * 判断token是否过期
     */
    private fun expiredNotice() {
        // The dialog appears only when the extra exists and is true; its single button just
        // dismisses it.
        if (intent.hasExtra("token_lose")) {
            token_lose = intent.getBooleanExtra("token_lose", false)
            if (token_lose) {
                singleDialog = object : AffirmSingleDialog(context, "登录状态失效，请重新登录") {
                    override fun onAffirm() {
                        dismiss()
                    }
                }
                singleDialog?.setAffirmName("我知道了")
                // The isShowing check keeps show from being called on a dialog that is already
                // visible.
                if (singleDialog?.isShowing == false) {
                    singleDialog?.show()
                }
            }
        }
    }
}
