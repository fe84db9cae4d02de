/*
 * Binds each top classification item to a tile with its title text and its cover image, which is
 * loaded into the row's ImageView from the URL resolved from the cover.
 */
package com.lc.yaosubao.adapter.basequick

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.TCMTopClassifyItem
import com.lc.yaosubao.utils.ImageUtils
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

class TCMTopClassifyAdapter(data: MutableList<TCMTopClassifyItem>) :
    BaseQuickAdapter<TCMTopClassifyItem, BaseViewHolder>(R.layout.item_tcm_pacakage_top_view, data) {

    override fun convert(helper: BaseViewHolder, item: TCMTopClassifyItem) {

        helper.setText(R.id.classify_name, TextUtil.setTextString(item.title))

        val imageUrl = ImageUtils.getImageUrl(item.cover)
        // Unlike the package goods adapter, no extra mipmap resource is passed here, so only
        // context, URL and target view are given.
        GlideLoader.getInstance().load(context, imageUrl, helper.getView<ImageView>(R.id.item_classify_image))

    }

}
