/*
 * Binds the home activity news rows, which show only a cover image loaded through GlideLoader into
 * a rounded image view.
 */
package com.lc.yaosubao.module_home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.entity.HomeActivityNewsItem
import com.lc.yaosubao.utils.TextUtil
import com.makeramen.roundedimageview.RoundedImageView
import com.zcx.helper.glide.GlideLoader

///活动信息
class HomeNewsAdapter(data: MutableList<HomeActivityNewsItem>?) :
    BaseQuickAdapter<HomeActivityNewsItem, BaseViewHolder>(R.layout.item_activity_news_view, data) {
    override fun convert(helper: BaseViewHolder, item: HomeActivityNewsItem) {
        val cover = TextUtil.replaceEmpty2(item.cover)
        val imageView = helper.getView<RoundedImageView>(R.id.item_news_image)
        // The RoundedImageView is passed as a plain ImageView to GlideLoader.load; none of the
        // item's other fields are shown.
        GlideLoader.getInstance()
            .load(
                context,
                cover,
                imageView as ImageView
            )
    }
}
