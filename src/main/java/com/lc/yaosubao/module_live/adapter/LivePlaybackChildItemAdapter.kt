/*
 * Binds each child playback entry into item_child_playback_view, putting its name and start time
 * into two text views. LivePlaybackNewAdapter creates one of these adapters for every parent row,
 * over that row's playback list.
 */
package com.lc.yaosubao.module_live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_live.entity.LivePlaybackChildDataItem
import com.lc.yaosubao.utils.TextUtil

class  LivePlaybackChildItemAdapter(data:MutableList<LivePlaybackChildDataItem>?): BaseQuickAdapter<LivePlaybackChildDataItem, BaseViewHolder>(R.layout.item_child_playback_view,data) {

    override fun convert(helper: BaseViewHolder, item: LivePlaybackChildDataItem) {
        helper.setText(R.id.playback_index_title_tv, TextUtil.setTextString(item.name))
        helper.setText(R.id.playback_index_time_tv, TextUtil.setTextString(item.start_at))

    }

}
