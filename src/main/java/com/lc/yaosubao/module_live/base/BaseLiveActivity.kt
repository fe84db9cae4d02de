/*
 * Base activity for live-room screens: it turns on hardware acceleration, keeps the screen on,
 * sets the SDK's auto-play flag and closes itself when the device's primary ABI is x86. Subclasses
 * read isForeground, which onPause clears and onResume sets.
 */
package com.lc.yaosubao.module_live.base

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.baijiayun.livecore.LiveSDK
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.base.BaseCustomerActivity

open class BaseLiveActivity : BaseCustomerActivity() {

    //应用的前后台状态
    protected var isForeground: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags are set before super.onCreate runs.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        LiveSDK.AUTO_PLAY_SHARING_SCREEN_AND_MEDIA = true
        // Index 0 is the device's preferred ABI, so both "x86" and "x86_64" match below.
        val info: String = Build.SUPPORTED_ABIS[0]

        if (info.contains("x86")){
            ToastUtil.shortShow(getString(R.string.live_room_x86_not_supported))
            super@BaseLiveActivity.finish()
        }

    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
    }

}
