/*
 * Binds one price-summary row per company in the cart: the selected count, the goods amount, the
 * company's own freight and their sum. The freight waiver depends on the freeShippingPrice
 * threshold, which the owner sets on the adapter.
 */
package com.lc.yaosubao.module_home.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.entity.CompanyPriceItem
import com.lc.yaosubao.module_home.utils.CarUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.util.UtilFormat

class CarPriceDetailAdapter(data:MutableList<CompanyPriceItem>?): BaseQuickAdapter<CompanyPriceItem, BaseViewHolder>(R.layout.item_car_detail_store_view, data) {


    /**
     * Free-shipping threshold compared against each company's selected total. At the default 0, no
     * total is below it, so zi_freight is always 0.
     */
    var  freeShippingPrice=0

    override fun convert(helper: BaseViewHolder, item: CompanyPriceItem) {
        val freight = item.postage//未免邮费

        val total_price= item.total_selected_price //价格

        // With freeShippingPrice 99, a 50 total is charged zi_freight, while a 120 total pays 0.
        val zi_freight =  if (total_price < freeShippingPrice) item.zi_freight else 0.0//商店自身的运费


 val item_postage_tv=   helper.getView<TextView>(R.id.item_postage_tv)//邮费
 // The postage note appears only when postage is positive. CarUtil builds its text from the
 // postage and the total.
 item_postage_tv.visibility=  if (freight>0) View.VISIBLE else View.GONE
 item_postage_tv.text= CarUtil.getPostageTxt(freight,total_price)

        helper.setText(R.id.item_car_price_detail_store_name_tv, TextUtil.replaceEmpty(item.title))//公司名
        helper.setText(R.id.item_car_price_detail_count_tv, "已选" + item.select_count + "件")//个数

        helper.setText(R.id.itemFreightPriceDetailTv, "邮费：" + MoneyUtils.getYMoney(zi_freight.toString()))//运费
        helper.setText(R.id.itemPriceDetailTv, "商品金额：" + MoneyUtils.getYMoney(UtilFormat.getInstance().formatPrice(total_price)))//商品价格

        // The total shown is CarUtil's combination of the charged freight and the goods amount.
        helper.setText(R.id.itemTotalPriceDetailTv, "合计：" + MoneyUtils.getYMoney(CarUtil.getTotalPrice(zi_freight, total_price)))//总价



    }
}
