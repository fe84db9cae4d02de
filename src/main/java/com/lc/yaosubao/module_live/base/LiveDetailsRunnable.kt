/*
 * Reloads the live room details. It optionally shows a loading dialog, then requests the details
 * for the view model's session. When the observable answers, it closes the loader, stores
 * non-empty room data in the view model and notifies the activity.
 */
package com.lc.yaosubao.module_live.base

import com.lc.appbase.utils.DialogLoadingUtils
import com.blankj.utilcode.util.ObjectUtils

class LiveDetailsRunnable(
    private val isShow: Boolean,
    private val activity: BaseLiveRoomActivity
) :
    Runnable {
    override fun run() {
        if (isShow) {
            // No loader is shown while the network is flagged as broken.
            if (!activity.isNetworkError) {
                DialogLoadingUtils.showLoading(activity.context!!)
            }
        }
        val data = activity.mViewModel.liveShowDetailsPost(activity.mViewModel.session_id)
        data.observe(activity) { baseDataResult -> //关闭加载圈
            DialogLoadingUtils.cancel()
            if (baseDataResult != null) {
                val roomData = baseDataResult.data
                if (ObjectUtils.isNotEmpty(roomData)) {
                    activity.mViewModel.liveRoomData = roomData
                    activity.onLiveShowDetailResultSuccess()
                }
            }
            // Cleared on every answer, including null or empty data.
            activity.isReloading = false
        }
    }


}
