/*
 * Binds one child classification item inside a right-hand group: a multi-line title laid out by
 * GoodsUtil together with the item's prescription value, a small sales tag and the cover image,
 * both drawn through GoodsImageView.
 */
package com.lc.yaosubao.adapter.basequick.classify

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.ClassifySecondItem
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.ImageUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.my_views.GoodsImageView

class ChildRightListAdapter(data: MutableList<ClassifySecondItem>?) :
    BaseQuickAdapter<ClassifySecondItem, BaseViewHolder>(R.layout.item_right_child_classify_view, data) {

    override fun convert(helper: BaseViewHolder, item: ClassifySecondItem) {

        val tvGoodsName = helper.getView<TextView>(R.id.child_classify_tv)

        // The title passes through TextUtil.replaceEmpty here, whereas the other classification
        // adapters use setTextString.
        GoodsUtil.setTitleMoreLineAndResource(context, tvGoodsName, TextUtil.replaceEmpty(item.title), item.prescription, true)

        val goodsImageView = helper.getView<GoodsImageView>(R.id.goodsImageView)
        // The tag is chosen from both the item's sales_type and its activity.
        goodsImageView.setSaleTypeTagSmall(item.sales_type, item.activity)

        val imageUrl = ImageUtils.getImageUrl(item.cover)
        goodsImageView.setImageUrl(imageUrl)

    }

}
