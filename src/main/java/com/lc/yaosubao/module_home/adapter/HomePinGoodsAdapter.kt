/*
 * Binds the "today's must-group" product rows: a GoodsImageView for cover, sales type, stock and
 * activity, a title set up by GoodsUtil.setTitleAndResource, a market price, and a price gated on
 * login and on the approval status in MyApplication.basePreferences.
 */
package com.lc.yaosubao.module_home.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.module_home.bean.HomeGoodsDataItem
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.AccountStatusUtils
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.my_views.GoodsImageView

/**
 * 今日必拼商品列表
 */
class HomePinGoodsAdapter(data: MutableList<HomeGoodsDataItem>?) :
    BaseQuickAdapter<HomeGoodsDataItem, BaseViewHolder>(
        R.layout.item_home_pin_goods_view, data
    ) {

    /**
     * Runs on every bind with a recycled holder, and each of the four views used here gets a value
     * on every call, so no earlier item's data stays visible.
     */
    override fun convert(holder: BaseViewHolder, item: HomeGoodsDataItem) {
        val noInventory = item.pay_inventory == 0
        val position = holder.layoutPosition
        val id = TextUtil.replaceEmpty2(item.id)
        val cover = TextUtil.replaceEmpty2(item.cover)
        val sales_type = item.sales_type
        val titleView = holder.getView<TextView>(R.id.item_pin_goods_title)
        val priceView = holder.getView<TextView>(R.id.item_pin_goods_price)
        val marketPriceView = holder.getView<TextView>(R.id.item_pin_market_price)
        val goodsImage = holder.getView<GoodsImageView>(R.id.goodsImageView)
        goodsImage.setGoodsInfo(cover, sales_type, noInventory, false, item.activity)
        // Passes true as the last flag, where the like-goods list calls the same helper with
        // false.
        GoodsUtil.setTitleAndResource(
            context,
            titleView,
            TextUtil.replaceEmpty(item.title),
            item.prescription,
            true
        )
        MoneyUtils.setLine(marketPriceView)
        marketPriceView.text = MoneyUtils.getYMoney(item.q_price)
        // Approval is checked only after login, so a logged-out user with a stored approved status
        // still sees the login prompt; only logged-in approved users see quota_price.
        if (LoginUtil.isNotLogin()) {
            priceView.text = context.getString(R.string.view_price_after_login)
        } else if (AccountStatusUtils.isApproved(MyApplication.basePreferences.status)) {
            priceView.text = MoneyUtils.getYMoney2(item.quota_price)
        } else {
            priceView.text = context.getString(R.string.view_price_after_approved)
        }
    }


}
