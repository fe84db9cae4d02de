/*
 * Drives the app update flow: it shows a confirm dialog, gets storage permission, downloads the
 * APK and writes the progress into the dialog title. Calls go showConfirmUpdateDialog, then the
 * dialog's onAffirm, then downLoadApk, then nStartDownLoad, whose listener calls
 * refreshDownLoadProgress and finally downloadEnd. All of these share one singleton dialog, the
 * activity it was built for, the latest force flag and URL, and an isDownloading flag that blocks
 * a second download while one is reported as running.
 */
package com.lc.yaosubao.module_home.utils

import android.app.Activity
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PermissionUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.dialog.UpdateVersionDialog
import com.lc.yaosubao.utils.ActivityStatusUtil
import com.lc.yaosubao.utils.PermissionGenUtils
import com.lc.yaosubao.utils.Utils
import java.io.File

object HomeCheckVersionUtil {
    /**
     * A single dialog is shared by calls from the same activity. It is rebuilt when the activity
     * changes, and its buttons use the ifForce and downloadUrl of the latest call.
     */
    private var updateVersionDialog: UpdateVersionDialog? = null
    private var dialogActivity: Activity? = null
    private var dialogForce = false
    private var dialogUrl = ""
    /**
     * This is set to true only when the download manager reports start, and reset by done, cancel
     * and error.
     */
    private var isDownloading = false

    fun showConfirmUpdateDialog(activity: Activity, ifForce: Boolean, downloadUrl: String) {
        if (ActivityStatusUtil.isDestroy(activity)) return//判断activity 是否销毁状态
        try {
            // These are stored before the dialog may be reused. The button handlers read these
            // fields rather than the values from when the dialog was built, so a reused dialog
            // acts on the newest call.
            dialogForce = ifForce
            dialogUrl = downloadUrl
            if (ObjectUtils.isEmpty(updateVersionDialog) || dialogActivity !== activity) {
                dialogActivity = activity
                updateVersionDialog = object : UpdateVersionDialog(activity, "检测有新版本，是否更新?") {
                    override fun onAffirm() {
                        downLoadApk(activity, dialogUrl)//开启下载
                        if (!dialogForce) dismiss()//非强制更新时关闭弹窗
                    }

                    override fun onCancel() {
                        if (!dialogForce) dismiss()//取消按钮
                    }
                }
            }
            updateVersionDialog?.setContentShow(false)
            // A forced update passes false, so the dialog cannot be closed. The button handlers
            // also skip dismiss in that case.
            updateVersionDialog?.isCanClose(!ifForce)
            // Checks isShowing so a repeated check does not show the same dialog twice.
            if (updateVersionDialog?.isShowing == false) {
                updateVersionDialog?.show()
            }
        } catch (e: Exception) {
            LogUtils.e("Exception")
            LogUtils.e("Exception 了")
            e.printStackTrace()
        }
    }

    /**
     * If permission is held, the download starts and any earlier refusal is cleared. If permission
     * was refused before, only an explanation is shown. Otherwise permission is requested.
     */
    fun downLoadApk(activity: Activity, downloadUrl: String) {
        if (PermissionGenUtils.isGetDownloadPermission(activity)) {
            nStartDownLoad(activity, downloadUrl)
            MyApplication.basePreferences.saveIsRefuseDownLoadApk(false)
        } else {
            if (PermissionGenUtils.isRefuseDownLoadApk()) {
                PermissionGenUtils.showRefusedTags(
                    activity,
                    activity.getString(R.string.refuse_download_apk_tags)
                )
            } else {
                PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(granted: List<String?>) {
                        nStartDownLoad(activity, downloadUrl)
                    }

                    override fun onDenied(
                        deniedForever: List<String?>,
                        denied: List<String?>
                    ) {
                        // Records the refusal so the next call shows the explanation instead of
                        // asking again.
                        MyApplication.basePreferences.saveIsRefuseDownLoadApk(true)
                    }
                }).request()
            }
        }
    }

    fun nStartDownLoad(activity: Activity, downloadUrl: String) {
        if (isDownloading) {
            ToastUtil.longShow("正在下载...")
            return
        }
        val downloadListener: OnDownloadListener = object : OnDownloadListener {
            override fun start() {
                isDownloading = true
            }

            override fun downloading(max: Int, progress: Int) {
                val curr = Utils.getProgress(progress, max)
                // Progress is written only once the value from Utils.getProgress is above zero, so
                // the dialog title changes only after the download has made progress.
                if (curr > 0) {
                    refreshDownLoadProgress("已下载：" + curr + "%")
                }
            }

            // Every end state (done, cancel, error) clears the flag and closes the dialog. The
            // dialog object is kept, so a later call from the same activity reuses it.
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
        val manager = DownloadManager.Builder(activity).apkUrl(downloadUrl)
            .apkName("yaosubao306.apk").smallIcon(R.mipmap.logo)
            .onDownloadListener(downloadListener).build()
        manager.download()
    }

    fun downloadEnd() {
        if (ObjectUtils.isNotEmpty(updateVersionDialog)) {
            if (updateVersionDialog!!.isShowing) {
                updateVersionDialog!!.dismiss()
            }
        }
    }

    fun refreshDownLoadProgress(progress: String) {
        if (ObjectUtils.isNotEmpty(updateVersionDialog)) {
            // The progress text replaces the dialog title and stays there until the dialog is
            // rebuilt for another activity.
            updateVersionDialog!!.setTitle(progress)
        }
    }
}
