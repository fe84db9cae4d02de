/*
 * Binds upcoming live trailers, showing each one's title, start time, cover image and avatar.
 */
package com.lc.yaosubao.module_live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_live.entity.LiveTrailerDataItem
import com.lc.yaosubao.utils.ImageUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.MyFrescoView
import com.zcx.helper.glide.GlideLoader

class LiveTrailerAdapter (data:MutableList<LiveTrailerDataItem>?): BaseQuickAdapter<LiveTrailerDataItem, BaseViewHolder>(R.layout.item_live_trailer_view,data) {

    override fun convert(helper: BaseViewHolder, item: LiveTrailerDataItem) {

        // The title is set as it is, while start_at passes through TextUtil.setTextString first.
        helper.setText(R.id.item_trailer_title_tv,item.title)
        helper.setText(R.id.item_trailer_time_tv,TextUtil.setTextString(item.start_at).toString())
        // The cover URL goes straight to MyFrescoView, whereas the avatar goes through
        // ImageUtils.getImageUrl and GlideLoader.
        helper.getView<MyFrescoView>(R.id.item_trailer_cover_img).setImageURI(item.cover_url)
        GlideLoader.getInstance().load(context,ImageUtils.getImageUrl(item.avatar),helper.getView<ImageView>(R.id.item_trailer_avatar))
    }
}
