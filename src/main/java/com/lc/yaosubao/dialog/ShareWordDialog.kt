/*
 * Bottom sheet that shows a share text and passes it to the abstract onShare when the share button
 * is tapped. Any handled click, including the title area, then dismisses the sheet.
 */
package com.lc.yaosubao.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.lc.yaosubao.R

abstract class ShareWordDialog(context: Context) :
    BaseDialog(context), View.OnClickListener {

    init {
        setContentView(R.layout.dialog_live_share_word)
        //设置窗口从底部弹出
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.share_tv).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.title_layout).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.share_tv -> {
                // The text is read at click time, so it is whatever setSalt last wrote, or the
                // layout's initial text if setSalt was never called.
                onShare(findViewById<TextView>(R.id.share_content_tv).text.toString())
            }
        }
        dismiss()
    }

    /**
     * Prepends the share_tags string resource to the message before showing it.
     */
    fun setSalt(message: String) {
        var text = context.getString(R.string.share_tags)
        text += message
        findViewById<TextView>(R.id.share_content_tv).text = text
    }

    abstract fun onShare(content: String)
}
