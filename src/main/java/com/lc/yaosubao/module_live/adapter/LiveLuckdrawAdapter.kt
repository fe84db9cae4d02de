/*
 * Lists lottery prizes from LivePrizeData. Each row shows the prize icon through GlideLoader, the
 * level, the prize name, the total quantity, and drawn and undrawn counts derived from prize_num
 * and prize_win.
 */
package com.lc.yaosubao.module_live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_live.entity.LivePrizeData
import com.lc.yaosubao.utils.ImageUtils
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

class LiveLuckdrawAdapter(data: MutableList<LivePrizeData>) :
    BaseQuickAdapter<LivePrizeData, BaseViewHolder>(R.layout.item_luck_info_view, data) {

    var type = 0

    override fun convert(helper: BaseViewHolder, item: LivePrizeData) {
        val iconView = helper.getView<ImageView>(R.id.item_luck_info_img)
        GlideLoader.getInstance()
            .load(context, ImageUtils.getImageUrl(item.icon), helper.getView(R.id.item_luck_info_img))

        helper.setText(R.id.item_prize_level_tv, TextUtil.setTextString(item.level))
        helper.setText(R.id.item_prize_title, TextUtil.setTextString(item.prize))
        helper.setText(R.id.prize_number, item.prize_num.toString())
        helper.setText(R.id.item_prize_win_number, "已出奖:${item.prize_win}")
        // The remaining count is the total minus those already drawn: prize_num 10 and prize_win 3
        // show 未出奖:7.
        helper.setText(R.id.item_prize_num_tv, "未出奖:${item.prize_num - item.prize_win}")
    }
}
