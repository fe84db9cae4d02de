/*
 * Lets the user change the login password from three password fields and shows a result screen
 * when the server accepts it. The onclick handler for the save button reads the old, new and
 * confirm fields and sends them through the single changePasswordPost instance. Its callback is
 * where the outcome is handled: on code 200 the session is logged out, refresh and tab-change
 * events are posted, and this screen and the settings screens are closed. Any other code leaves
 * the user on the form and animates a tag view.
 */
package com.lc.yaosubao.activity.account

import android.os.Bundle
import android.view.View

import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MainActivity
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.general.SettingActivity
import com.lc.yaosubao.api.ChangePasswordPost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.eventbus.MainTabChangeEvent
import com.lc.yaosubao.eventbus.RefreshEvent
import com.lc.yaosubao.utils.AnimationUtil
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.views.MyPassWord
import com.lc.yaosubao.views.SpecialTextView
import com.lc.yaosubao.views.VisibleView
import com.zcx.helper.activity.ActivityStack
import com.zcx.helper.http.AsyCallBack

import org.greenrobot.eventbus.EventBus

class ChangePasswordActivity : BaseActivityNew() {

    /**
     * Built once per activity, so each save press reuses this request and overwrites its two
     * password fields before execute. The server message is shown whatever the code is.
     */
    private val changePasswordPost = ChangePasswordPost(object : AsyCallBack<BaseDataResult>() {
        override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
            ToastUtil.longShow(result.message)
            if (result.code == 200) {
                // The logout happens before the events are posted, so listeners that refresh on
                // RefreshEvent TYPE03 and switch the main tab to "1" already see the logged-out
                // state.
                LoginUtil.loginOut()
                EventBus.getDefault().post(RefreshEvent(RefreshEvent.TYPE03, ""))
                EventBus.getDefault().post(MainTabChangeEvent("1"))
                // The result screen is started before this activity and the SettingActivity
                // instances are finished, so there is still a screen in the stack while the others
                // close.
                startVerifyActivity(ChangePasswordResultActivity::class.java)
                ActivityStack.finishActivitys(SettingActivity::class.java)
                finish()
                // The classes passed here are the result screen started above and MainActivity.
                MyApplication.INSTANCE.retainActivity(ChangePasswordResultActivity::class.java, MainActivity::class.java)
            } else {
                // Failure leaves the fields as they are and only runs AnimationUtil on the
                // psw_tag_tv view, so the user can retry without retyping.
                val textView = findViewById<View>(R.id.psw_tag_tv) as SpecialTextView
                AnimationUtil.animation(textView)
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password_layout)
        initView()
    }

    private fun initView() {
        setTitleBackground(R.color.transparent)
        initViews()
    }

    /**
     * Each VisibleView is tied to one MyPassWord field. A checked state passes false to
     * isPassword, so the text is shown while checked and masked otherwise.
     */
    private fun initViews() {
        val visibleView = findViewById<View>(R.id.change_old_visibleView) as VisibleView?
        visibleView!!.setOnCheckChangeListener { view, isCheck ->
            (findViewById<View>(R.id.change_old_password_et) as MyPassWord).isPassword(!isCheck)
        }
        val changeVisibleView = findViewById<View>(R.id.change_visibleView) as VisibleView?
        changeVisibleView!!.setOnCheckChangeListener { view, isCheck ->
            (findViewById<View>(R.id.change_password_et) as MyPassWord).isPassword(!isCheck)
        }
        val changeVisibleView2 = findViewById<View>(R.id.change_visibleView2) as VisibleView?
        changeVisibleView2!!.setOnCheckChangeListener { view, isCheck ->
            (findViewById<View>(R.id.change_password_et2) as MyPassWord).isPassword(!isCheck)
        }
    }

    fun onclick(v: View?) {
        when (v?.id) {
            R.id.forget_psw_btn -> {
                startVerifyActivity(ForgetPasswordActivity::class.java)
            }
            R.id.change_save_btn -> try {
                val change_old_password_et = findViewById<View>(R.id.change_old_password_et) as MyPassWord
                val oldPassword = change_old_password_et!!.getTextString(null)
                val change_password_et = findViewById<View>(R.id.change_password_et) as MyPassWord
                val passWord = change_password_et!!.getTextString(null)
                val change_password_et2 = findViewById<View>(R.id.change_password_et2) as MyPassWord
                // Unlike the other two reads, this call is given the new-password field instead of
                // null.
                val againPassword = change_password_et2!!.getTextString(change_password_et)
                changePasswordPost.passwordOld = oldPassword
                // The value sent as the new password comes from the confirm field, not from
                // passWord.
                changePasswordPost.password = againPassword
                changePasswordPost.execute()
            } catch (e: Exception) {
            }
        }
    }

}
