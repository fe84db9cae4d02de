/*
 * Logs the local stream's upload loss rate at error level, formatted with %s, for each stats
 * snapshot it receives.
 */
package com.lc.yaosubao.module_live.base

import com.baijiayun.bjyrtcengine.BJYRtcEventObserver
import com.blankj.utilcode.util.LogUtils

internal object LocalStreamStatsLogger : (BJYRtcEventObserver.LocalStreamStats) -> Unit {
    override fun invoke(localStreamStats: BJYRtcEventObserver.LocalStreamStats) {
        LogUtils.e(String.format("上行丢包率为:%s", localStreamStats.uploadLossRate))
    }
}
