/*
 * Confirms a login for the account whose uid arrives in the launching intent, together with a name
 * shown on screen; the confirm button sends that uid through loginPost. A 200 reply stores the
 * returned user id, phone, token and status, and marks the guide as seen. It then posts a
 * RefreshEvent of TYPE01 with the new id, opens MainActivity and closes this screen; any other
 * code shows the callback's toast text.
 */
package com.lc.yaosubao.activity.account

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MainActivity
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.api.StaffLoginClientPost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.bean.LoginBean
import com.lc.yaosubao.eventbus.RefreshEvent
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.http.AsyCallBack

import org.greenrobot.eventbus.EventBus

class StaffClientLoginActivity : BaseActivityNew() {
    var uid = ""
    var name = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staff_login)
        setTitleName(R.string.staff_login)
        initView()
        initData()
    }

    fun initData() {
        uid = TextUtil.replaceEmpty2(intent.getStringExtra("uid"))
        name = TextUtil.replaceEmpty2(intent.getStringExtra("name"))
        (findViewById<View>(R.id.staff_name_tv) as TextView)!!.text = name
    }

    /**
     * When data is empty, nothing is stored and there is no navigation or success toast. The event
     * is posted before MainActivity starts, so EventBus subscribers get the new id first.
     */
    private fun loginResult(result: LoginBean?) {
        val `object` = result!!.data
        if (!ObjectUtils.isEmpty(`object`)) {
            MyApplication.basePreferences!!.saveIsGuide(true)
            val id = TextUtil.replaceEmpty2(`object`!!.id)
            val phone = TextUtil.replaceEmpty2(`object`.phone)
            val token = TextUtil.replaceEmpty2(result.token)
            val status = TextUtil.replaceEmpty2(`object`.status)
            MyApplication.basePreferences!!.setUserID(id)
            MyApplication.basePreferences!!.setPhoneNum(phone)
            MyApplication.basePreferences!!.setToken(token)
            MyApplication.basePreferences!!.setStatus(status)
            Log.e("status", status)
            EventBus.getDefault().post(RefreshEvent(RefreshEvent.TYPE01, id))
            startVerifyActivity(MainActivity::class.java)
            finish()
            ToastUtil.shortShow("登录成功")
        }
    }

    fun onclick(v: View) {
        when (v.id) {
            R.id.confirm_btn -> {
                // uid is filled by initData during onCreate; a missing intent extra is sent as
                // whatever replaceEmpty2 returned.
                loginPost!!.id = uid
                loginPost!!.execute()
            }
        }
    }

    /**
     * Declared after onclick but created with the instance, so it exists before any click can
     * reach it. Failures show the callback's toast argument rather than result.message.
     */
    private val loginPost: StaffLoginClientPost = StaffLoginClientPost(object : AsyCallBack<LoginBean?>() {
        override fun onSuccess(toast: String?, type: Int, result: LoginBean?) {
            super.onSuccess(toast, type, result)
            if (result!!.code == 200) {
                loginResult(result)
            } else {
                ToastUtil.longShow(toast!!)
            }
        }
    })

    fun initView() {}
}
