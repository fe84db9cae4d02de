/*
 * Binds recommended-goods rows of item_recommend_goods_view, showing the image, title, attribute
 * text, label tags and prices. Login and account state are read once in init into isUnLogin and
 * status. Each convert call then branches on those two fields. Logged-out users get a login prompt
 * instead of prices. Approved accounts get the price, a tagged retail-price line and a flow list
 * of labels. Everyone else gets a certification prompt. Tapping any label opens
 * GoodsDetailActivity for that row's goods id.
 */
package com.lc.yaosubao.adapter.basequick

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.entity.RecommendGoodsDataItem
import com.lc.yaosubao.module_mall.bean.GoodsLabelJoin
import com.lc.yaosubao.module_mall.ui.GoodsDetailActivity
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.AccountStatusUtils
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.FlowRecyclerView
import com.lc.yaosubao.views.my_views.GoodsImageView
import com.library.flowlayout.FlowLayoutManager

class RecommendGoodsListAdapter(data: MutableList<RecommendGoodsDataItem>?) :
    BaseQuickAdapter<RecommendGoodsDataItem, BaseViewHolder>(R.layout.item_recommend_goods_view, data) {
    /**
     * Filled from MyApplication.basePreferences in init, and convert reads whatever value it holds
     * at bind time. A status change only shows after this field is reassigned and the rows are
     * rebound.
     */
    var status: String?
    var isUnLogin: Boolean
    override fun convert(helper: BaseViewHolder, item: RecommendGoodsDataItem) {
        val salesType = item.sales_type
        val goodsId = TextUtil.replaceEmpty2(item.id)
        val url = TextUtil.replaceEmpty2(item.cover)
        val goodsImageView = helper.getView<GoodsImageView>(R.id.goodsImageView)
        goodsImageView.tag = goodsId
        goodsImageView.setGoodsInfo(url, salesType, item.activity)
        helper.setText(R.id.item_like_title_tv, TextUtil.setTextString(item.title))
        val item_like_title_tv: TextView = helper.getView(R.id.item_like_title_tv)
        GoodsUtil.setTitleAndResource(
            context, item_like_title_tv, TextUtil.replaceEmpty(item.title),
            item.prescription, false
        )
        val item_home_like_goods_attr = helper.getView<TextView>(R.id.item_home_like_goods_attr)
        item_home_like_goods_attr.text = TextUtil.replaceEmpty2(item.attr_str)
        val item_home_tag_recyclerView = helper.getView<FlowRecyclerView>(R.id.item_home_tag_recyclerView)
        // These flags and a new FlowLayoutManager are applied on every bind because the holder may
        // be recycled from another row. Turning off nested scrolling keeps the inner tag list from
        // joining the outer list's scroll.
        item_home_tag_recyclerView.setHasFixedSize(true)
        item_home_tag_recyclerView.isNestedScrollingEnabled = false
        item_home_tag_recyclerView.layoutManager = FlowLayoutManager()
        val item_home_like_goods_price = helper.getView<TextView>(R.id.item_home_like_goods_price)
        val item_home_like_retail_price = helper.getView<TextView>(R.id.item_home_like_retail_price)
        // The login check comes first, so a logged-out user sees 登录后查看价格 even when the stored
        // status would count as approved.
        if (isUnLogin) {
            item_home_like_goods_price.text = "登录后查看价格"
            item_home_like_retail_price.text = ""
            item_home_like_goods_attr.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the tag row's space, so hidden-price rows keep the
            // same layout height.
            item_home_tag_recyclerView.visibility = View.INVISIBLE
        } else if (AccountStatusUtils.isApproved(status)) {
            item_home_tag_recyclerView.visibility = View.VISIBLE
            val tags = GoodsLabelJoin.getRealTagsByList(item.goods_label_join)
            if (ObjectUtils.isNotEmpty(tags)) {
                // A new tag adapter is built on each bind, and the else branch clears it. Together
                // they stop a recycled row from showing the previous item's tags.
                val hattrListAdapter = GoodsHattrListAdapter(ArrayList())
                item_home_tag_recyclerView.adapter = hattrListAdapter
                hattrListAdapter.setList(tags)
                // The listener captures this row's item, so tapping any tag opens the detail page
                // for item.id, whichever tag was tapped.
                hattrListAdapter.setOnItemClickListener { adapter, view, position ->
                    context.startActivity(
                        Intent(context, GoodsDetailActivity::class.java)
                            .putExtra("goods_id", item.id)
                    )
                }
            } else {
                item_home_tag_recyclerView.adapter = null
            }
            item_home_like_goods_price.text = MoneyUtils.getYMoney2(item.price)
            item_home_like_goods_attr.visibility = View.VISIBLE
            val goodsInfo = item.goodsInfo
            // The price tag is derived from goodsInfo, and its colour from that tag. Both go into
            // the HTML retail-price text, with ¥ put before retail_price.
            val priceTag = GoodsUtil.getPriceTag(goodsInfo)
            val colorType = GoodsUtil.getPriceTagColor(context, priceTag)
            item_home_like_retail_price.text = TextUtil.getHtmlTextview(
                context,
                colorType, "",
                priceTag, "¥" + TextUtil.setTextString(item.retail_price)
            )
        } else {
            item_home_like_goods_attr.visibility = View.GONE
            item_home_tag_recyclerView.visibility = View.INVISIBLE
            item_home_like_goods_price.text = "认证后查看价格"
            item_home_like_retail_price.text = ""
        }
    }

    init {
        status = MyApplication.basePreferences.status
        isUnLogin = LoginUtil.isNotLogin()
    }
}
