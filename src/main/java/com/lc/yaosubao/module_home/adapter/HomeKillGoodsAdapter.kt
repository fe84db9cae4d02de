/*
 * Binds each flash-sale product row: a sold-out overlay, an arc progress for the share already
 * grabbed, a cover image, the sold count, a market price and a sale price that depends on login
 * and account approval. The overlay image comes from a cover picture stored in
 * MyApplication.basePreferences, not from the item, so every row uses the same picture and only
 * its visibility differs.
 */
package com.lc.yaosubao.module_home.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.module_home.bean.HomeKillGoodsDataItem
import com.lc.yaosubao.utils.AccountStatusUtils
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.circleprogress.ArcProgress
import com.makeramen.roundedimageview.RoundedImageView
import com.zcx.helper.glide.GlideLoader

///秒杀商品列表
class HomeKillGoodsAdapter(data: MutableList<HomeKillGoodsDataItem>?) :
    BaseQuickAdapter<HomeKillGoodsDataItem, BaseViewHolder>(R.layout.item_home_kill_goods_view, data) {
    /**
     * Runs on every bind, including recycled rows, so each view is rewritten on each call except
     * where a branch below skips it.
     */
    override fun convert(helper: BaseViewHolder, item: HomeKillGoodsDataItem) {
        val noInventory = item.pay_inventory == 0
        val sold_out =
            TextUtil.replaceEmpty2(MyApplication.basePreferences.readCoverPic())
        val soldOutView = helper.getView<SimpleDraweeView>(R.id.common_sold_out)
        // The overlay image is set only when TextUtil.isNull reports the stored picture as
        // present; whether the overlay shows is decided by stock alone on the next line.
        if (!TextUtil.isNull(sold_out)) {
            soldOutView.setImageURI(sold_out)
        }
        soldOutView.visibility = if (noInventory) View.VISIBLE else View.GONE
        // Caps the grabbed percentage at 100, e.g. bfb 130 draws a full arc and reads "已抢100%";
        // values of 100 or less pass through unchanged.
        val progress = if (item.bfb > 100) 100 else item.bfb
        val acProgress = helper.getView<ArcProgress>(R.id.item_home_limit_acpProgress)
        acProgress.progress = progress
        val image = helper.getView<RoundedImageView>(R.id.item_home_kill_image)
        GlideLoader.getInstance()
            .load(
                context,
                TextUtil.replaceEmpty2(item.cover),
                image
            )
        helper.setText(R.id.item_home_kill_progress_tv, "已抢$progress%")
        val saleNumber = TextUtil.replaceEmptyNumValue(item.sale) + "件"
        helper.setText(R.id.item_kill_sale_number, "已抢$saleNumber")
        val goodsPrice = helper.getView<TextView>(R.id.item_kill_goods_price)
        val marketPriceView = helper.getView<TextView>(R.id.item_kill_market_price)
        MoneyUtils.setLine(marketPriceView)
        marketPriceView.text = MoneyUtils.getYMoney(item.q_price)
        // Order matters: a logged-out user sees the login prompt whatever the status, only a
        // logged-in approved account sees quota_price, and everyone else sees the certification
        // prompt. The market price above is shown in every case.
        if (LoginUtil.isNotLogin()) {
            goodsPrice.text = "登录后查看价格"
        } else if (AccountStatusUtils.isApproved(MyApplication.basePreferences.status)) {
            goodsPrice.text = (MoneyUtils.getYMoney2(item.quota_price))
        } else {
            goodsPrice.text = ("认证后查看价格")
        }
    }
}
