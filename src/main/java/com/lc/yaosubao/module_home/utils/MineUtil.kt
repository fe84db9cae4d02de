/*
 * Small helpers for the account screen: nickname text, a count badge, an authentication check, and
 * a prompt that sends unauthenticated users to the first approval step. The prompt dialog and the
 * activity it was built for are held in this object. That lets onRemindStatusShow reuse one dialog
 * for repeated calls from the same activity.
 */
package com.lc.yaosubao.module_home.utils

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.dialog.AffirmDialog
import com.lc.yaosubao.module_account.ui.ApproveStep1Activity
import com.lc.yaosubao.utils.TextUtil

object MineUtil {
    /**
     * The dialog is kept across calls from the same activity and is rebuilt when another
     * activity calls.
     */
    private var affirmDialog: AffirmDialog? =null
    /**
     * Compared by identity in onRemindStatusShow. It keeps a reference to the last calling
     * activity until a different activity calls.
     */
    private var affirmActivity: Activity? = null
    fun realNickName(nickName: String):String{
        return "昵称:$nickName"
    }
    fun setTextNum(textView: TextView, num: String) {
        // INVISIBLE, rather than GONE, keeps the view's space, so the layout does not shift when
        // the count is empty.
        textView.visibility =
                if (TextUtil.isNumNull(num))
                    View.INVISIBLE
                        else
                    View.VISIBLE

        textView.text = num
    }

    fun isUnAuthentication(): Boolean {
        // Stored status values 0 and 5 both count as not authenticated. Any other value counts as
        // authenticated.
        return MyApplication.basePreferences.getStatusTrue() == 0 || MyApplication.basePreferences.getStatusTrue() == 5
    }

    fun onRemindStatusShow(activity: Activity ){

        if (affirmDialog == null || affirmActivity !== activity){
           affirmActivity = activity
           // The message comes from getPromptLanguage1 of the stored preferences. Confirming
           // starts ApproveStep1Activity, and onCancel adds no action of its own.
           affirmDialog =  object : AffirmDialog(activity,MyApplication.basePreferences.getPromptLanguage1()) {
                override fun onAffirm() {
                    activity.startActivity(Intent(activity,
                        ApproveStep1Activity::class.java)
                        .putExtra("user_id", ""))
                }
                override fun onCancel() {}
            }
        }
        affirmDialog?.let {
            it.setCancelName("取消")
            it.setAffirmName("去认证")
            // The button names are set on every call. The dialog is shown only when it is not
            // already up, so repeated calls do not stack copies.
            if (!it.isShowing) it.show()
        }
    }
}
