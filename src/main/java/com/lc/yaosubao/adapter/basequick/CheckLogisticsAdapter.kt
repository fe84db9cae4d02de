/*
 * Lists logistics tracking steps, one timestamp and its description per row.
 */
package com.lc.yaosubao.adapter.basequick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.GetExpressBean
import com.lc.yaosubao.utils.TextUtil

class CheckLogisticsAdapter(data: MutableList<GetExpressBean.InfoBean.DataBean>?) : BaseQuickAdapter<GetExpressBean.InfoBean.DataBean, BaseViewHolder>(R.layout.item_check_logistics, data) {
    override fun convert(holder: BaseViewHolder, item: GetExpressBean.InfoBean.DataBean) {
        // Each space becomes a line break, so a time such as "day hh:mm" is shown as two stacked
        // lines.
        holder.setText(R.id.time_text, TextUtil.replaceEmpty(item?.time).replace(" ", "\n"))
        holder.setText(R.id.content_text, TextUtil.replaceEmpty(item?.context))

    }
}
