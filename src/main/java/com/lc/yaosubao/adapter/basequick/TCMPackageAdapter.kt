/*
 * Shows one image per TCM package item. The cover is turned into a URL by ImageUtils.getImageUrl
 * and loaded through GlideLoader, with glide_549_248 passed as the drawable argument.
 */
package com.lc.yaosubao.adapter.basequick

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.TCMPackageDataItem
import com.lc.yaosubao.utils.ImageUtils
import com.zcx.helper.glide.GlideLoader

class TCMPackageAdapter(data: MutableList<TCMPackageDataItem>) :
    BaseQuickAdapter<TCMPackageDataItem, BaseViewHolder>(R.layout.item_tcm_pacakage_view, data) {
    override fun convert(helper: BaseViewHolder, item: TCMPackageDataItem) {
        val url = ImageUtils.getImageUrl(item.cover)
        // Only the image view is bound; no other view in the row changes with the item.
        GlideLoader.getInstance().load(context, url, helper.getView<ImageView>(R.id.item_tcm_package_image), R.mipmap.glide_549_248)
    }
}
