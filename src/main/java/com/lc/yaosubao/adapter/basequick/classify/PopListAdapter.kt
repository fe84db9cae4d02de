/*
 * Renders second-level classification items as chips in a popup list, styled red on a pink tag
 * when selected and dark grey on a grey tag otherwise.
 */
package com.lc.yaosubao.adapter.basequick.classify

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.ClassifySecondItem
import com.lc.yaosubao.utils.TextUtil

class PopListAdapter(data: MutableList<ClassifySecondItem>?) :
    BaseQuickAdapter<ClassifySecondItem, BaseViewHolder>(R.layout.item_pop_classify_view, data) {

    override fun convert(helper: BaseViewHolder, item: ClassifySecondItem) {

        val textView = helper.getView<TextView>(R.id.item_pop_classify_tv)

        textView.text = TextUtil.setTextString(item.title)

        // Every bind sets both the text colour and the background, so a recycled chip never keeps
        // the styling of the item it showed before.
        if (item.isSelected) {
            textView.setTextColor(context.resources.getColor(R.color.color_red))
            textView.setBackgroundResource(R.drawable.tag_pink2_c20)
        } else {
            textView.setTextColor(context.resources.getColor(R.color.text_gray_dark))
            textView.setBackgroundResource(R.drawable.tag_gray_corners20)
        }

    }

}
