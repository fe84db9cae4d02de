/*
 * Base fragment that downloads an APK through the app-update DownloadManager and passes progress
 * and completion to subclasses through two overridable hooks. A private flag is set when the
 * listener's start callback fires and cleared on done, cancel or error. While it is set, a new
 * request only shows a toast. Subclasses override refreshDownLoadProgress and downloadEnd to
 * update their UI.
 */
package com.lc.yaosubao.base

import androidx.viewbinding.ViewBinding
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.manager.DownloadManager
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.utils.Utils
import java.io.File

/**
 * 下载APK的基础类
 */
abstract class DownLoadApkFragment<T : ViewBinding> : com.lc.appbase.ui.BaseFragment<T>() {

    var downloadUrl = ""

    private var isDownloading = false

    fun nStartDownLoad(downloadUrl: String) {
        if (isDownloading) {
            ToastUtil.longShow("正在下载...")
            return
        } else {

            val downloadListener: OnDownloadListener = object : OnDownloadListener {
                override fun start() {
                    isDownloading = true
                }

                override fun downloading(max: Int, progress: Int) {
                    val curr = Utils.getProgress(progress, max)
                    // Zero values are dropped, so the progress hook receives nothing until
                    // getProgress returns a positive number.
                    if (curr > 0) {
                        refreshDownLoadProgress("已下载：${curr}%")
                    }
                }

                // Each terminal callback clears the flag before calling downloadEnd, so a new
                // download can be started from inside that hook.
                override fun done(apk: File) {
                    isDownloading = false
                    downloadEnd()
                }

                override fun cancel() {
                    isDownloading = false
                    ToastUtil.longShow("下载取消")
                    downloadEnd()
                }

                override fun error(e: Throwable) {
                    isDownloading = false
                    ToastUtil.longShow("下载失败，请前往应用市场进行更新。")
                    downloadEnd()
                }
            }
            val builder = DownloadManager.Builder(requireActivity()).run {
                apkUrl(downloadUrl)
                // The saved file name is fixed whatever the URL, so every download is written
                // under the same name.
                apkName("yaosubao306.apk")
                smallIcon(R.mipmap.logo)
                onDownloadListener(downloadListener)
                build()
            }
            builder.download()

        }
    }

    /**
     * 下载结束
     */
    open fun downloadEnd() {

    }

    /**
     * 下载进度刷新回调
     */
    open fun refreshDownLoadProgress(progress: String) {

    }

}
