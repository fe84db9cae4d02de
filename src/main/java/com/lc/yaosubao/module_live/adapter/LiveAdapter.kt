/*
 * Binds LiveDataItem entries into item_live_view rows. convert sets the cover image, the formatted
 * view count, the title and the description, then decides the live and watch badges and a co-host
 * status label. The label's visibility and its text are computed separately, so the text is filled
 * in even when the label stays hidden.
 */
package com.lc.yaosubao.module_live.adapter

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_live.entity.LiveDataItem
import com.lc.yaosubao.module_live.utils.LiveRoomUtil
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.MyFrescoView2

class LiveAdapter(data: MutableList<LiveDataItem>) :
    BaseQuickAdapter<LiveDataItem, BaseViewHolder>(R.layout.item_live_view, data) {

    var type = 0

    override fun convert(helper: BaseViewHolder, item: LiveDataItem) {
        helper.getView<MyFrescoView2>(R.id.item_live_cover_img).setImageURI(item.avatar)
        helper.setText(R.id.watching_number_tv, "${TextUtil.watchingNumber(item.view_count)}累计观看")
        helper.setText(R.id.item_live_title_tv, item.title)
        helper.setText(R.id.item_live_desc_tv, item.description)
        // living_img is removed from layout for rooms that are not live, and watch_img below takes
        // the opposite state.
        helper.setGone(R.id.living_img, !item.is_live)
        val isLive = item.is_live
        if (isLive) {
            helper.setGone(R.id.watch_img,true)
        } else {
            helper.setVisible(R.id.watch_img,true)

        }
        val isRaise = item.is_raise
        // Visible only for a live room of attribute LIVE_ATTR_TYPE2 that has is_raise data;
        // ObjectUtils.isNotEmpty treats a null is_raise as empty.
        helper.setVisible(
            R.id.author_status_tv,
            isLive && item.attr_id == LiveRoomUtil.LIVE_ATTR_TYPE2 && ObjectUtils.isNotEmpty(
                isRaise
            )
        )
        // A missing is_raise yields status 0 and count 0. For example, status
        // LIVE_AUTHOR_LIANMAI_STATUS01 with count 2 shows the waiting text with 2, and any other
        // status shows 空闲.
        val status = if (ObjectUtils.isNotEmpty(isRaise)) isRaise.status else 0
        val count = if (ObjectUtils.isNotEmpty(isRaise)) isRaise.count else 0
        helper.setText(
            R.id.author_status_tv,
            if (status == LiveRoomUtil.LIVE_AUTHOR_LIANMAI_STATUS01) "连麦中\t${count}人等待" else "空闲"
        )
    }
}
