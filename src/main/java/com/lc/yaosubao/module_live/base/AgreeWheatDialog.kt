/*
 * Turns the user's answer to a mic-link prompt into calls on the live room activity. The
 * host-invite flag decides whether the link is set up first and the invite answered, with 1 to
 * agree and 0 to decline.
 */
package com.lc.yaosubao.module_live.base

import android.content.Context
import com.lc.yaosubao.dialog.LiveAgreeWheatDialog

class AgreeWheatDialog(
    private val isAuthorInvite: Boolean,
    private val activity: BaseLiveRoomActivity,
    context: Context
) :
    LiveAgreeWheatDialog(context) {

    override fun onAgree() {
        if (isAuthorInvite) { //初始化连麦
            activity.initLianmai()
            //告诉主播我答应了
            activity.sendSpeakInvite(1)
            //刷新adapter
            activity.refreshUIByLianmaiStatus(true)
            //发起推流
            activity.publish()
        } else { //刷新adapter
            activity.refreshUIByLianmaiStatus(true)
            activity.publish()
        }
    }

    override fun onCancel() {
        // Set before the decline or withdrawal call is made.
        activity.isCancelByMyself = true
        if (isAuthorInvite) {
            //拒绝了主播的邀请
            activity.sendSpeakInvite(0)
        } else {
            //取消了自己的申请
            activity.cancelSpeakApply()
        }
    }
}
