/*
 * Updates the explosive-rush countdown in the home header. On each call it subtracts the argument
 * from cutdownTime and passes the remainder to HomeUIUtil.setSecond, along with five header
 * TextViews.
 */
package com.lc.yaosubao.module_home.ui

import android.widget.TextView
import com.lc.yaosubao.R
import com.lc.yaosubao.module_home.utils.HomeUIUtil

/**
 * 爆款抢购 倒计时
 */
class ExplosiveRushCutdownTimeUpdater(val cutdownTime: Long, val fragment: HomeFragment) :
    Function1<Long, Unit> {

    /**
     * The views are looked up again on every call, so fragment.headerView must already be inflated
     * whenever this runs.
     */
    override fun invoke(p1: Long) {
        HomeUIUtil.setSecond(cutdownTime - p1,
            fragment.headerView.findViewById<TextView>(R.id.header_explosive_d_tv),
            fragment.headerView.findViewById<TextView>(R.id.header_explosive_d_tv2),
            fragment.headerView.findViewById<TextView>(R.id.header_explosive_h_tv),
            fragment.headerView.findViewById<TextView>(R.id.header_explosive_m_tv),
            fragment.headerView.findViewById<TextView>(R.id.header_explosive_s_tv)
        )
    }

}
