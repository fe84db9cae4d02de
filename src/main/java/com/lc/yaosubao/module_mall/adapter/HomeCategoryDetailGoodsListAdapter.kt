/*
 * Binds the goods grid under a home second-level category: an image with sale type, sold-out and
 * activity marks, a title styled by the prescription flag, spec text, label tags and price. What a
 * row shows depends on two values read when the adapter is built, the login state and the account
 * approval status. Logged-out users see a login prompt instead of a price and no tags. Logged-in
 * but unapproved users see tags and an approval prompt, and approved users see the price and the
 * retail price. Binding the fourth row from the end posts a load-more event.
 */
package com.lc.yaosubao.module_mall.adapter

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.GoodsHattrListAdapter
import com.lc.yaosubao.entity.GoodsDataItem
import com.lc.yaosubao.eventbus.LiveDataBus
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
 *首页的二级分类下商品列表
 *
 */
class HomeCategoryDetailGoodsListAdapter(data: MutableList<GoodsDataItem>) : BaseQuickAdapter<GoodsDataItem, BaseViewHolder>(R.layout.item_grid_goods_view_with_margin, data) {
    /**
     * The account status is read from preferences at construction and is not reread on each bind.
     */
    var status: String? = ""
    init {
        status = MyApplication.basePreferences.status
    }
    var isLogin:Boolean=false

    init {
        // The login state is captured once here, so every row reflects the state at the moment the
        // adapter was created.
        isLogin= LoginUtil.isLogin()
    }


    override fun convert(holder: BaseViewHolder, item: GoodsDataItem) {
        val position=holder.layoutPosition
        // A row counts as sold out only when pay_inventory is exactly 0, and this flag is passed
        // to GoodsImageView along with the cover.
        val isSellOut: Boolean = item.pay_inventory==0
        val saleType = item.sales_type
        val url = TextUtil.replaceEmpty2(item.cover)
        val goodsImageView = holder.getView<GoodsImageView>(R.id.goodsImageView)
        goodsImageView.setGoodsInfo(url, saleType, isSellOut, item.activity)
        //商品名称，处方样式
        val goodsTitleTV = holder.getView<TextView>(R.id.item_grid_goods_name_tv)
        GoodsUtil.setTitleAndResource(context, goodsTitleTV, TextUtil.replaceEmpty(item.title), item.prescription, false)
        //规格
        holder.setText(R.id.item_grid_goods_attr, TextUtil.replaceEmpty2(item.attr_str))
        //标签
        val tagRecyclerView = holder.getView<FlowRecyclerView>(R.id.item_grid_tag_recyclerView)
        tagRecyclerView.setHasFixedSize(true)
        tagRecyclerView.isNestedScrollingEnabled = false
        // A new FlowLayoutManager is set on every bind, so a recycled holder starts with a fresh
        // tag layout.
        tagRecyclerView.layoutManager = FlowLayoutManager()
        val priceTV = holder.getView<TextView>(R.id.item_grid_goods_price_tv)
        val retailPriceTV = holder.getView<TextView>(R.id.item_grid_retail_price_tv)
        if (isLogin) {
            tagRecyclerView.visibility = View.VISIBLE
            val realTags = GoodsLabelJoin.getRealTagsByList(item.goods_label_join)
            if (ObjectUtils.isNotEmpty(realTags)) {
                val tagAdapter = GoodsHattrListAdapter(realTags)
                tagRecyclerView.adapter = tagAdapter
                //去详情
                tagAdapter.setOnItemClickListener { _, _, _ ->
                    GoodsUtil.intentToGoodsDetail(context, item.id)
                }
            } else {
                // Clearing the adapter removes tags left behind by a recycled row whose goods had
                // labels.
                tagRecyclerView.adapter = null
            }
            //价格
            if (AccountStatusUtils.isApproved(status)) {
                priceTV.text = MoneyUtils.getYMoney2(item.price)
                val priceTag = GoodsUtil.getPriceTag(item.goodsInfo)
                val priceTagColor = GoodsUtil.getPriceTagColor(context, priceTag)
                // The retail line shows the price tag text in its computed colour, followed by the
                // retail price with a yuan sign.
                retailPriceTV.text = TextUtil.getHtmlTextview(context, priceTagColor, "", priceTag,
                        "¥" + TextUtil.setTextString(item.retail_price))
            } else {
                priceTV.text = context.getString(R.string.view_price_after_approved)
                retailPriceTV.text = ""
            }
        } else {
            priceTV.text = context.getString(R.string.view_price_after_login)
            retailPriceTV.text = ""
            // INVISIBLE rather than GONE keeps the tag area's space, so the row layout does not
            // shift for logged-out users.
            tagRecyclerView.visibility = View.INVISIBLE
        }
        try {
            // With 30 rows, binding position 26 requests the next page; any exception here is
            // ignored.
            if(position==data.size-4){
                LiveDataBus.getInstance().homeCategoryDetailGoodsListLoadMore.postValue("")
            }
        }catch (e:Exception){
        }
    }
}
