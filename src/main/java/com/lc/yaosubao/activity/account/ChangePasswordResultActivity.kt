/*
 * Confirms that the password change succeeded and, when its button is pressed, sends the user to
 * LoginActivity.
 */
package com.lc.yaosubao.activity.account

import android.os.Bundle
import android.view.View

import com.lc.yaosubao.R
import com.lc.yaosubao.base.BaseActivityNew

class ChangePasswordResultActivity : BaseActivityNew() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_psw_result)
        setTitleBackground(R.color.transparent)
        initView()
    }

    fun initView() {
    }


    fun onclick(view: View?) {
        when (view?.id) {
            // Finishing after starting LoginActivity keeps this confirmation out of the back
            // stack.
            R.id.change_success_btn -> {
                startVerifyActivity(LoginActivity::class.java)
                finish()
            }
        }
    }
}
