/*
 * Binds followed live rooms (LiveCollectDataItem) into item_live_collect_view rows. Each row shows
 * the cover, the follower count, the title, the description and a single status image that swaps
 * between a living icon and a collect icon. A co-host status label follows the same rule as the
 * other live list adapters.
 */
package com.lc.yaosubao.module_live.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.LiveCollectDataItem
import com.lc.yaosubao.module_live.utils.LiveRoomUtil
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.MyFrescoView

class LiveCollectAdapter(data: MutableList<LiveCollectDataItem>) :
    BaseQuickAdapter<LiveCollectDataItem, BaseViewHolder>(R.layout.item_live_collect_view, data) {

    var type = 0

    override fun convert(helper: BaseViewHolder, item: LiveCollectDataItem) {
        helper.getView<MyFrescoView>(R.id.item_collect_cover_img).setImageURI(item.avatar)
        helper.setText(R.id.collect_number_tv2, "${TextUtil.watchingNumber(item.follow_num)}人关注")
        helper.setText(R.id.item_collect_title_tv, TextUtil.setTextString(item.title))
        helper.setText(R.id.item_collect_desc_tv, TextUtil.setTextString(item.description))

        val imageView = helper.getView<ImageView>(R.id.living_img2)
        // Here is_live is an Int, and only the value 1 counts as live; 0 or any other value shows
        // icon_collect.
        if (item.is_live == 1) {
            imageView.setImageResource(R.mipmap.icon_living_img2)
        } else {
            imageView.setImageResource(R.mipmap.icon_collect)
        }
        val isLive = item.is_live == 1
        val isRaise = item.is_raise
        // The label shows only when the room is live, attr_id matches LIVE_ATTR_TYPE2 and is_raise
        // is non-empty; otherwise it is left invisible.
        helper.setVisible(
            R.id.author_status_tv,
            isLive && item.attr_id == LiveRoomUtil.LIVE_ATTR_TYPE2 && ObjectUtils.isNotEmpty(
                isRaise
            )
        )
        // If is_raise is empty, both values become 0 before the status comparison picks the
        // waiting text or 空闲.
        val status = if (ObjectUtils.isNotEmpty(isRaise)) isRaise.status else 0
        val count = if (ObjectUtils.isNotEmpty(isRaise)) isRaise.count else 0
        helper.setText(
            R.id.author_status_tv,
            if (status == LiveRoomUtil.LIVE_AUTHOR_LIANMAI_STATUS01) "连麦中\t${count}人等待" else "空闲"
        )
    }
}
