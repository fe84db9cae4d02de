/*
 * Shows product parameters as name and value pairs, one per row, with the raw strings and no
 * fallback.
 */
package com.lc.yaosubao.adapter.basequick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.ParameterItem

/**
 * 商品参数信息
 */
class GoodsParameterAdapter(data: MutableList<ParameterItem>) : BaseQuickAdapter<ParameterItem, BaseViewHolder>(R.layout.item_goods_parameter_view, data) {

    override fun convert(holder: BaseViewHolder, item: ParameterItem) {
        holder.setText(R.id.item_parameter_name_tv, item.title)
        holder.setText(R.id.item_parameter_content_tv, item.value)
    }

}
