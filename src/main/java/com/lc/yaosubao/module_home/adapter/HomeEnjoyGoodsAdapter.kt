/*
 * Binds an enjoy-goods tile that shows only the cover image, loaded with GlideLoader into a
 * RoundedImageView. No text, price or click handling is set here.
 */
package com.lc.yaosubao.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_home.bean.HomeGoodsDataItem
import com.lc.yaosubao.utils.TextUtil
import com.makeramen.roundedimageview.RoundedImageView
import com.zcx.helper.glide.GlideLoader

class HomeEnjoyGoodsAdapter(data: MutableList<HomeGoodsDataItem>?) : BaseQuickAdapter<HomeGoodsDataItem, BaseViewHolder>(R.layout.item_home_enjoy_goods_view, data) {
    override fun convert(helper: BaseViewHolder, dataItem: HomeGoodsDataItem) {
        val cover = TextUtil.replaceEmpty2(dataItem.cover)
        val image: RoundedImageView = helper.getView(R.id.item_home_enjoy_image)
        GlideLoader.getInstance().load(context, cover, image)
    }
}
