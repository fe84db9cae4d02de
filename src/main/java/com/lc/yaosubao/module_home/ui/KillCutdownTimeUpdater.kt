/*
 * Updates the flash-sale countdown in the home header. It passes cutdownTime minus the argument to
 * HomeUIUtil.setKillSecond, along with only hour, minute and second TextViews, looked up afresh on
 * each call.
 */
package com.lc.yaosubao.module_home.ui

import android.widget.TextView
import com.lc.yaosubao.R
import com.lc.yaosubao.module_home.utils.HomeUIUtil

class KillCutdownTimeUpdater(val cutdownTime: Long, val fragment: HomeFragment) : Function1<Long, Unit> {

    override fun invoke(p1: Long) {
        HomeUIUtil.setKillSecond(cutdownTime - p1,
            fragment.headerView.findViewById<TextView>(R.id.header_kill_h_tv),
            fragment.headerView.findViewById<TextView>(R.id.header_kill_m_tv),
            fragment.headerView.findViewById<TextView>(R.id.header_kill_s_tv)
        )
    }

}
