/*
 * Binds each flash-sale goods item into a row showing its image, title, attributes, a progress bar
 * and a buy button. convert first finds out whether quota_inventory is 0. That single flag picks
 * the button text, the drawables and the "grabbed" text for either the sold-out or the in-stock
 * look. The sale price, the struck original price and the total stock are set the same way in both
 * cases.
 */
package com.lc.yaosubao.adapter.basequick

import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.entity.LimitBuyGoodsItem
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.my_views.GoodsImageView

/**
 * 限时抢购 列表
 */
class LimitBuyGoodsListAdapter(data: MutableList<LimitBuyGoodsItem>?) : BaseQuickAdapter<LimitBuyGoodsItem, BaseViewHolder>(R.layout.item_buying_view, data) {
    override fun convert(helper: BaseViewHolder, item: LimitBuyGoodsItem) {
        val button = helper.getView<TextView>(R.id.item_buy_status_btn)
        val progressBar = helper.getView<ProgressBar>(R.id.item_buy_progressBar)
        val oldPriceView = helper.getView<TextView>(R.id.item_buy_old_price_tv)
        val inventory = item.quota_inventory
        val cover = TextUtil.replaceEmpty2(item.cover)
        val title = TextUtil.replaceEmpty(item.title)
        val attrStr = TextUtil.replaceEmpty2(item.attr_str)
        val bifenbi = item.baifenbi
        var baiFenBi = 0
        val isSoldOut = inventory == 0

        // The "ended" image is visible only for sold-out items, and it is hidden again when a
        // recycled row shows an item that is still in stock.
        helper.setVisible(R.id.item_buy_end_img, isSoldOut)

        // 商品图
        val goodsImageView = helper.getView<GoodsImageView>(R.id.goodsImageView)
        goodsImageView.setImageUrl(cover)
        // 标题
        val titleTv = helper.getView<TextView>(R.id.item_buy_title_tv)
        GoodsUtil.setTitleAndResource(context, titleTv, title, item.prescription, false)
        helper.setText(R.id.item_buy_attr_tv, attrStr)
        if (isSoldOut) {//已售罄
            button.text = "已抢光"
            progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progressbar_gray_bg)
            button.setBackgroundResource(R.drawable.gradient_btn_c25_gray)
            // In this branch baiFenBi is still 0 when the progress is set below, while the text
            // shows 100%.
            helper.setText(R.id.item_buy_remind_tv, "已抢 100%")
        } else {
            button.text = "去抢购"
            // The bar gets a minimum of 15 for any positive percentage. For example, 8 gives a bar
            // at 15, 40 stays 40, and 0 or less leaves the bar at 0.
            if (bifenbi > 0) {
                baiFenBi = if (bifenbi > 15) {//低于15显示15%
                    bifenbi
                } else {
                    15
                }
            }
            progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progressbar_bg3)
            button.setBackgroundResource(R.drawable.gradient_btn_c25_red)
            // The text shows the raw baifenbi value, not the raised bar value, so 8 shows "已抢 8%"
            // while the bar is at 15.
            val tips = TextUtil.getHtmlTextview("#e82c2c", "已抢 ", bifenbi.toString() + "%", "")
            helper.setText(R.id.item_buy_remind_tv, tips)
        }
        progressBar.progress = baiFenBi
        // The quota_price is joined to the label text before formatting, so an empty value is not
        // replaced here.
        helper.setText(R.id.item_buy_price_tv, MoneyUtils.getYMoneyEnd("抢购价 ¥" + item.quota_price, 5, 0.6f))
        // 原价
        MoneyUtils.setLine(oldPriceView)
        oldPriceView.text = MoneyUtils.getYMoney2(TextUtil.replaceEmptyNumValue(item.q_price));
        // The stock shown is quota_inventory, the same number that decides whether the item is
        // sold out.
        helper.setText(R.id.item_buy_percentage_tv, "总库存" + inventory + "件")
    }
}
