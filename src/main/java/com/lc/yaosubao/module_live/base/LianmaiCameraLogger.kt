/*
 * Logs at error level whether the camera was turned on or off, going by the flag passed in.
 */
package com.lc.yaosubao.module_live.base

import com.blankj.utilcode.util.LogUtils

internal object LianmaiCameraLogger : (Boolean) -> Unit {
    override fun invoke(open: Boolean) {
        if (open) {
            LogUtils.e("摄像头已开启!")
        } else {
            LogUtils.e("摄像头关闭!")
        }
    }
}
