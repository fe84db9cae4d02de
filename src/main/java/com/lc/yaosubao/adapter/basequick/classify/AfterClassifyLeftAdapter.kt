/*
 * Renders second-level classification items as rows of the left column, with the title, an
 * indicator line shown only for the selected item and a white or grey background; the nullable
 * list is handed to BaseQuickAdapter unchanged.
 */
package com.lc.yaosubao.adapter.basequick.classify

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.ClassifySecondItem
import com.lc.yaosubao.utils.TextUtil

class AfterClassifyLeftAdapter(data: MutableList<ClassifySecondItem>?) :
    BaseQuickAdapter<ClassifySecondItem, BaseViewHolder>(R.layout.item_drug_left_classify_view, data) {

    override fun convert(helper: BaseViewHolder, item: ClassifySecondItem) {

        val linearLayout = helper.getView<LinearLayout>(R.id.item_left_layout)
        helper.setText(R.id.drug_classify_tv, TextUtil.setTextString(item.title))
        helper.setVisible(R.id.left_line_tv, item.isSelected)
        // Both colours are set explicitly because row views are reused, so every bind must reset
        // the background from the current isSelected value.
        linearLayout.setBackgroundResource(
            if (item.isSelected) {
                R.color.white
            } else {
                R.color.background_f5
            }
        )

    }

}
