/*
 * Shows each drug classification entry as its cover image only, loaded into the row's ImageView
 * from the URL resolved from the cover.
 */
package com.lc.yaosubao.adapter.basequick.classify

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.ClassifyKKDataItem
import com.lc.yaosubao.utils.ImageUtils
import com.zcx.helper.glide.GlideLoader

class ClassifyDrugAdapter(data: MutableList<ClassifyKKDataItem>?) :
    BaseQuickAdapter<ClassifyKKDataItem, BaseViewHolder>(R.layout.item_classify_drug_view, data) {

    override fun convert(helper: BaseViewHolder, item: ClassifyKKDataItem) {

        val imageUrl = ImageUtils.getImageUrl(item.cover)
        GlideLoader.getInstance().load(context, imageUrl, helper.getView<ImageView>(R.id.item_drug_classify_image))

    }

}
