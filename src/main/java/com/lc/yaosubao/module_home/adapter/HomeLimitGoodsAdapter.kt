/*
 * Binds the limited-time flash-sale product rows: a GoodsImageView with stock and activity state,
 * a horizontal progress bar and label for the share already grabbed, a market price styled by
 * MoneyUtils.setLine, and a price that depends on login and approval.
 */
package com.lc.yaosubao.module_home.adapter

import android.util.Log
import android.widget.ProgressBar
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.module_home.bean.HomeLimitGoodsDataItem
import com.lc.yaosubao.utils.AccountStatusUtils
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.my_views.GoodsImageView

///限时秒杀
class HomeLimitGoodsAdapter(data: MutableList<HomeLimitGoodsDataItem>?) :
    BaseQuickAdapter<HomeLimitGoodsDataItem, BaseViewHolder>(
        R.layout.item_home_limit_goods_view,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: HomeLimitGoodsDataItem) {
        val noInventory = item.pay_inventory == 0
        
        val id = TextUtil.replaceEmpty2(item.id)
        val cover = TextUtil.replaceEmpty2(item.cover)
        val sales_type = item.sales_type
        val goodsImageView = helper.getView<GoodsImageView>(R.id.goodsImageView)
        goodsImageView.tag = id
        goodsImageView.setGoodsInfo(cover, sales_type, noInventory, false, item.activity)
        // The bar never shows a tiny sliver: 0 or less stays 0, 1 to 12 is raised to 8, and
        // anything above 12 is used as is, e.g. bfb 5 draws 8 while bfb 40 draws 40.
        var progress = if (item.bfb > 0) {
            if (item.bfb > 12) item.bfb else 8
        } else {
            0
        }
        val progressBar = helper.getView<ProgressBar>(R.id.item_home_limit_progressBar)
        Log.e("progress", progress.toString() + "----------")
        progressBar.progress = progress
        // The label uses the raw bfb, so with bfb 5 the bar shows 8 but the text reads "已抢5%";
        // unlike the kill-goods list, nothing here is capped at 100.
        helper.setText(R.id.item_home_limit_progress_tv, "已抢${item.bfb}%")
        val goodsPrice = helper.getView<TextView>(R.id.item_limit_goods_price)
        val marketPriceView = helper.getView<TextView>(R.id.item_home_limit_market_price_tv)
        MoneyUtils.setLine(marketPriceView)
        marketPriceView.text = MoneyUtils.getYMoney(item.q_price)
        // Same three-way order as the other home lists: the login prompt first, quota_price only
        // for approved accounts, otherwise the certification prompt.
        if (LoginUtil.isNotLogin()) {
            goodsPrice.text = context.getString(R.string.view_price_after_login)
        } else if (AccountStatusUtils.isApproved(MyApplication.basePreferences.status)) {
            goodsPrice.text = MoneyUtils.getYMoney2(item.quota_price)
        } else {
            goodsPrice.text = context.getString(R.string.view_price_after_approved)
        }
    }
}
