/*
 * Binds each LiveGiftData to a gift grid cell. It loads the picture, shows the title and coin
 * price, and highlights the cell when the item's isSelected flag is set. Selection is kept in the
 * data items, so a change appears only after the item is rebound.
 */
package com.lc.yaosubao.module_live.gift

import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_live.entity.LiveGiftData
import com.lc.yaosubao.utils.ImageUtils
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

class GiftListAdapter(data: MutableList<LiveGiftData>) : BaseQuickAdapter<LiveGiftData, BaseViewHolder>(R.layout.item_gift_kingkong_view, data) {
    override fun convert(helper: BaseViewHolder, item: LiveGiftData) {
        GlideLoader.getInstance().load(context, ImageUtils.getImageUrl(item.picture_url), helper.getView<ImageView>(R.id.item_gift_img))
        helper.setText(R.id.item_gift_name_tv, TextUtil.setTextString(item.title))
        helper.setText(R.id.item_gift_price_tv, TextUtil.setTextString(item.coin).toString())

        val itemView = helper.getView<LinearLayout>(R.id.item_gift_view)
        itemView.tag = helper.adapterPosition

        if (itemView.tag == helper.adapterPosition) {
            // Both branches set a background because view holders are reused; without the else a
            // recycled cell would keep the highlight of an earlier item.
            if (item.isSelected) {
                itemView.setBackgroundResource(R.drawable.live_gift_selected_bg)
            }else{
                itemView.setBackgroundColor(context.resources.getColor(R.color.transparent))
            }
        }
    }
}
