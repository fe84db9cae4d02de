/*
 * After the push float window is created, stores its camera view, push container and close view in
 * the activity, and routes close clicks to the activity. A null view stores nulls and skips the
 * click hookup.
 */
package com.lc.yaosubao.module_live

import android.view.View
import com.lc.yaosubao.R

/**
 * 推流摄像头 相关的数据
 * 直播间 EasyFloat float弹窗 推流
 */
internal class LiveRoomShowEasyFloatPushBinder(val activity: LiveRoomShowActivity) : (Boolean, String?, View?) -> Unit {
    override fun invoke(isCreated: Boolean, msg: String?, view: View?) {
        activity.cameraView = view?.findViewById(R.id.my_push_cameraView)
        activity.setPushViews(view?.findViewById(R.id.pushViews))
        activity.setCloseVideoViews(view?.findViewById(R.id.closeVideoViews))
        activity.getCloseVideoViews()?.setOnClickListener(activity)
    }
}
