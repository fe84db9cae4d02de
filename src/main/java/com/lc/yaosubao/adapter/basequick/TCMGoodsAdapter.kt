/*
 * Binds TCM goods rows with the title and prescription handling, the attribute text and the
 * q_price price. It also hides the picture view when the item has no cover. Nothing is kept
 * between binds, and pos is read but plays no part in the output.
 */
package com.lc.yaosubao.adapter.basequick

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.TCMGoodsItem
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil

class TCMGoodsAdapter(data: MutableList<TCMGoodsItem>?) :
    BaseQuickAdapter<TCMGoodsItem, BaseViewHolder>(R.layout.item_tcm_goods_view, data) {
    override fun convert(helper: BaseViewHolder, item: TCMGoodsItem) {
        val pos = helper.layoutPosition

        val item_tcm_title_tv = helper.getView<TextView>(R.id.item_tcm_title_tv)
        GoodsUtil.setTitleAndResource(
            context,
            item_tcm_title_tv, TextUtil.replaceEmpty(item.title), item.prescription, false
        )

        helper.setText(R.id.item_tcm_attr_tv, TextUtil.setTextString(item.attr_str))
        helper.setText(R.id.item_tcm_price_tv, MoneyUtils.getYMoney2(item.q_price))
        // The picture view is only shown or hidden here; this adapter never loads an image into
        // it.
        helper.setGone(R.id.item_pic_img, TextUtil.isNull(item.cover))
    }
}
