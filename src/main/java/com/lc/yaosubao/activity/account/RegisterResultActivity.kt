/*
 * Shows the registration success screen. It reads user_id from the launching intent and stores it
 * as the current user id. The approve button opens ApproveStep1Activity with that same id and
 * closes this screen.
 */
package com.lc.yaosubao.activity.account

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.module_account.ui.ApproveStep1Activity
import com.lc.yaosubao.utils.TextUtil

class RegisterResultActivity : BaseActivityNew() {
    var uid = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_finish)
        setTitleName(getString(R.string.register_success))
        initView()
        initData()
    }

    fun initData() {
        // A missing extra passes through TextUtil.replaceEmpty2 before it is saved and reused by
        // the approve button.
        uid = TextUtil.replaceEmpty2(intent.getStringExtra("user_id"))
        MyApplication.basePreferences!!.setUserID(uid)
    }

    fun onclick(v: View) {
        when (v.id) {
            R.id.approve_btn -> {
                startVerifyActivity(ApproveStep1Activity::class.java, Intent().putExtra("user_id", uid))
                finish()
            }
        }
    }

    fun initView() {}
}
