/*
 * Binds the first-level category names in the left column. The selected item gets a visible
 * left_line_tv and a white background, and the others get background_f5. selectByPosition keeps at
 * most one item selected and rebinds the list.
 */
package com.lc.yaosubao.module_mall.adapter

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_mall.bean.MeetClassLevel1Item
import com.lc.yaosubao.utils.TextUtil

//一级
class TCMPartiesAgreementLeftAdapter(data: MutableList<MeetClassLevel1Item>?) :
    BaseQuickAdapter<MeetClassLevel1Item,
        BaseViewHolder>(R.layout.item_tcm_left_classify_view, data) {

    override fun convert(helper: BaseViewHolder, item: MeetClassLevel1Item) {
        //设置一级基本信息
        helper.getView<LinearLayout>(R.id.tcm_left_layout).run {
            helper.setText(R.id.TCM_classify_tv, TextUtil.setTextString(item.name))
            // Despite its name, this holds the item's selected flag.
            val visibility = item.isSelected
            helper.setVisible(R.id.left_line_tv, visibility)
            setBackgroundResource(if (visibility) R.color.white else R.color.background_f5)
        }

    }

    //修改selected状态
    fun selectByPosition(position: Int) {
        for (index in data.indices) {
            // For position 2 in four items, only index 2 becomes true; an out-of-range position
            // clears them all.
            data.get(index).isSelected = position == index
        }

        notifyDataSetChanged()
    }
}
