/*
 * Exposes a voice switch whose getter always returns false.
 */
package com.lc.yaosubao.configs

object MsgCodeUtil {
    val isOpenVoice: Boolean
        get() = false
}
