/*
 * Binds the row of flash-sale time slots, labelling each start hour as "HH:00" and marking it
 * running or upcoming by comparing it with mStart, with the selected slot drawn in the main
 * colour.
 */
package com.lc.yaosubao.module_home.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_home.bean.HomeKillItem
import com.lc.yaosubao.utils.TextUtil

///秒杀时间
class HomeKillTimeAdapter(data: MutableList<HomeKillItem>?) :
    BaseQuickAdapter<HomeKillItem, BaseViewHolder>(R.layout.item_home_kill_time_view, data) {
    /**
     * Hour of the current session, set by the caller; it is read on every bind, so a change only
     * shows on rows rebound afterwards.
     */
    var mStart = ""
    override fun convert(helper: BaseViewHolder, item: HomeKillItem) {
        val timeText =
            TextUtil.replaceEmptyNumValue(item.start) + ":00"
        var state: String
        val currentTime =
            TextUtil.replaceEmptyNumValue(mStart).toInt()
        val itemTime: Int =
            TextUtil.replaceEmptyNumValue(item.start).toInt()
        // A slot whose hour is at or before mStart is live, e.g. with mStart "10" slots starting
        // at 8 or 10 read "正在抢购" and one at 12 reads "即将开始".
        state = if (currentTime >= itemTime) {
            "正在抢购"
        } else {
            "即将开始"
        }
        val select = item.isSelected
        val killTime = helper.getView<TextView>(R.id.item_kill_state_tv)
        val killName = helper.getView<TextView>(R.id.item_kill_time_tv)
        killTime.text = state
        killName.text = timeText
        killName.setTextColor(
            ContextCompat.getColor(
                context,
                if (select) R.color.main_color else R.color.text_333
            )
        )
        killTime.setTextColor(
            ContextCompat.getColor(
                context,
                if (select) R.color.main_color else R.color.text_gray_dark
            )
        )
    }
}
