/*
 * Updates the limited-time-offer countdown in the header. It has the same shape as the
 * explosive-rush updater, but uses the header_limit views.
 */
package com.lc.yaosubao.module_home.ui

import android.widget.TextView
import com.lc.yaosubao.R
import com.lc.yaosubao.module_home.utils.HomeUIUtil

/**
 * 限时特价 倒计时
 */
class LimitCutdownTimeUpdater(val cutdownTime: Long, val fragment: HomeFragment) :
    Function1<Long, Unit> {

    override fun invoke(p1: Long) {
        // The remaining value is cutdownTime minus the argument, and the day, hour, minute and
        // second views are re-fetched from headerView on every tick.
        HomeUIUtil.setSecond(cutdownTime - p1,
            fragment.headerView.findViewById<TextView>(R.id.header_limit_d_tv),
            fragment.headerView.findViewById<TextView>(R.id.header_limit_d_tv2),
            fragment.headerView.findViewById<TextView>(R.id.header_limit_h_tv),
            fragment.headerView.findViewById<TextView>(R.id.header_limit_m_tv),
            fragment.headerView.findViewById<TextView>(R.id.header_limit_s_tv)
        )
    }
}
