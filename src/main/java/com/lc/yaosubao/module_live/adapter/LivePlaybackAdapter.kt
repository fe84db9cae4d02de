/*
 * Binds LivePlaybackDataItem recordings into item_live_playback_view rows, with preface_url as the
 * cover and name and intro as the title and description.
 */
package com.lc.yaosubao.module_live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_live.entity.LivePlaybackDataItem
import com.lc.yaosubao.views.MyFrescoView

class LivePlaybackAdapter(data: MutableList<LivePlaybackDataItem>) :
    BaseQuickAdapter<LivePlaybackDataItem, BaseViewHolder>(R.layout.item_live_playback_view, data) {

    var type = 0

    override fun convert(helper: BaseViewHolder, item: LivePlaybackDataItem) {
        // The cover loads through MyFrescoView.setImageURI from preface_url, the field that serves
        // as this row's image.
        helper.getView<MyFrescoView>(R.id.item_playback_cover_img).setImageURI(item.preface_url)
        helper.setText(R.id.item_playback_title_tv, item.name)
        helper.setText(R.id.item_playback_desc_tv, item.intro)
    }
}
