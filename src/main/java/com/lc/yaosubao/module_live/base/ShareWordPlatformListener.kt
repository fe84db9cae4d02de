/*
 * ShareSDK listener that reports outcomes by toast: an error shows a share-failed message, a
 * cancel shows a share-cancelled message, and completion shows nothing.
 */
package com.lc.yaosubao.module_live.base

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.lc.appbase.utils.ToastUtil

class ShareWordPlatformListener : PlatformActionListener {
    override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {
    }

    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
        ToastUtil.shortShow("分享失败")
    }

    override fun onCancel(platform: Platform?, action: Int) {
        ToastUtil.shortShow("分享取消")
    }
}
