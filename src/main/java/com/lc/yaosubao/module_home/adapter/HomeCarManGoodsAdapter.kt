/*
 * Binds a goods card in the home car-man list: the image view state, a title laid out by
 * GoodsUtil.setTitleAndResource with the prescription value, and a price line. A pay_inventory of
 * exactly 0 marks the card sold out. The price text follows the same three-way choice as the other
 * home goods adapters, drawn from string resources: a login prompt, the formatted price, or an
 * approval prompt.
 */
package com.lc.yaosubao.module_home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.entity.HomeActivityNewsItem
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.AccountStatusUtils
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.my_views.GoodsImageView

class HomeCarManGoodsAdapter(data: MutableList<HomeActivityNewsItem>?) : BaseQuickAdapter<HomeActivityNewsItem, BaseViewHolder>(R.layout.item_home_car_man_view, data) {
    override fun convert(helper: BaseViewHolder, item: HomeActivityNewsItem) {
        val is_sell_out = item.pay_inventory == 0
        val id = TextUtil.replaceEmpty2(item.id)
        val cover = TextUtil.replaceEmpty2(item.cover)
        val title = TextUtil.replaceEmpty2(item.title)
        val prescription = item.prescription
        val sales_type = item.sales_type
        // This uses the appbase TextUtil, not the module one imported above.
        val pay_price = com.lc.appbase.utils.TextUtil.replaceEmptyNumValue(item.pay_price)
        val goodsImageView: GoodsImageView = helper.getView(R.id.goodsImageView)
        // The tag is the goods id after replaceEmpty2, and it is set before setGoodsInfo runs.
        goodsImageView.setTag(id)
        goodsImageView.setGoodsInfo(cover, sales_type, is_sell_out, item.activity)
        val titleView: TextView = helper.getView<TextView>(R.id.item_recommend_title_tv)
        //第一个参数：上下文对象
        //第二个参数：tv：TextView控件
        //第三个参数：title：标题
        //第四个参数：prescription
        GoodsUtil.setTitleAndResource(context, titleView, title, prescription, false)
        // Only approved accounts see the price, as on the other goods cards.
        helper.setText(R.id.item_recommend_price_tv, if (LoginUtil.isNotLogin()) context.getString(R.string.view_price_after_login)
            else if (AccountStatusUtils.isApproved(MyApplication.basePreferences.getStatus())) MoneyUtils.getYMoney2(pay_price)
            else context.getString(R.string.view_price_after_approved))
    }
}
