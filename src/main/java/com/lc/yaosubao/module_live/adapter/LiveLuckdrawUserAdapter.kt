/*
 * Lists lottery winners from LivePrizeUserData, showing a nickname derived from shop_name and the
 * winning number.
 */
package com.lc.yaosubao.module_live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_live.entity.LivePrizeUserData
import com.lc.yaosubao.utils.TextUtil

class LiveLuckdrawUserAdapter(data: MutableList<LivePrizeUserData>) :
    BaseQuickAdapter<LivePrizeUserData, BaseViewHolder>(R.layout.item_luck_result_user_view, data) {

    var type = 0

    override fun convert(helper: BaseViewHolder, item: LivePrizeUserData) {
        // shop_name passes through TextUtil.getNickname first, and TextUtil.setTextString then
        // formats the result for display.
        helper.setText(
            R.id.item_user_nickname_tv,
            TextUtil.setTextString(TextUtil.getNickname(item.shop_name))
        )
        helper.setText(R.id.item_luck_number_tv, TextUtil.setTextString(item.num))

    }
}
