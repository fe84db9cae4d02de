/*
 * Binds group-buy list rows with a cover image, a title styled by the prescription flag, spec
 * text, the group price and the market price. Cover and spec values go through replaceEmpty2
 * before display.
 */
package com.lc.yaosubao.module_mall.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_mall.bean.PinListResult
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.my_views.GoodsImageView

/**拼团列表
 *
 */
class PinListAdapter(data: MutableList<PinListResult.InfoBean.DataBean>) : BaseQuickAdapter<PinListResult.InfoBean.DataBean, BaseViewHolder>(R.layout.item_pin_list_view, data) {

    override fun convert(holder: BaseViewHolder, item: PinListResult.InfoBean.DataBean) {
        holder.layoutPosition
        val goodsImage:String= TextUtil.replaceEmpty2(item.cover)
        val attrStr=TextUtil.replaceEmpty2(item.attr_str)
        val goodsImageView = holder.getView<GoodsImageView>(R.id.goodsImageView)
        // Only the image URL is set here, with none of the sale type, sold-out or activity marks
        // that the other lists pass.
        goodsImageView.setImageUrl(goodsImage)
        //商品名称，处方样式
        val goodsTitlteTV = holder.getView<TextView>(R.id.item_goods_title_tv)
        GoodsUtil.setTitleAndResource(context, goodsTitlteTV, TextUtil.replaceEmpty(item.title), item.prescription, false)
        //规格
        holder.setText(R.id.item_pin_goods_attr_tv, attrStr)
        //价格
        holder.setText(R.id.item_goods_price_tv, TextUtil.replaceEmptyNumValue(item.quota_price))
        holder.setText(R.id.item_pin_goods_market_price_tv, MoneyUtils.getYMoney2(TextUtil.replaceEmptyNumValue(item.q_price)))
    }
}
