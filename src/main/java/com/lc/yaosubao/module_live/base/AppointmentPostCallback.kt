/*
 * Accepts a nullable post result and does nothing with it.
 */
package com.lc.yaosubao.module_live.base

import com.lc.yaosubao.base.BaseDataResult

object AppointmentPostCallback : (BaseDataResult?) -> Unit {
    override fun invoke(result: BaseDataResult?) {
    }
}
