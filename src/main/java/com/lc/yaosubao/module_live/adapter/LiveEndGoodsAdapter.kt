/*
 * Builds product rows for the end-of-live goods list from LiveGoodsDataItem. convert first derives
 * the display number, the sold-out, combo and form-1 flags, and the combo text. It then takes one
 * of two layouts: a traditional-medicine combo card, or a normal goods card with GoodsImageView.
 * Last, it picks which price fields to show. Because every branch sets both sides of each
 * visibility and gravity, recycled rows keep no state from the previous item.
 */
package com.lc.yaosubao.module_live.adapter

import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_live.entity.LiveGoodsDataItem
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.DisplayUtil
import com.lc.yaosubao.utils.ImageUtils
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.my_views.GoodsImageView
import com.zcx.helper.glide.GlideLoader

class LiveEndGoodsAdapter(data: MutableList<LiveGoodsDataItem>) :
    BaseQuickAdapter<LiveGoodsDataItem, BaseViewHolder>(R.layout.item_live_end_goods_view, data) {

    var type = 0

    override fun convert(helper: BaseViewHolder, item: LiveGoodsDataItem) {
        Log.e("notifi", item.title + " ->" + item.published)
        // A negative item.pos means the row is numbered from the end. With data.size 5,
        // layoutPosition 0 shows 5 and layoutPosition 4 shows 1; otherwise item.pos is shown as
        // given.
        val isLast = item.pos < 0
        val pos: Int =
            if (isLast) data.size - helper.layoutPosition else item.pos
        val title = TextUtil.replaceEmpty(item.title)
        val imageUrl = ImageUtils.getImageUrl(item.cover)
        val saleTypeValue = item.sales_type

        val desc = TextUtil.replaceEmpty(item.content1)
        val isForm1 = item.type == 1
        // A row counts as sold out only when both the regular and the quota inventory are exactly
        // 0.
        val isSoldOut =
            item.inventory == 0 && item.quota_inventory == 0

        // Combo layout requires both type 2 and a c_type that GoodsUtil.isTMCCombo accepts.
        val isCombo = item.type == 2 && GoodsUtil.isTMCCombo(item.c_type)
        // The combo text spans two lines. For example, assistant 3 and pj_price 12.5 give 可配药3副, a
        // newline, then 每副≈12.5元.
        val comboStr =
            "可配药${TextUtil.replaceEmptyNumValue(item.assistant)}副\n每副≈${
                TextUtil.replaceEmptyNumValue(
                    item.pj_price
                )
            }元"

        //获取view
        val itemTitleTv = helper.getView<TextView>(R.id.item_live_title_tv)


        helper.setVisible(R.id.sale_empty, isSoldOut)
        helper.setGone(R.id.itemTCMComboViews, !isCombo)
        helper.setGone(R.id.tcmComboImg, !isCombo)
        // published 0 shows the off-shelf overlay and removes the cart/buy area; any other value
        // does the opposite.
        helper.setGone(R.id.goods_soldout_layout, !(item.published == 0))
        helper.getView<LinearLayout>(R.id.cart_buy_layout)
            .visibility = if (item.published == 0) View.GONE else View.VISIBLE
        helper.setGone(
            R.id.normalGoodsImageView,
            isCombo
        )
        helper.setGone(R.id.item_pos_tv, isCombo)
        // Combo images get square corners, while normal goods get a 10dp corner radius converted
        // to pixels.
        val radius = DisplayUtil.dp2px(if (isCombo) 0f else 10f)
        helper.getView<CardView>(R.id.itemGoodImgViews).setRadius(radius.toFloat())
        // In the combo card the product description goes into the main title view, and the title
        // moves to itemTCMComboTitleTv.
        if (isCombo) {
            helper.setText(2131297355, pos.toString())
            helper.setText(R.id.itemTCMComboDetailTv, comboStr)
            helper.setText(R.id.itemTCMComboTitleTv, title)
            GlideLoader.getInstance().load(
                context, imageUrl, helper.getView(
                    R.id.tcmComboImg
                )
            )
            itemTitleTv.text = desc
        } else {
            // Normal goods show their number in item_pos_tv. GoodsUtil.setTitleAndResource
            // decorates the title using the prescription value, and attr fills the description
            // line.
            helper.setText(R.id.item_pos_tv, pos.toString())
            helper.getView<GoodsImageView>(R.id.normalGoodsImageView).setGoodsInfo(
                imageUrl,
                saleTypeValue,
                false,
                isForm1,
                item.activity
            )
            GoodsUtil.setTitleAndResource(
                context,
                itemTitleTv,
                title,
                item.prescription,
                false
            )
            helper.setText(R.id.item_live_desc_tv, TextUtil.setTextString(item.attr))
        }

        val priceTv = helper.getView<TextView>(R.id.item_goods_price_tv)
        val originalPriceView = helper.getView<TextView>(R.id.item_original_tv)
        // Form-1 goods show a single left-aligned price with no original price. Activities 1, 4, 6
        // and 7 read q_price, and every other activity reads quota_price.
        if (isForm1) {
            if (item.activity == 1 || item.activity == 4 || item.activity == 6 || item.activity == 7) {
                priceTv.text = MoneyUtils.getYMoney2(
                    TextUtil.replaceEmptyNumValue(
                        item.q_price
                    )
                )
            } else {
                priceTv.text = MoneyUtils.getYMoney2(
                    TextUtil.replaceEmptyNumValue(
                        item.quota_price
                    )
                )
            }
            originalPriceView.visibility = View.GONE
            priceTv.gravity = Gravity.START
        } else {
            // Other goods show price right-aligned, next to the original price, which
            // MoneyUtils.setLine styles and which is made visible again.
            priceTv.text = MoneyUtils.getYMoney2(
                TextUtil.replaceEmptyNumValue(
                    item.price
                )
            )
            priceTv.gravity = Gravity.END
            originalPriceView.text = MoneyUtils.getYMoney2(
                TextUtil.replaceEmptyNumValue(
                    item.original
                )
            )
            MoneyUtils.setLine(originalPriceView)
            originalPriceView.visibility = View.VISIBLE
        }
    }
}
