/*
 * Shows each help-centre entry as one row: a cover image loaded by URI and the question text, with
 * both values first passed through TextUtil.replaceEmpty.
 */
package com.lc.yaosubao.adapter.basequick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.HelpCenterItem
import com.lc.yaosubao.utils.TextUtil

/**
 * 帮助中心
 */
class HelpCenterAdapter(data: MutableList<HelpCenterItem>?) : BaseQuickAdapter<HelpCenterItem, BaseViewHolder>(R.layout.item_help_center, data) {
    override fun convert(helper: BaseViewHolder, item: HelpCenterItem) {
        val cover = helper.getView<SimpleDraweeView>(R.id.help_image);
        // The image is set again on every bind, so a recycled row never keeps the previous entry's
        // picture.
        cover.setImageURI(TextUtil.replaceEmpty(item.cover))

        helper.setText(R.id.help_text, TextUtil.replaceEmpty(item.question))
    }
}
