/*
 * Binds the icon grid on the home page, loading each entry's marker field as the icon image
 * through GlideLoader and showing its title beneath it.
 */
package com.lc.yaosubao.module_home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.entity.HomeKingKongItem
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

///金刚区
class HomeKingKongAdapter(data: MutableList<HomeKingKongItem>?) :
    BaseQuickAdapter<HomeKingKongItem, BaseViewHolder>(R.layout.item_kingkong_view, data) {
    override fun convert(helper: BaseViewHolder, item: HomeKingKongItem) {
        // When TextUtil.isNull reports marker or title as empty, it falls back to "", so the
        // loader and setText always receive a string.
        val marker = if (!TextUtil.isNull(item.marker)) item.marker else ""
        val title = if (!TextUtil.isNull(item.title)) item.title else ""
        val img = helper.getView<ImageView>(R.id.item_kingkong_img)
        GlideLoader.getInstance()
            .load(
                context,
                marker,
                img
            )
        helper.setText(R.id.item_kingkong_tv, title)
    }
}
