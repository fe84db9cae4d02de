/*
 * Touch callback for the push float window, which ignores every touch event.
 */
package com.lc.yaosubao.module_live

import android.view.MotionEvent
import android.view.View

/**
 * 直播间 EasyFloat float弹窗 推流 触摸回调（空实现）
 */
internal object LiveRoomShowEasyFloatPushListener : (View, MotionEvent) -> Unit {
    override fun invoke(view: View, motionEvent: MotionEvent) {

    }
}
