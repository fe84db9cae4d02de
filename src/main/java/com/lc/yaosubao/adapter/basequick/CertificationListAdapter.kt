/*
 * Shows one certification entry per row with its time, name and status text, and colours the
 * status by its code. The first row alone shows a top divider.
 */
package com.lc.yaosubao.adapter.basequick

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.entity.CertificationDataItem
import com.lc.yaosubao.utils.TextUtil

/**
 * 认证列表
 */
class CertificationListAdapter(data: MutableList<CertificationDataItem>?) :
    BaseQuickAdapter<CertificationDataItem, BaseViewHolder>(R.layout.item_exchange_certification_view, data) {

    override fun convert(helper: BaseViewHolder, item: CertificationDataItem) {

        val statusTv = helper.getView<TextView>(R.id.item_status_tv)
        helper.setText(R.id.item_exchange_time_tv, TextUtil.setTextString(item.create_time))
        helper.setText(R.id.item_exchange_title_tv, TextUtil.setTextString(item.zi_name))
        // setGone is true for every position except 0, so only the first row keeps the top line.
        helper.setGone(R.id.top_line_view, helper.layoutPosition != 0)

        // Only status 2 shows the arrow. Otherwise setVisible hides it but keeps its space, so the
        // row layout does not shift.
        helper.setVisible(R.id.arrrow_img, item.status == 2)
        statusTv.text = TextUtil.setTextString(item.status_txt)
        // Status 2 is drawn green and every other status red, on each bind, so recycled rows never
        // keep an old colour.
        statusTv.setTextColor(ContextCompat.getColor(context, if (item.status == 2) R.color.text_green else R.color.color_red))

    }

}
