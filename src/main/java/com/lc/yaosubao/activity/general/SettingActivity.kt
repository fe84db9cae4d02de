/*
 * Account settings screen that opens the password, pay password and phone change flows, shows
 * agreement and about pages, toggles the recommend preference, clears the cache, and handles
 * quitting and account cancellation. Every row click goes through onclick, which chooses the
 * action by view id. Quitting and cancelling the account both end in clearData followed by
 * retainActivity(MainActivity), and for cancellation this happens only after LogoutPost returns a
 * 200 code. clearData drops push registration and the local login, then broadcasts refresh and
 * tab-change events. The confirmation dialogs are built anew on each request and stored in shared
 * lateinit fields.
 */
package com.lc.yaosubao.activity.general

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.jpush.android.api.JPushInterface

import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MainActivity
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.account.ChangePasswordActivity
import com.lc.yaosubao.activity.account.ChangePayPasswordActivity
import com.lc.yaosubao.activity.account.ChangePhoneActivity
import com.lc.yaosubao.api.LogoutPost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.dialog.AffirmDialog
import com.lc.yaosubao.dialog.LogoutDialog
import com.lc.yaosubao.eventbus.MainTabChangeEvent
import com.lc.yaosubao.eventbus.RefreshEvent
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.views.SwitchCheck
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.http.Http
import com.zcx.helper.util.UtilData

import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseActivityNew() {

    /**
     * 注销账号
     */
    internal val logoutPost = LogoutPost(object : AsyCallBack<BaseDataResult>() {
        // A 200 code wipes the local session and returns to MainActivity through retainActivity;
        // any other code shows the toast text passed to the callback rather than the model's
        // message.
        override fun onSuccess(toast: String, type: Int, model: BaseDataResult) {
            if (model.code == 200) {
                clearData()
                MyApplication.INSTANCE.retainActivity(MainActivity::class.java)
            } else {
                ToastUtil.longShow(toast)
            }
        }
    })
    /**
     * Both dialogs are assigned only when first requested, so they must not be read before
     * delAccount, confirmQuit or cleanCache has run; affirmDialog is shared by the quit and cache
     * confirmations, and the newest one replaces the last.
     */
    private lateinit var logoutDialog: LogoutDialog
    private lateinit var affirmDialog: AffirmDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        this.setTitleName(context.resources.getString(R.string.setting))
        setLineIsShow(true)
        initViews()
        initData()
    }

    private fun initData() {
        // The switch starts from the stored isRecommend preference, and the cache label starts
        // from the current total cache size.
        findViewById<SwitchCheck>(R.id.switchCheck).setCheck(MyApplication.basePreferences.isRecommend)
        findViewById<TextView>(R.id.catch_text).text = UtilData.getTotalCacheSize()
    }

    private fun initViews() {
        findViewById<TextView>(R.id.app_version_tv).text = "v.3.0.5正式版"
    }


    fun onclick(v: View?) {
        when (v?.id) {
            R.id.setting_psw_layout -> {
                startVerifyActivity(ChangePasswordActivity::class.java)
            }
            R.id.mod_pay_password -> {
                startVerifyActivity(ChangePayPasswordActivity::class.java)
            }
            R.id.change_phone -> {
                startVerifyActivity(ChangePhoneActivity::class.java)
            }
            R.id.clean_cache_layout -> {
                cleanCache()
            }

            // All three web rows open WebActivity with a title and url extra; only the string
            // resource and the field query value differ.
            R.id.setting_user_agreement_tv -> {
                startActivity(Intent(context, WebActivity::class.java).apply {
                    putExtra("title", getString(R.string.user_agreement))
                    putExtra("url", "https://shop.example/interfaces/sundry/webView?field=shop_yonghu")
                })
            }

            R.id.setting_private_agreement_tv -> {
                startActivity(Intent(context, WebActivity::class.java).apply {
                    putExtra("title", getString(R.string.privacy_agreement))
                    putExtra("url", "https://shop.example/interfaces/sundry/webView?field=shop_yinsi")
                })
            }

            R.id.setting_app_about_layout -> {
                startActivity(Intent(context, WebActivity::class.java).apply {
                    putExtra("title", getString(R.string.about_us))
                    putExtra("url", "https://shop.example/interfaces/sundry/webView?field=about_us_user")
                })
            }

            // The switch is flipped first and its new state is then written back, so the saved
            // preference matches what the switch shows.
            R.id.switch_layout -> {
                findViewById<SwitchCheck>(R.id.switchCheck).setCheck(!findViewById<SwitchCheck>(R.id.switchCheck).isCheck)
                MyApplication.basePreferences.isRecommend = findViewById<SwitchCheck>(R.id.switchCheck).isCheck
            }
            R.id.cancel_account_layout -> {
                delAccount()
            }


            R.id.quit_btn -> confirmQuit()
        }

    }

    /**
     * Push alias clearing and stopPush come before the local logout, then the TYPE03 RefreshEvent
     * and a MainTabChangeEvent for tab "1" let subscribed screens update to the logged-out state.
     */
    fun clearData() {
        JPushInterface.setAlias(context, 0, "")
        JPushInterface.stopPush(applicationContext)
        LoginUtil.loginOut()
        EventBus.getDefault().post(RefreshEvent(RefreshEvent.TYPE03))
        EventBus.getDefault().post(MainTabChangeEvent("1"))
    }


    /**
     * The cancellation request is sent only from the dialog's onLogout callback, and the local
     * session is cleared only in logoutPost's success handler.
     */
    fun delAccount() {
        logoutDialog = object : LogoutDialog(context) {
            override fun onLogout() {
                logoutPost.execute(true)
            }
        }
        if (!logoutDialog.isShowing)
            logoutDialog.show()
    }


    fun confirmQuit() {
        val string = getString(R.string.quit_account_tags)
        affirmDialog = object : AffirmDialog(context, string) {
            override fun onAffirm() {
                // Local cleanup and its events happen before the 500 ms pause, and only after that
                // does retainActivity return to MainActivity.
                clearData()
                try {
                    Thread.sleep(500)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                MyApplication.INSTANCE.retainActivity(MainActivity::class.java)
            }

            override fun onCancel() {
            }
        }
        if (!affirmDialog.isShowing)
            affirmDialog.show()
    }


    fun cleanCache() {
        affirmDialog = object : AffirmDialog(context, "确定清除本地缓存?") {
            override fun onAffirm() {
                // After clearing, the label is read again from UtilData rather than set to a fixed
                // value, so it shows whatever size remains.
                UtilData.clearAllCache()
                this@SettingActivity.findViewById<TextView>(R.id.catch_text).text = UtilData.getTotalCacheSize()
                ToastUtil.longShow("缓存清除成功")
            }

            override fun onCancel() {
            }
        }
        if (!affirmDialog.isShowing)
            affirmDialog.show()

    }

    /**
     * dismiss is called on the shared Http instance before the base class tears the activity down.
     */
    override fun onDestroy() {
        Http.getInstance().dismiss()
        super.onDestroy()
    }

}
