/*
 * On each tick, shows the countdown's remaining value in the activity's vipTime view.
 */
package com.lc.yaosubao.module_mall.ui

import com.lc.yaosubao.databinding.ActivityDetailOfGoodsBinding
import com.lc.yaosubao.utils.CountDownUtils

/**
 * 会员价格倒计时的回调
 */
internal class VipCutDownTimeCallback(
    private val cutdownTime: Long,
    private val activity: GoodsDetailActivity
) : (Long) -> Unit {
    override fun invoke(aLong: Long) {
        // Remaining is cutdownTime minus the elapsed value, so 60 and 15 display 45.
        CountDownUtils.setSecond(cutdownTime - aLong, activity.mViewBinding.vipTime)
    }
}
