/*
 * Binds each "increase knowledge" article into the shared top-news row layout. It sets the cover
 * image by URI, the title and the creation time, and passes each one through
 * TextUtil.replaceEmpty.
 */
package com.lc.yaosubao.adapter.basequick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.IncreaseKnowledgeItem
import com.lc.yaosubao.utils.TextUtil

/**
 * 涨知识
 */
class IncreaseKnowledgeAdapter(data: MutableList<IncreaseKnowledgeItem>?) :
        BaseQuickAdapter<IncreaseKnowledgeItem, BaseViewHolder>(R.layout.item_top_news, data) {
    override fun convert(helper: BaseViewHolder, item: IncreaseKnowledgeItem) {
        helper.getView<SimpleDraweeView>(R.id.top_news_image).setImageURI(TextUtil.replaceEmpty(item.cover))
        // setText returns the holder, so the time is set in the same chain as the title.
        helper.setText(R.id.top_news_title, TextUtil.replaceEmpty(item.title))
            .setText(R.id.top_news_time, TextUtil.replaceEmpty(item.create_time))
    }
}
