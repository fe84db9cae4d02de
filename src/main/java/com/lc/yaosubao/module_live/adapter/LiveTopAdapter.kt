/*
 * Renders top live cards in which the anchor's name and avatar are shared adapter state, not
 * per-item data. Call setAnchorData before the list binds, because convert reads anchor_name and
 * anchor_avatar on every bind.
 */
package com.lc.yaosubao.module_live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lc.yaosubao.R
import com.lc.yaosubao.module_live.entity.LiveDataItem
import com.lc.yaosubao.utils.ImageUtils
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

class LiveTopAdapter(data:MutableList<LiveDataItem>?): BaseQuickAdapter<LiveDataItem, BaseViewHolder>(R.layout.item_live_top_view,data) {

    var type=0
    var anchor_name=""
    var anchor_avatar=""

    /**
     * Only stores the values, so rows already on screen keep the old anchor until they are bound
     * again.
     */
    fun setAnchorData(name:String,avatar:String) {
        anchor_name=name
        anchor_avatar=avatar
    }

    override fun convert(helper: BaseViewHolder, item: LiveDataItem) {

        helper.setText(R.id.watching_number_tv,TextUtil.watchingNumber(item.view_count)+"人观看")
        helper.setText(R.id.item_toplive_anchor_tv,anchor_name)
        helper.setText(R.id.item_toplive_title_tv,TextUtil.setTextString(item.title))
        helper.setText(R.id.item_live_desc_tv,TextUtil.setTextString(item.description))
        GlideLoader.getInstance().load(context,ImageUtils.getImageUrl(anchor_avatar),helper.getView<ImageView>(R.id.item_toplive_avatar_img))
        // The cover comes from item.avatar through Fresco's SimpleDraweeView, while the anchor
        // avatar above is loaded with Glide.
        helper.getView<SimpleDraweeView>(R.id.item_live_topcover_img).setImageURI(ImageUtils.getImageUrl(item.avatar))
    }
}
