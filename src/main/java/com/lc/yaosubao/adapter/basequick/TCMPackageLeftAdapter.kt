/*
 * Binds each top classification item to a row of the left category column, showing its title and
 * marking the selected entry with a visible indicator line and a white background instead of the
 * grey one.
 */
package com.lc.yaosubao.adapter.basequick

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.TCMTopClassifyItem
import com.lc.yaosubao.utils.TextUtil

class TCMPackageLeftAdapter(data: MutableList<TCMTopClassifyItem>) :
    BaseQuickAdapter<TCMTopClassifyItem, BaseViewHolder>(R.layout.item_tcm_left_classify_view, data) {

    override fun convert(helper: BaseViewHolder, item: TCMTopClassifyItem) {
        val linearLayout = helper.getView<LinearLayout>(R.id.tcm_left_layout)
        helper.setText(R.id.TCM_classify_tv, TextUtil.setTextString(item.title))
        helper.setVisible(R.id.left_line_tv, item.isSelected)
        // Both branches set a background because rows are recycled; a reused row that was selected
        // would otherwise stay white.
        linearLayout.setBackgroundResource(
            if (item.isSelected) {
                R.color.white
            } else {
                R.color.background_f5
            }
        )
    }

}
