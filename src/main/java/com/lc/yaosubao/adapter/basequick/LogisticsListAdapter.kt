/*
 * Binds each logistics message into a row with its title, time, digest, goods image and tracking
 * number. The image and the tracking number come from the nested indent object and fall back to
 * empty strings when indent is empty.
 */
package com.lc.yaosubao.adapter.basequick

import android.widget.ImageView

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.MessageWuLiuBean
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

/**
 * 物流
 */
class LogisticsListAdapter(data: MutableList<MessageWuLiuBean.DataBeanX.DataBean>?) :
        BaseQuickAdapter<MessageWuLiuBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_logistics_list_view, data) {
    override fun convert(helper: BaseViewHolder, item: MessageWuLiuBean.DataBeanX.DataBean) {
        helper.setText(R.id.item_order_status_tv, TextUtil.replaceEmpty(item.title))
                .setText(R.id.item_create_time_tv, TextUtil.replaceEmpty(item.create_time))
        var imageUrl = ""
        // When indent is empty, imageUrl stays "" but the loader below is still called with it, so
        // every bind asks for an image.
        if (ObjectUtils.isNotEmpty(item.indent)) {
            imageUrl = TextUtil.replaceEmpty(item.indent?.images)
        }
        GlideLoader.getInstance().load(context, imageUrl, helper.getView<ImageView>(R.id.item_goods_image))
        helper.setText(R.id.item_content_tv, TextUtil.replaceEmpty(item.digest))

        var expressNumber = ""
        if (ObjectUtils.isNotEmpty(item.indent)) {
            expressNumber = TextUtil.replaceEmpty(item.indent?.express_number)
        }

        // The label is always shown, even when the tracking number is empty and only the prefix
        // appears.
        helper.setText(R.id.item_order_number_tv, "运单编号:$expressNumber")
    }
}
