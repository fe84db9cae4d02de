/*
 * Fills home-page live-room rows from LiveDataItem entries. BaseQuickAdapter inflates
 * item_home_live_view and calls convert for each bound row. convert writes the cover, the view
 * count, the title and the description, then switches the live badges and the co-host status
 * label. Each visibility is set for both outcomes, so a recycled row never keeps the previous
 * item's badges.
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

class HomeLiveListAdapter(data: MutableList<LiveDataItem>) :
    BaseQuickAdapter<LiveDataItem, BaseViewHolder>(R.layout.item_home_live_view, data) {

    var type = 0

    override fun convert(helper: BaseViewHolder, item: LiveDataItem) {
        helper.getView<MyFrescoView2>(R.id.item_live_cover_img).setImageURI(item.avatar)
        helper.setText(R.id.watching_number_tv, "${TextUtil.watchingNumber(item.view_count)}累计观看")
        helper.setText(R.id.item_live_title_tv, item.title)
        helper.setText(R.id.item_live_desc_tv, item.description)
        val isLive = item.is_live
        // A live room hides watch_img and shows living_img, and an ended room does the reverse.
        // For example, is_live false leaves watch_img visible and living_img gone.
        if (isLive) {
            helper.setGone(R.id.watch_img, true)
        } else {
            helper.setVisible(R.id.watch_img, true)
        }
        helper.setGone(R.id.living_img, !item.is_live)
        val isRaise = item.is_raise
        // The status label appears only when the room is live, attr_id equals LIVE_ATTR_TYPE2 and
        // is_raise is non-empty. Otherwise setVisible(false) makes it invisible while it still
        // takes space.
        helper.setVisible(
            R.id.author_status_tv,
            isLive && item.attr_id == LiveRoomUtil.LIVE_ATTR_TYPE2 && ObjectUtils.isNotEmpty(
                isRaise
            )
        )
        // Without is_raise, status and count fall back to 0 before the comparison. A status equal
        // to LIVE_AUTHOR_LIANMAI_STATUS01 with count 3 gives 连麦中, a tab, then 3人等待; any other
        // status gives 空闲.
        val status = if (ObjectUtils.isNotEmpty(isRaise)) isRaise.status else 0
        val count = if (ObjectUtils.isNotEmpty(isRaise)) isRaise.count else 0
        helper.setText(
            R.id.author_status_tv,
            if (status == LiveRoomUtil.LIVE_AUTHOR_LIANMAI_STATUS01) "连麦中\t${count}人等待" else "空闲"
        )
    }

}
