/*
 * Lists who received a red packet, with each row showing the user's nickname, receipt time, amount
 * and avatar.
 */
package com.lc.yaosubao.module_live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.entity.LiveRedpacketRecordItem
import com.lc.yaosubao.utils.ImageUtils
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

class LiveRedpacketRecordAdapter(data:MutableList<LiveRedpacketRecordItem>): BaseQuickAdapter<LiveRedpacketRecordItem, BaseViewHolder>(R.layout.item_live_redpacket_record_view,data) {

    override fun convert(helper: BaseViewHolder, item: LiveRedpacketRecordItem) {

        // The name goes through TextUtil.getNickname rather than the setTextString call used for
        // the other text fields.
        helper.setText(R.id.red_record_nickname,TextUtil.getNickname(item.username))
        helper.setText(R.id.red_record_time,TextUtil.setTextString(item.receive_time))
        // The amount gets a fixed currency suffix, so a receive_amount of 5.00 shows as 5.00元.
        helper.setText(R.id.record_price_tv,TextUtil.setTextString(item.receive_amount)+"元")
        GlideLoader.getInstance().load(context, ImageUtils.getImageUrl(item.avatar),helper.getView<ImageView>(R.id.red_record_avatar))
    }
}
