/*
 * Binds mall products in a grid: a cover with its sale-type, sold-out and activity state, a title
 * with a prescription marker, attributes, tags, and prices. What is shown depends on login and
 * account approval. Logged-out users see a login prompt and no tags. Logged-in but unapproved
 * users see tags and an approval prompt. Approved users see the price and a coloured retail-price
 * line.
 */
package com.lc.yaosubao.adapter.basequick

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.entity.GoodsDataItem
import com.lc.yaosubao.module_mall.bean.GoodsLabelJoin
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.AccountStatusUtils
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.FlowRecyclerView
import com.lc.yaosubao.views.my_views.GoodsImageView
import com.library.flowlayout.FlowLayoutManager

/**
 * 商城商品列表
 */
class GridGoodsListAdapter(data: MutableList<GoodsDataItem>?) :
    BaseQuickAdapter<GoodsDataItem, BaseViewHolder>(R.layout.item_grid_goods_view, data) {
    /**
     * The status is read once, when the adapter is created. Later changes in preferences take
     * effect only if this field is reassigned.
     */
    var status = MyApplication.basePreferences.status

    override fun convert(helper: BaseViewHolder, item: GoodsDataItem) {
        val layoutPosition = helper.layoutPosition

        // Zero paid inventory is passed to the image view as sold out.
        val soldOut = item.pay_inventory == 0
        val sales_type = item.sales_type

        //商品图片
        val cover = TextUtil.replaceEmpty2(item.cover)
        val goodsImageView = helper.getView<GoodsImageView>(R.id.goodsImageView)
        goodsImageView.setGoodsInfo(cover, sales_type, soldOut, item.activity)

        val titleView = helper.getView<TextView>(R.id.item_grid_goods_name_tv)

        GoodsUtil.setTitleAndResource(
            context,
            titleView,
            TextUtil.replaceEmpty(item.title),
            item.prescription,
            false
        )
        helper.setText(R.id.item_grid_goods_attr, TextUtil.replaceEmpty2(item.attr_str))

        // The tag list gets a new FlowLayoutManager on every bind, and nested scrolling is turned
        // off so it does not scroll inside the grid.
        val tagRecyclerView = helper.getView<FlowRecyclerView>(R.id.item_grid_tag_recyclerView)
        tagRecyclerView.setHasFixedSize(true)
        tagRecyclerView.isNestedScrollingEnabled = false
        tagRecyclerView.layoutManager = FlowLayoutManager()

        val priceView = helper.getView<TextView>(R.id.item_grid_goods_price_tv)
        val retailPriceView = helper.getView<TextView>(R.id.item_grid_retail_price_tv)
        if (LoginUtil.isNotLogin()) {
            priceView.text = context.getString(R.string.view_price_after_login)
            retailPriceView.text = ""
            // INVISIBLE keeps the tag area's height, so card sizes stay the same whether or not
            // the user is logged in.
            tagRecyclerView.visibility = View.INVISIBLE
        } else {
            tagRecyclerView.visibility = View.VISIBLE
            val realTagsByList = GoodsLabelJoin.getRealTagsByList(item.goods_label_join)
            if (ObjectUtils.isNotEmpty(realTagsByList)) {
                // A new tag adapter is made on each bind. Tapping any tag opens the detail page
                // for this row's product id, so tags do not swallow the card's tap.
                val adapter = GoodsHattrListAdapter(realTagsByList)
                tagRecyclerView.adapter = adapter
                adapter.setOnItemClickListener { _, _, _ ->
                    GoodsUtil.intentToGoodsDetail(context, item.id)
                }
            } else {
                // Clearing the adapter stops a recycled view from showing the tags of the row it
                // last held.
                tagRecyclerView.adapter = null
            }
            // AccountStatusUtils.isApproved is checked against the status read when the adapter
            // was created.
            if (AccountStatusUtils.isApproved(status)) {
                priceView.text = MoneyUtils.getYMoney2(item.price)
                val priceTag = GoodsUtil.getPriceTag(item.goodsInfo)
                val priceTagColor = GoodsUtil.getPriceTagColor(context, priceTag)
                // The retail line is built from the tag's colour, an empty prefix, the tag text,
                // and "¥" with the retail price.
                val priceTagHtml = TextUtil.getHtmlTextview(
                    context
                    , priceTagColor
                    , ""
                    , priceTag
                    , "¥" + TextUtil.setTextString(item.retail_price))
                retailPriceView.text = priceTagHtml
            }else{
                // Unapproved accounts get a prompt instead of a price, and the retail line is
                // cleared.
                priceView.text = context.getString(R.string.view_price_after_approved)
                retailPriceView.text = ""
            }
        }

    }

}
