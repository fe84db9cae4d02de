/*
 * Lists addresses for the points feature and marks the default one with a check. The check is set
 * only when important equals "2". selectByPosition rewrites that field across the whole list and
 * then redraws it.
 */
package com.lc.yaosubao.adapter.basequick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.GetAddressBean
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.checkbox.CheckView

/**
 * 积分地址
 */
class IntegralAddressListAdapter(data: MutableList<GetAddressBean.DataBean>?) :
        BaseQuickAdapter<GetAddressBean.DataBean, BaseViewHolder>(R.layout.item_address_list, data) {
    override fun convert(helper: BaseViewHolder, item: GetAddressBean.DataBean) {
        helper.setText(R.id.item_address_name_tv, TextUtil.replaceEmpty(item.name))
                .setText(R.id.item_address_phone_tv, TextUtil.replaceEmpty(item.tel))
                .setText(R.id.item_address_tv, TextUtil.replaceEmpty(item.area) + TextUtil.replaceEmpty2(item.details))
        val checkView = helper.getView<CheckView>(R.id.default_check)
        // Only the exact string "2" checks the box. Any other value, including an empty one,
        // leaves it unchecked.
        checkView.setCheck(TextUtil.replaceEmpty2(item.important) == "2")
    }

    /**
     * Only the item at position is set to "2" and every other item to "1". A position outside the
     * list sets them all to "1".
     */
    fun selectByPosition(position: Int) {
        val count = data.size
        for (i in 0 until count) {
            data[i].important = if (position == i) {
                "2"
            } else {
                "1"
            }
        }
        // Every row is redrawn so that the previous default row loses its check.
        notifyDataSetChanged()
    }
}
