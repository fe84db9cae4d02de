/*
 * Result callback for the nickname update: it always closes the loading dialog, then shows a
 * success toast only when a non-null result arrived.
 */
package com.lc.yaosubao.module_live.base

import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.base.BaseDataResult

object SetUserNameResultCallback : (BaseDataResult?) -> Unit {
    override fun invoke(result: BaseDataResult?) {
        DialogLoadingUtils.cancel()
        if (result != null) {
            ToastUtil.shortShow("昵称设置成功，重新进入直播间生效")
        }
    }
}
