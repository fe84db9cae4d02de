/*
 * Result callback that only closes the shared loading dialog, whatever the result, null included.
 */
package com.lc.yaosubao.module_live.base

import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.base.BaseDataResult

object GetCouponCallback : (BaseDataResult?) -> Unit {
    override fun invoke(result: BaseDataResult?) {
        DialogLoadingUtils.cancel()
    }
}
