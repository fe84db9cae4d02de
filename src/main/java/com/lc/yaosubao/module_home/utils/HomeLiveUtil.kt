/*
 * Opens a live item from the home screen. A running broadcast enters its room by session id once
 * camera, audio and storage permissions are held, while a finished one opens the playback list by
 * item id. A refusal preference in MyApplication.basePreferences decides whether to ask for
 * permissions or show a refusal notice. Every denial or cancel path sets it, and it is cleared
 * when entry happens with the permissions already granted.
 */
package com.lc.yaosubao.module_home.utils

import android.content.Context

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PermissionUtils
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.interfaces.OnPermissionConfirm
import com.lc.yaosubao.module_live.entity.LiveDataItem
import com.lc.yaosubao.module_live.utils.LiveRoomUtil
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.PermissionGenUtils
import com.lc.yaosubao.utils.TextUtil

object HomeLiveUtil {

    fun toLiveRoom(item: LiveDataItem, context: Context) {
        // Login and approval are checked before the item, so an unapproved user is stopped even
        // when the item is empty.
        if (!LoginUtil.checkLoginAndApprovedStatus(context)) {
            return
        }
        if (ObjectUtils.isEmpty(item)) {
            return
        }
        LogUtils.e("toLiveRoom", GsonUtils.toJson(item))
        val isLive = item.is_live
        val id = TextUtil.replaceEmpty2(item.id)
        val sessionId = TextUtil.replaceEmpty2(item.session_id)

        if (isLive) {
            if (PermissionGenUtils.isGetLiveRoomPermission(context)) {
                LiveRoomUtil.toLiveRoom(context, sessionId)
                // The preference is cleared only on this branch; entry through onGranted leaves it
                // as it was.
                MyApplication.basePreferences.saveIsRefuseLiveRoom(false)
            } else if (PermissionGenUtils.isRefuseLiveRoom()) {
                PermissionGenUtils.showRefusedTags(
                    context,
                    context.getString(R.string.refuse_live_tags)
                )
            } else {
                PermissionGenUtils.showConfirmDialog(context, context.getString(R.string.live_tags), "",
                    object : OnPermissionConfirm {
                        override fun onConfirm() {
                            // Runtime request through PermissionUtils. onDenied records a refusal
                            // whether the denial is plain or permanent.
                            PermissionUtils.permission(
                                "android.permission.CAMERA",
                                "android.permission.RECORD_AUDIO",
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                            )
                                .callback(object : PermissionUtils.FullCallback {
                                    override fun onGranted(granted: List<String>) {
                                        LiveRoomUtil.toLiveRoom(context, sessionId)
                                    }

                                    override fun onDenied(
                                        deniedForever: List<String>,
                                        denied: List<String>,
                                    ) {
                                        MyApplication.basePreferences.saveIsRefuseLiveRoom(true)
                                    }

                                })
                                .request()
                        }

                        override fun onCancel() {
                            MyApplication.basePreferences.saveIsRefuseLiveRoom(true)
                        }
                    })
            }
        } else {
            // Replays are opened by the item id, not by session_id.
            LiveRoomUtil.toLiveRoomPlaybackList(context, id)
        }
    }
}
