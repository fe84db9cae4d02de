/*
 * Binds one card in a horizontal activity-goods list. The image view receives the cover, sales
 * type, sold-out state and activity data; then the title, attribute text and a price line are set.
 * Sold out means pay_inventory is exactly 0. The price appears only when the user is logged in and
 * the stored status passes AccountStatusUtils.isApproved. Otherwise one of two hard-coded prompt
 * strings is shown, rather than the string resources the other home adapters use.
 */
package com.lc.yaosubao.module_home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.module_home.bean.HomeActivityGoodsDataItem
import com.lc.yaosubao.utils.AccountStatusUtils
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.my_views.GoodsImageView

class HomeActivityGoodsAdapter(data: MutableList<HomeActivityGoodsDataItem>?) : BaseQuickAdapter<HomeActivityGoodsDataItem, BaseViewHolder>(R.layout.item_new_home_activity_goods_view, data) {
    override fun convert(helper: BaseViewHolder, dataItem: HomeActivityGoodsDataItem) {
        val is_sell_out = dataItem.pay_inventory == 0
        val id = TextUtil.replaceEmpty2(dataItem.id)
        val cover = TextUtil.replaceEmpty2(dataItem.cover)
        val attr_str = TextUtil.replaceEmpty(dataItem.attr_str)
        val pay_price = dataItem.pay_price
        val sales_type = dataItem.sales_type
        val goodsImageView: GoodsImageView = helper.getView(R.id.goodsImageView)
        // The view tag carries the goods id after it has passed through replaceEmpty2.
        goodsImageView.setTag(id)
        goodsImageView.setGoodsInfo(cover, sales_type, is_sell_out, dataItem.activity)
        helper.setText(R.id.item_activity_goods_title, TextUtil.replaceEmpty(dataItem.title))
        helper.setText(R.id.item_activity_goods_attr, attr_str)
        val pay_priceTv = helper.getView<TextView>(R.id.item_activity_goods_price)
        // Login is checked first, so for a logged-out user the approval status is never read.
        if (LoginUtil.isNotLogin()) {
            pay_priceTv.text = "登录后查看价格"
        } else {
            if (AccountStatusUtils.isApproved(MyApplication.basePreferences.getStatus())) {
                pay_priceTv.text = MoneyUtils.getYMoney2(pay_price)
            } else {
                pay_priceTv.text = "认证后查看价格"
            }
        }
    }

}
