/*
 * Logs at error level whether the microphone was opened or closed, going by the flag passed in.
 */
package com.lc.yaosubao.module_live.base

import com.blankj.utilcode.util.LogUtils

internal object LianmaiMicLogger : (Boolean) -> Unit {
    override fun invoke(open: Boolean) {
        if (open) {
            LogUtils.e("麦克风打开!")
        } else {
            LogUtils.e("麦克风关闭!")
        }
    }
}
