/*
 * Fills one row of the "guess you like" goods list from a GoodsDataItem each time a row is bound.
 * convert reads the item's fields, with empty values replaced through TextUtil, and pushes them
 * into the row's views: the goods image, the title, the attribute text, the current price, the
 * retail price with its tag and a flow of label chips. The chip list is set up again on every bind
 * and gets a new GoodsHattrListAdapter when the item has labels. Tapping a chip opens the detail
 * page for the goods id captured from this row's item.
 */
package com.lc.yaosubao.adapter.basequick

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.entity.GoodsDataItem
import com.lc.yaosubao.module_mall.bean.GoodsLabelJoin
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.FlowRecyclerView
import com.lc.yaosubao.views.my_views.GoodsImageView
import com.library.flowlayout.FlowLayoutManager

/**
 * 商品 猜你喜欢 列表
 */
class GuessLikeListAdapter(data: MutableList<GoodsDataItem>?) :
        BaseQuickAdapter<GoodsDataItem, BaseViewHolder>(R.layout.item_guess_like, data) {
    override fun convert(helper: BaseViewHolder, item: GoodsDataItem) {
        val goodsId = TextUtil.replaceEmpty2(item.id)
        val cover = TextUtil.replaceEmpty2(item.cover)
        val attrStr = TextUtil.replaceEmpty2(item.attr_str)
        // Only an inventory of exactly 0 counts as sold out, and the image view gets this flag. A
        // negative value is treated as in stock.
        val isSoldOut = item.pay_inventory == 0
        val title = TextUtil.replaceEmpty(item.title)
        val is_processed = item.prescription
        // 商品图
        val view_goodsImageView = helper.getView<GoodsImageView>(R.id.goodsImageView)
        view_goodsImageView.tag = goodsId
        view_goodsImageView.setGoodsInfo(cover, item.sales_type, isSoldOut, item.activity)
        // 标题
        val titleTv = helper.getView<TextView>(R.id.item_like_title_tv)
        GoodsUtil.setTitleAndResource(context, titleTv, title, is_processed, false)
        // 属性
        helper.setText(R.id.guess_goods_attr, attrStr)
        // 价格 活动为 2、3 时取抢购价
        val qPrice = if (item.activity != 2 && item.activity != 3) item.q_price else item.quota_price
        // For example, activity 3 shows quota_price and activity 1 shows q_price. The chosen value
        // goes through replaceEmptyNumValue before MoneyUtils formats it.
        helper.setText(R.id.guess_goods_price_tv, MoneyUtils.getYMoney2(TextUtil.replaceEmptyNumValue(qPrice)))
        // 零售价
        val tag = GoodsUtil.getPriceTag(item.goodsInfo)
        // The tag colour comes from the tag text, so the tag and its colour always match for a
        // given goodsInfo.
        val tagColor = GoodsUtil.getPriceTagColor(context, tag)
        val view_retail_price = helper.getView<TextView>(R.id.guess_retail_price)
        view_retail_price.text = TextUtil.getHtmlTextview(context, tagColor, "", tag, "¥".plus(TextUtil.setTextString(item.retail_price)))
        // 标签
        val recyclerView = helper.getView<FlowRecyclerView>(R.id.guess_tag_recyclerView)
        // Row views are recycled, so the nested list is configured again on every bind.
        // suppressLayout(true) locks its layout so the chips stay still inside the outer list.
        recyclerView.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = FlowLayoutManager()
            // 禁止滑动
            suppressLayout(true)
            visibility = View.VISIBLE
        }
        val tagList = GoodsLabelJoin.getRealTagsByList(item.goods_label_join)
        if (ObjectUtils.isNotEmpty(tagList)) {
            val adapter = GoodsHattrListAdapter(tagList)
            recyclerView.adapter = adapter
            // The chips would otherwise consume the tap, so a chip click leads to the same detail
            // page as the row, using this row's goodsId.
            adapter.setOnItemClickListener { _, _, _ ->
                GoodsUtil.intentToGoodsDetail(context, goodsId);
            }
        } else {
            // Without this, a recycled row would keep the chips of the item it showed before.
            recyclerView.adapter = null
        }

    }
}
