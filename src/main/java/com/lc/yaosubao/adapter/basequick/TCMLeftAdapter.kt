/*
 * Draws each left-hand category entry from its title and isSelected flag. A selected entry shows
 * the indicator line on a white background, and an unselected one hides the line on background_f5.
 * The caller must flip isSelected and refresh the adapter for the highlight to move.
 */
package com.lc.yaosubao.adapter.basequick

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.ClassifyLeftItem
import com.lc.yaosubao.utils.TextUtil

/**
 * 中草药分类左适配器
 */
class TCMLeftAdapter(data: MutableList<ClassifyLeftItem>?) :
    BaseQuickAdapter<ClassifyLeftItem, BaseViewHolder>(R.layout.item_tcm_left_classify_view, data) {
    override fun convert(helper: BaseViewHolder, item: ClassifyLeftItem) {
        val layout: LinearLayout = helper.getView(R.id.tcm_left_layout)
        helper.setText(R.id.TCM_classify_tv, TextUtil.setTextString(item.title))
        // setVisible keeps the line's space when hidden, so selected and unselected entries line
        // up.
        helper.setVisible(R.id.left_line_tv, item.isSelected)
        layout.setBackgroundResource(if (item.isSelected) R.color.white else R.color.background_f5)
    }
}
