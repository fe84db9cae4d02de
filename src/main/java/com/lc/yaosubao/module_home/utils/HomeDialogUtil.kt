/*
 * Keeps home-screen dialogs in singleton state. The gift list dialog is stored so a later call can
 * dismiss it. The User001Dialog is created once and then reused. The qualification dialog is built
 * fresh on each call.
 */
package com.lc.yaosubao.module_home.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.lc.yaosubao.dialog.ConfirmDoubleDialog
import com.lc.yaosubao.dialog.User001Dialog
import com.lc.yaosubao.entity.NewGiftDataItem
import com.lc.yaosubao.module_account.ui.ApproveInfoListActivity
import com.lc.yaosubao.module_home.dialog.NewGiftDialog

object HomeDialogUtil {

    /**
     * Created lazily on the first showUser001Dialog call and never reset here, so it stays bound
     * to the first context passed in.
     */
    private var user001Dialog: User001Dialog? = null

    var giftListDialog: NewGiftDialog? = null

    fun showNewGiftListDialog(context: Context, data: MutableList<NewGiftDataItem>) {
        // Each call replaces the stored reference, so dismissNewGiftDialog reaches only the most
        // recently shown dialog.
        giftListDialog = object : NewGiftDialog(context, data) {

        }.apply { show() }
    }

    fun dismissNewGiftDialog() {
        giftListDialog?.let {
            // Skips dismiss when the dialog is already hidden, and the let does nothing if no gift
            // dialog was ever shown.
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    fun showQualificationExpiredDialog(context: Activity) {
        object : ConfirmDoubleDialog(context) {

            override fun onAffirm() {
                context.startActivity(Intent(context, ApproveInfoListActivity::class.java))
            }

            override fun onCancel() {
                dismiss()
            }
        }.apply {
            setContent("您的资质信息即将过期，\n请去我的“资质信息”中重新提交")
            setAffirmName("去上传")
        }.show()
    }

    fun showUser001Dialog(context: Context) {
        if (user001Dialog == null) {
            user001Dialog = object : User001Dialog(context) {
                override fun confirm() {

                }

            }
        }
        // Keeps repeated calls from showing the cached dialog a second time.
        if (!user001Dialog!!.isShowing) {
            user001Dialog!!.show()
        }
    }

}
