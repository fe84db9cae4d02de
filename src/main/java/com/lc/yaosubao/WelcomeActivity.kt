/*
 * Runs the splash screen: it shows a cached welcome picture or requests one, requests a cover
 * picture, then checks the privacy agreement before leaving for another screen. Control runs from
 * initData through the cover request's observer into checkAndToApp, which either shows the
 * agreement dialog or calls goApp directly. goApp starts the SDKs and an RxJava timer whose
 * completion opens the staff login, main or guide screen and finishes this activity. Shared
 * preferences in MyApplication hold the cached pictures, the agreement flag and the guide flag
 * across launches.
 */
package com.lc.yaosubao

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import cn.jiguang.api.utils.JCollectionAuth
import com.facebook.drawee.view.SimpleDraweeView
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.activity.account.StaffClientLoginActivity
import com.lc.yaosubao.databinding.ActivityWelcomeBinding
import com.lc.yaosubao.module_general.dialog.AgreementDialog
import com.lc.yaosubao.module_general.ui.GuideActivity
import com.lc.yaosubao.module_general.viewmodel.WelcomeModel
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.glide.GlideLoader
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {
    private var agreeDialog: AgreementDialog? = null
    /**
     * Holds the timer subscription from goApp so onDestroy can dispose it and no navigation fires
     * after the activity is gone.
     */
    private var timerDisposable: Disposable? = null
    val mViewModel:WelcomeModel by viewModels()

    /**
     * 欢迎页图片接口
     */
    fun welcomeIndexPost() {
        DialogLoadingUtils.showLoading(this)
        val data = mViewModel.welcomeIndexPost()
        data.observe(this){
            // Cancelled on every result, null included, so the loading dialog never outlives the
            // request.
            DialogLoadingUtils.cancel()
            if(it!=null){
                val b = TextUtil.replaceEmpty2(it.data)
                // The picture is loaded and stored only when the URL is non-empty and differs from
                // the saved one.
                if (TextUtil.isNotNull(b) && b!=MyApplication.basePreferences.readWelcomePic()) {
                    Log.i("i", "welcomePicUrl$it")
                    GlideLoader.getInstance().load(
                        this,
                        b, findViewById<SimpleDraweeView>(R.id.welcome_image),
                        R.mipmap.transparent_bg,
                        R.mipmap.transparent_bg
                    )
                    MyApplication.basePreferences.saveWelcomePic(b)
                }
            }
        }
    }

    /**
     * 获取封面图片，然后进入应用
     */
    fun homeOutOfStockPost() {
        val data = mViewModel.homeOutOfStockPost()
        data.observe(this){
                if(it!=null){
                    val picurl = it.data.picurl
                    if(TextUtil.isNotNull(picurl)){
                        MyApplication.basePreferences.saveCoverPic(picurl)
                    }
                }
            // Runs even when the cover request yields null, so a failed request still lets the
            // user into the app.
            checkAndToApp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        initData()
    }

    override fun onDestroy() {
        timerDisposable?.dispose()
        super.onDestroy()
    }

    override fun getViewBinding(): ActivityWelcomeBinding {
        return ActivityWelcomeBinding.inflate(layoutInflater)
    }

    private fun initData() {
        val readWelcomePic = MyApplication.basePreferences.readWelcomePic()
        // The welcome request only runs when no picture is cached yet.
        if(TextUtil.isNotNull(readWelcomePic)){
            GlideLoader.getInstance().load(
                this,
                readWelcomePic, findViewById<SimpleDraweeView>(R.id.welcome_image),
                R.mipmap.transparent_bg,
                R.mipmap.transparent_bg
            )
        }else{
            welcomeIndexPost()
        }
        // Runs in both branches; its observer is what continues to checkAndToApp, so leaving the
        // splash screen waits for this response.
        homeOutOfStockPost()
    }

    private fun checkAndToApp() {
        if (MyApplication.basePreferences.isNotAgree()) {
            // Collection stays off until the user confirms the dialog, which turns it back on.
            JCollectionAuth.setAuth(context, false)
            showAgreementDialog()
        } else {
            // Returning users wait 3 seconds; right after agreeing, the delay is 1 second.
            goApp(3)
        }
    }

    private fun showAgreementDialog() {
        agreeDialog = object : AgreementDialog(this) {
            override fun onConfirm() {
                MyApplication.basePreferences.setIsAgree(true)
                JCollectionAuth.setAuth(context, true)
                goApp(1)
            }
            override fun onCancel() {
                // Declining closes the splash screen without starting the SDKs or navigating.
                finish()
            }
        }
        if (!agreeDialog!!.isShowing) {
            agreeDialog!!.show()
        }
    }

    internal fun goApp(time: Long) {
        // Reached only after agreement, so the SDKs are never started before the user has
        // accepted.
        MyApplication.getInstance().initSDK()
        // The timer emits once and then completes; all navigation happens in onComplete.
        Observable.timer(time, TimeUnit.SECONDS).subscribe(object : Observer<Long> {
            override fun onSubscribe(disposable: Disposable) {
                timerDisposable = disposable
            }

            override fun onNext(aLong: Long) {}

            override fun onError(throwable: Throwable) {}

            override fun onComplete() {
                // An incoming intent with a "uid" extra is reused with all its extras and
                // redirected to StaffClientLoginActivity.
                if (intent.hasExtra("uid")){
                    Log.e("startActivity", "员工端跳转过来的.")
                    intent.setClass(this@WelcomeActivity,StaffClientLoginActivity::class.java)
                    startActivity(intent)
                    finish()
                }else{
                    val readIsGuide = MyApplication.basePreferences.readIsGuide()
                    // A true guide flag goes straight to MainActivity; otherwise the guide screen
                    // is shown first.
                    val intent  = Intent(this@WelcomeActivity,if (readIsGuide) MainActivity::class.java else GuideActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        })
    }
}
