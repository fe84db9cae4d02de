/*
 * Renders second-level classification items as chips in the top strip, taking text colour and
 * background drawable from each item's isSelected flag.
 */
package com.lc.yaosubao.adapter.basequick.classify

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.ClassifySecondItem
import com.lc.yaosubao.utils.TextUtil

class ClassifyTopSecondAdapter(data: MutableList<ClassifySecondItem>?) :
    BaseQuickAdapter<ClassifySecondItem, BaseViewHolder>(R.layout.item_top_second_classify_view, data) {

    override fun convert(helper: BaseViewHolder, item: ClassifySecondItem) {

        val textView = helper.getView<TextView>(R.id.top_second_classify_tv)

        textView.text = TextUtil.setTextString(item.title)

        // Both branches set colour and background because views are recycled; an item selected and
        // later rebound as unselected goes back to grey text on the grey tag.
        if (item.isSelected) {
            textView.setTextColor(context.resources.getColor(R.color.color_red))
            textView.setBackgroundResource(R.drawable.tag_pink2_c20)
        } else {
            textView.setTextColor(context.resources.getColor(R.color.text_gray_dark))
            textView.setBackgroundResource(R.drawable.tag_gray_corners20)
        }

    }

}
