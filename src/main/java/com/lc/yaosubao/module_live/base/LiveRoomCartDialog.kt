/*
 * Live cart dialog wired to the live room. The customer action starts the customer flow and
 * attaches an empty observer to it. Picking a quantity hands the goods to the activity's
 * add-to-cart dialog.
 */
package com.lc.yaosubao.module_live.base

import com.lc.yaosubao.module_general.utils.CustomerUtil
import com.lc.yaosubao.module_live.dialog.LiveCartDialog
import com.lc.yaosubao.module_mall.dialog.GoodsSelectCountDialogData

class LiveRoomCartDialog(
    private val activity: BaseLiveRoomActivity,
    liveId: String
) :
    LiveCartDialog(activity, liveId) {
    override fun onCustomer() {
        val data = CustomerUtil.intentToCustomer(activity)
        data.observe(activity) {
        }
    }

    override fun onShowSelectCount(bean: GoodsSelectCountDialogData) {
        activity.showAddToCarDialog(bean)
    }
}
