package com.lc.yaosubao.module_mall.ui

import com.lc.yaosubao.utils.CountDownUtils

/**
 * One tick of the member-price countdown: tick n (from 0, once a second) shows
 * cutdownTime - n seconds in the page's vipTime text.
 */
internal class VipCountdownTick(
    private val cutdownTime: Long,
    private val activity: GoodsDetailActivity
) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        CountDownUtils.setSecond(cutdownTime - tick, activity.mViewBinding.vipTime)
    }
}
