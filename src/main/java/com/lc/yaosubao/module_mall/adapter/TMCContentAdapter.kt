/*
 * Binds a list of strings to rows of the item_tcm_content layout, one string per row;
 * BaseQuickAdapter creates and recycles the holders.
 */
package com.lc.yaosubao.module_mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R

//方剂介绍: one paragraph of text per item
class TMCContentAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tcm_content, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // The whole item becomes the row's text, so an empty string gives an empty row.
        holder.setText(R.id.item_content_tv, item)
    }
}
