/*
 * Updates the VIP countdown in the home header through HomeUIUtil.setSecond.
 */
package com.lc.yaosubao.module_home.ui

import android.widget.TextView
import com.lc.yaosubao.R
import com.lc.yaosubao.module_home.utils.HomeUIUtil

class VipCutdownTimeUpdater(val cutdownTime: Long, val fragment: HomeFragment) :
    Function1<Long, Unit> {

    override fun invoke(p1: Long) {
        // Passes cutdownTime minus the argument, along with the tv_day, tv_day2, tv_h, tv_m and
        // tv_s header views, which are looked up again on each call.
        HomeUIUtil.setSecond(cutdownTime - p1,
            fragment.headerView.findViewById<TextView>(R.id.tv_day),
            fragment.headerView.findViewById<TextView>(R.id.tv_day2),
            fragment.headerView.findViewById<TextView>(R.id.tv_h),
            fragment.headerView.findViewById<TextView>(R.id.tv_m),
            fragment.headerView.findViewById<TextView>(R.id.tv_s)
        )
    }
}
