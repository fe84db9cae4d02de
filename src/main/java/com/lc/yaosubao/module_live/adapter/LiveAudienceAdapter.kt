/*
 * Renders an audience ranking list from LiveAudienceItem entries. Each row is numbered from its
 * position, the first three rows get medal icons, and the avatar loads through GlideLoader with
 * avatar_default as the fallback image, next to the nickname and the gift coin total.
 */
package com.lc.yaosubao.module_live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.entity.LiveAudienceItem
import com.lc.yaosubao.utils.ImageUtils
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

class LiveAudienceAdapter(data: MutableList<LiveAudienceItem>) :
    BaseQuickAdapter<LiveAudienceItem, BaseViewHolder>(R.layout.item_live_audience_view, data) {

    override fun convert(holder: BaseViewHolder, item: LiveAudienceItem) {
        // The rank follows list order through layoutPosition: position 0 shows 1 and position 4
        // shows 5.
        val position = holder.layoutPosition
        holder.setText(R.id.ranking_pos_tv, (position + 1).toString())

        val imageView = holder.getView<ImageView>(R.id.item_ranking_img)
        // Only positions 0 to 2 receive a medal drawable. Later rows keep whatever drawable the
        // recycled view held, but the next setVisible call makes the image invisible for them.
        when (position) {
            0 -> imageView.setImageResource(R.mipmap.icon_ranking1)
            1 -> imageView.setImageResource(R.mipmap.icon_ranking2)
            2 -> imageView.setImageResource(R.mipmap.icon_ranking3)
            else -> {}
        }
        holder.setVisible(R.id.item_ranking_img, position < 3)
        GlideLoader.getInstance().load(
            context,
            ImageUtils.getImageUrl(item.avatar),
            holder.getView(R.id.audience_avatar),
            R.mipmap.avatar_default
        )
        holder.setText(R.id.audience_nickname, TextUtil.getNickname2(item.username))
        holder.setText(R.id.gift_coin, TextUtil.setTextString(item.gift_coin_total))
    }
}
