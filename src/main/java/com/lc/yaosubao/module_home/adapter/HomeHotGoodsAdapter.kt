/*
 * Binds a hot-goods card in the home recommend layout. The image view gets the cover, sales type,
 * sold-out state and activity data plus a hot tag. The title is set through
 * GoodsUtil.setTitleAndResource with the prescription value, and the price line follows login and
 * approval state. The appbase TextUtil is used throughout, including replaceEmptyNumValue for the
 * price string.
 */
package com.lc.yaosubao.module_home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.appbase.utils.TextUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.module_home.bean.HomeGoodsDataItem
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.AccountStatusUtils
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.views.my_views.GoodsImageView

class HomeHotGoodsAdapter(data: MutableList<HomeGoodsDataItem>?) : BaseQuickAdapter<HomeGoodsDataItem, BaseViewHolder>(R.layout.item_new_home_recommend_view, data) {
    override fun convert(holder: BaseViewHolder, dataItem: HomeGoodsDataItem) {
        // Only an inventory of exactly 0 counts as sold out, so a negative value does not.
        val is_sell_out = dataItem.pay_inventory == 0
        val id = TextUtil.replaceEmpty2(dataItem.id)
        val cover = TextUtil.replaceEmpty2(dataItem.cover)
        val sales_type = dataItem.sales_type
        val pay_price: String = TextUtil.replaceEmptyNumValue(dataItem.pay_price)
        val title = TextUtil.replaceEmpty2(dataItem.title)
        val prescription = dataItem.prescription
        val goodsImageView: GoodsImageView = holder.getView(R.id.goodsImageView)
        goodsImageView.setTag(id)
        goodsImageView.setGoodsInfo(cover, sales_type, is_sell_out, dataItem.activity)
        // showHotTag is called after setGoodsInfo on every bind.
        goodsImageView.showHotTag()
        val titleView: TextView = holder.getView(R.id.item_recommend_title_tv)
        //第一个参数：上下文对象
        //第二个参数：tv：TextView控件
        //第三个参数：title：标题
        //第四个参数：prescription
        GoodsUtil.setTitleAndResource(context, titleView, title, prescription, false)
        val pay_priceTv = holder.getView<TextView>(R.id.item_recommend_price_tv)
        // Logged-out users get the login prompt without the approval status being read.
        if (LoginUtil.isNotLogin()) {
            pay_priceTv.text = context.getString(R.string.view_price_after_login)
        } else {
            if (AccountStatusUtils.isApproved(MyApplication.basePreferences.getStatus())) {
                pay_priceTv.text = MoneyUtils.getYMoney2(pay_price)
            } else {
                pay_priceTv.text = context.getString(R.string.view_price_after_approved)
            }
        }
    }
}
