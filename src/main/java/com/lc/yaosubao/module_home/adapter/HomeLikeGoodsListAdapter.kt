/*
 * Binds the "guess you like" product rows on the home page and also drives their paging: binding
 * the row four from the end posts a HomeLikeEvent on the default EventBus so a subscriber can load
 * more. Each row shows a GoodsImageView, title, attributes, a tag flow list, sales, production and
 * validity dates and prices. What is shown depends on login and on the approval status read from
 * MyApplication.basePreferences: logged-out rows blank most fields, logged-in unapproved rows show
 * details without prices, and approved rows show the full pricing line.
 */
package com.lc.yaosubao.module_home.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.GoodsHattrListAdapter
import com.lc.yaosubao.eventbus.HomeLikeEvent
import com.lc.yaosubao.module_home.bean.HomeLikeGoodsItem
import com.lc.yaosubao.module_mall.bean.GoodsLabelJoin
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.AccountStatusUtils
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.FlowRecyclerView
import com.lc.yaosubao.views.my_views.GoodsImageView
import com.library.flowlayout.FlowLayoutManager

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

/**
 * Each bind writes the row from scratch, because a recycled holder keeps whatever the previous
 * item left in its views.
 */
class HomeLikeGoodsListAdapter(data: MutableList<HomeLikeGoodsItem>?) :
    BaseQuickAdapter<HomeLikeGoodsItem, BaseViewHolder>(
        R.layout.item_home_like_goods_view, data
    ) {

    override fun convert(helper: BaseViewHolder, item: HomeLikeGoodsItem) {
        //加载更多
        val loadMore = helper.layoutPosition == data.size - 4
        val status = MyApplication.basePreferences.status
        val id = TextUtil.replaceEmpty2(item.id)
        val cover = TextUtil.replaceEmpty2(item.cover)
        val attr_str = TextUtil.replaceEmpty2(item.attr_str)
        //是否没库存

        val noInventory = item.pay_inventory == 0
        val title = TextUtil.replaceEmpty(item.title)
        val prescription = item.prescription
        val manufactureTime =
            TextUtil.replaceEmptyNumValue(item.manufacture_time)
        val validityTime =
            TextUtil.replaceEmptyNumValue(item.validity_time)
        val sales_type = item.sales_type
        val titleView = helper.getView<TextView>(R.id.item_like_title_tv)
        val salesView = helper.getView<TextView>(R.id.item_home_sales_tv)
        val manufactureView = helper.getView<TextView>(R.id.item_manufacture_time_tv)
        val validityView = helper.getView<TextView>(R.id.item_validity_time_tv)
        val priceView = helper.getView<TextView>(R.id.item_home_like_goods_price_tv)
        val retailView = helper.getView<TextView>(R.id.item_home_like_retail_price_tv)
        val goodsView = helper.getView<GoodsImageView>(R.id.goodsImageView)

        goodsView.tag = id
        goodsView.setGoodsInfo(cover, sales_type, noInventory, item.activity)
        GoodsUtil.setTitleAndResource(
            context,
            titleView,
            title,
            prescription,
            false
        )
        helper.setText(R.id.item_home_like_goods_attr, attr_str)
        val tagView = helper.getView<FlowRecyclerView>(R.id.item_home_tag_recyclerView)
        tagView.setHasFixedSize(true)
        // Nested scrolling is turned off so the tag list does not take scroll gestures from the
        // outer home list.
        tagView.isNestedScrollingEnabled = false
        tagView.layoutManager = FlowLayoutManager()
        tagView.suppressLayout(true)

        // Logged-out rows clear the sales, date and retail texts, hide the attribute line and make
        // the tag list INVISIBLE, which keeps its space in the layout unlike GONE.
        if (LoginUtil.isNotLogin()) {
            salesView.text = ""
            manufactureView.text = ""
            validityView.text = ""
            retailView.text = ""
            priceView.text = context.getString(R.string.view_price_after_login)
            helper.setGone(R.id.item_home_like_goods_attr, true)
            tagView.visibility = View.INVISIBLE
        } else {
            val sales =
                TextUtil.replaceEmptyNumValue(item.sales)
            salesView.text = TextUtil.getHtmlTextview(
                context,
                R.color.main_color_dark,
                "",
                "已售",
                sales
            )
            manufactureView.text = GoodsUtil.getRealManufactureTime(
                manufactureTime
            )
            validityView.text = GoodsUtil.getRealValidityTime(
                validityTime
            )
            tagView.visibility = View.VISIBLE
            // A fresh GoodsHattrListAdapter is created on each bind, and tapping any tag opens the
            // detail page for this row's id.
            val tagList = GoodsLabelJoin.getRealTagsByList(item.goods_label_join)
            if (ObjectUtils.isNotEmpty(tagList)) {
                val tagAdapter =
                    GoodsHattrListAdapter(ArrayList())
                tagView.setAdapter(tagAdapter)
                tagAdapter.setList(tagList)
                tagAdapter.setOnItemClickListener { _, _, _ ->
                    GoodsUtil.intentToGoodsDetail(context, id)
                }
            } else {
                // Clearing the adapter when there are no tags stops a recycled row from showing
                // the previous item's tags.
                tagView.setAdapter(null)
            }
            // Approved accounts see pay_price and a second line built from the price tag, coloured
            // by GoodsUtil.getPriceTagColor, then the sale price, a "|" and "毛利率>" followed by
            // gross_price.
            if (AccountStatusUtils.isApproved(status)) {
                priceView.text = (MoneyUtils.getYMoney2(item.pay_price))
                helper.setGone(R.id.item_home_like_goods_attr, false)
                val priceTag = GoodsUtil.getPriceTag(item.goodsInfo)
                val priceColor =
                    GoodsUtil.getPriceTagColor(context, priceTag)
                val grossText =
                    "毛利率>" + TextUtil.replaceEmptyNumValue(item.gross_price)
                retailView.text = (
                        TextUtil.getHtmlTextview2(
                            context,
                            priceColor,
                            R.color.main_color_dark,
                            priceTag,
                            MoneyUtils.getYMoney(item.sale_price) + "|",
                            grossText
                        )
                        )
            } else {
                // Logged in but not approved: a certification prompt replaces the price, and the
                // attribute line and retail text are hidden.
                priceView.text = (context.getString(R.string.view_price_after_approved))
                helper.setGone(R.id.item_home_like_goods_attr, true)
                retailView.text = ("")
            }
        }

        //加载更多
        try {
            // The event is posted after all views are bound, and any exception from posting is
            // caught so the bind itself is not interrupted.
            if (loadMore) {
                //发送一个事件
                val imgEvent = HomeLikeEvent()
                EventBus.getDefault().post(imgEvent)
            }
        } catch (e: Exception) {

        }
    }
}
