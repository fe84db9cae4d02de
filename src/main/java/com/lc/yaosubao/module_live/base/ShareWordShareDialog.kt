/*
 * Shares the entered text to the ShareSDK WeChat platform as a plain-text share. It logs the
 * content first and attaches the given listener, so failures and cancels show toasts.
 */
package com.lc.yaosubao.module_live.base

import android.content.Context
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.blankj.utilcode.util.LogUtils
import com.lc.yaosubao.dialog.ShareWordDialog

class ShareWordShareDialog(context: Context, val listener: ShareWordPlatformListener) : ShareWordDialog(context) {
    override fun onShare(content: String) {
        LogUtils.e("口令$content")
        val from_moments = Platform.ShareParams()
        // plain text share
        from_moments.shareType = 1
        from_moments.text = content
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        // Set before share is called so that the share's outcome goes to the given listener.
        wechat.platformActionListener = listener
        wechat.share(from_moments)
    }
}
