/*
 * Shows only the cover image of each package data item, loaded into the row's ImageView; no text
 * is bound for these rows.
 */
package com.lc.yaosubao.adapter.basequick

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.TCMPackageDataItem
import com.lc.yaosubao.utils.ImageUtils
import com.zcx.helper.glide.GlideLoader

class TCMPackageMoreAdapter(data: MutableList<TCMPackageDataItem>) :
    BaseQuickAdapter<TCMPackageDataItem, BaseViewHolder>(R.layout.item_tcm_pacakage_goods_view, data) {

    override fun convert(helper: BaseViewHolder, item: TCMPackageDataItem) {

        // The loader receives the URL resolved by ImageUtils.getImageUrl rather than the raw cover
        // field.
        val imageUrl = ImageUtils.getImageUrl(item.cover)
        GlideLoader.getInstance().load(
            context, imageUrl, helper.getView<ImageView>(R.id.item_tcm_package_goods_image), R.mipmap.glide_549_248
        )

    }

}
