/*
 * Binds flash-sale products that carry a cart button, a sales progress bar, the purchase limit,
 * the price and the chosen box count. The chosen count lives in each item's number field.
 * refreshNumByPosition writes it and redraws the list, and getSelectGoodsPrice multiplies it by
 * the sale price to get a total.
 */
package com.lc.yaosubao.adapter.basequick

import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.ExplosiveProductRushBarItem
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.my_views.GoodsImageView

/**
 * 爆品商品抢购列表
 */
class ExplosiveProductRushBarAdapter(data: MutableList<ExplosiveProductRushBarItem>?) : BaseQuickAdapter<ExplosiveProductRushBarItem, BaseViewHolder>(R.layout.item_explosive_product_rush_bar_view, data) {
    override fun convert(helper: BaseViewHolder, item: ExplosiveProductRushBarItem) {
        // The double negation means setGone(true) only at position 0, so the first row hides the
        // top spacer and all later rows show it.
        helper.setGone(R.id.item_top_view, !(helper.layoutPosition != 0))
        val statusBtn = helper.getView<TextView>(R.id.item_buy_status_btn)
        val progressBar = helper.getView<ProgressBar>(R.id.item_buy_progressBar)
        val pay_inventory = item.pay_inventory
        val cover = TextUtil.replaceEmpty2(item.cover)
        val title = TextUtil.replaceEmpty(item.title)
        val attr = TextUtil.replaceEmpty2(item.attr_str)
        val baifenbi = item.baifenbi
        // Zero paid inventory counts as sold out. It shows the end stamp and switches the bar to
        // the grey style below.
        val soldOut = pay_inventory == 0
        helper.setVisible(R.id.item_buy_end_img, soldOut)
        val sales_type = item.sales_type
        val goodsImageView = helper.getView<GoodsImageView>(R.id.goodsImageView)
        goodsImageView.setImageUrl(cover)

        val titleView = helper.getView<TextView>(R.id.item_buy_title_tv)
        GoodsUtil.setTitleAndResource(context, titleView, title, item.prescription, false)

        helper.setText(R.id.item_buy_attr_tv, attr)
        helper.setVisible(R.id.item_buy_attr_tv, TextUtil.isNotNull(attr))

        //计算可购买数量
        val per_buy = item.per_buy
        // A per_buy of 0 hides the purchase-limit text.
        val hasPerBuy = per_buy != 0
        helper.setText(R.id.item_can_buy_tv, "可购买数量" + per_buy + "盒")
        helper.setGone(R.id.item_can_buy_tv, !hasPerBuy)
        helper.setText(R.id.item_validity_tv, TextUtil.replaceEmpty(item.validity_time))

        statusBtn.setText("加入购物车")

        //<23,按照23  >=23,按照百分比%展示 ,把进度补满
        if (soldOut) {
            //售罄
            progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progressbar_gray_bg)
            // A sold-out row reads "已抢 100%" while the grey bar's progress is set to 0.
            helper.setText(R.id.item_buy_remind_tv, "已抢 100%")
            progressBar.progress = 0
        } else {
            //售卖中
            //小于等于0  按照0
            val progress = if (baifenbi <= 0) {
                0
            } else {
                if (baifenbi > 23) {
                    baifenbi
                } else {
                    23
                }
            }
            progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progressbar_bg3)
            progressBar.progress = progress

            helper.setText(R.id.item_buy_remind_tv, TextUtil.getHtmlTextview("#e82c2c", "已抢 ", baifenbi.toString() + "%", ""))
        }

        //价格
        helper.setText(R.id.item_buy_price_tv, MoneyUtils.getYMoneyEnd("抢购价 ¥" + item.q_price, 5, 0.6f))
        helper.setText(R.id.item_buy_percentage_tv, "总库存" + pay_inventory + "件")
        //默认选择盒数
        helper.setText(R.id.item_buy_count_text, TextUtil.replaceEmptyNumValue(item.number))

    }


    /**
     * Stores the new count on the item and then rebinds every row. position must be a valid index
     * into data.
     */
    fun refreshNumByPosition(num: String, position: Int) {
        data[position].number = num
        notifyDataSetChanged()
    }

    /**
     * 获取选中商品总额
     */
    fun getSelectGoodsPrice(): Float {
        // This sums every row in data, not only some of them. For example, q_price "12.5" with
        // number "2" adds 25. A row adds nothing when TextUtil.isNotNull rejects either value.
        val size = data.size
        var price = 0f
        for (i in 0 until size) {
            val tempPrice = TextUtil.replaceEmptyNumValue(data[i].q_price)
            val number = TextUtil.replaceEmptyNumValue(data[i].number)
            if (TextUtil.isNotNull(tempPrice) && TextUtil.isNotNull(number)) {
                price += tempPrice.toFloat() * number.toFloat()
            }
        }
        return price
    }

}
