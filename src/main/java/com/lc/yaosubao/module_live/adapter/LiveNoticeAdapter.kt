/*
 * Shows live-room notice strings in one of two text views. A leading caret selects the second
 * view, and every other string goes to the first, with the unused view hidden.
 */
package com.lc.yaosubao.module_live.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R

class LiveNoticeAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_live_notice_view, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val noticeView = helper.getView<TextView>(R.id.notice_tv1)
        val noticeView2 = helper.getView<TextView>(R.id.notice_tv2)

        // item must hold at least one character, since substring(0, 1) throws on an empty string.
        val preString = item.substring(0, 1)
        if (preString == "^") {
            // replace removes every caret, not just the leading one: "^a^b" displays as "ab".
            noticeView2.text = item.replace("^", "")
            noticeView.visibility = View.GONE
            noticeView2.visibility = View.VISIBLE
        } else {
            noticeView.text = item
            noticeView.visibility = View.VISIBLE
            noticeView2.visibility = View.GONE
        }
    }
}
