/*
 * Binds flash-sale time slots, writing each slot's show_name through TextUtil.replaceEmpty into
 * both the time text and the status text of item_seckill_area_time. The row depends on nothing but
 * the item, so rebinding a recycled holder needs no clean-up.
 */
package com.lc.yaosubao.adapter.basequick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.KillTimeListBean
import com.lc.yaosubao.utils.TextUtil

class SecKillAreaTimeAdapter(data: MutableList<KillTimeListBean.DataBeanXX.ListBean>?) :
    BaseQuickAdapter<KillTimeListBean.DataBeanXX.ListBean, BaseViewHolder>(
        R.layout.item_seckill_area_time, data
    ) {
    override fun convert(holder: BaseViewHolder, item: KillTimeListBean.DataBeanXX.ListBean) {
        holder.setText(R.id.time_text, TextUtil.replaceEmpty(item.show_name))
        holder.setText(R.id.sekill_status, TextUtil.replaceEmpty(item.show_name))
    }

    fun getStringByStatus() {}
}
