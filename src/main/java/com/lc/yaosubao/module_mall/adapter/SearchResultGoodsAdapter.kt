/*
 * Binds search-result goods into one item layout that holds both a grid and a list variant,
 * showing one and hiding the other according to isListType. setListType flips the flag and rebinds
 * every row. convert fills the visible variant's image, title, tag flow, spec and price, and makes
 * both the row and its tags open the goods detail page. Binding the row four from the end posts to
 * goodsListLoadMore so that a listener can fetch the next page.
 */
package com.lc.yaosubao.module_mall.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.GoodsHattrListAdapter
import com.lc.yaosubao.entity.SearchGoodsItem
import com.lc.yaosubao.eventbus.LiveDataBus
import com.lc.yaosubao.module_mall.bean.GoodsLabelJoin
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.FlowRecyclerView
import com.lc.yaosubao.views.my_views.GoodsImageView
import com.library.flowlayout.FlowLayoutManager

/**
 * isListType chooses the list variant when true and the grid variant when false; every row
 * inflates both.
 */
class SearchResultGoodsAdapter(data: MutableList<SearchGoodsItem>, private var isListType: Boolean) :
    BaseQuickAdapter<SearchGoodsItem, BaseViewHolder>(R.layout.item_result_goods_view, data) {

    /**
     * Which variant a row shows is decided only in convert, so the whole list must be rebound
     * after the flag changes.
     */
    fun setListType(listType: Boolean) {
        isListType = listType
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: SearchGoodsItem) {
        val position = helper.layoutPosition
        // pay_inventory 0 maps to 2 and any other value to 0; below, only the test against 2 is
        // used, as the boolean passed to setGoodsInfo.
        val pay_inventoryType = if (item.pay_inventory == 0) 2 else 0
        //标签
        val list = GoodsLabelJoin.getRealTagsByList(item.goods_label_join)
        val id = TextUtil.replaceEmpty(item.id)
        val title = TextUtil.replaceEmpty(item.title)
        val cover = TextUtil.replaceEmpty2(item.cover)
        val attr = TextUtil.replaceEmpty2(item.attr_str)
        val item_grid_goods_layout = helper.getView<LinearLayout>(R.id.item_grid_goods_layout)
        val item_list_goods_layout = helper.getView<LinearLayout>(R.id.item_list_goods_layout)
        val grid_goodsImageView = helper.getView<GoodsImageView>(R.id.grid_goodsImageView)
        val list_goodsImageView = helper.getView<GoodsImageView>(R.id.list_goodsImageView)
        val item_grid_tag_recyclerView = helper.getView<FlowRecyclerView>(R.id.item_grid_tag_recyclerView)
        val item_list_tag_recyclerView = helper.getView<FlowRecyclerView>(R.id.item_list_tag_recyclerView)

        //设置浏览类型
        item_grid_goods_layout.visibility=if(isListType) View.GONE else View.VISIBLE
        // Both visibilities are set on every bind, so a recycled holder never keeps the variant
        // from its previous row.
        item_list_goods_layout.visibility=if(isListType) View.VISIBLE else View.GONE


        val item_list_goods_name_tv = helper.getView<TextView>(R.id.item_list_goods_name_tv)
        val item_grid_goods_name_tv = helper.getView<TextView>(R.id.item_grid_goods_name_tv)
        if (isListType) {
            //设置基本属性
            list_goodsImageView.tag=id
            list_goodsImageView.setGoodsInfo(
                cover, item.sales_type, pay_inventoryType == 2, item.activity
            )
            //设置商品名字
            GoodsUtil.setTitleAndResource(
                context,
                item_list_goods_name_tv,
                title,
                item.prescription, false
            )
            // A new FlowLayoutManager, and a new tag adapter when tags exist, are created on every
            // bind and replace whatever the recycled holder held.
            item_list_tag_recyclerView.setLayoutManager(FlowLayoutManager())
            if (ObjectUtils.isNotEmpty(list)) {
                item_list_tag_recyclerView.visibility=View.VISIBLE
                val adapter = GoodsHattrListAdapter(list)
                item_list_tag_recyclerView.setAdapter(adapter)
                // Tapping any tag opens the same detail page as tapping the row.
                adapter.setOnItemClickListener { _, _, _ ->
                    GoodsUtil.intentToGoodsDetail(context, item.id)
                }
            } else {
                // INVISIBLE, not GONE, so the empty tag area still takes its space in the row.
                item_list_tag_recyclerView.visibility=View.INVISIBLE
            }
            //设置规格
            helper.setText(R.id.item_list_goods_attr, attr)
            //设置价格
            helper.setText(R.id.item_list_goods_price_tv, MoneyUtils.getYMoney2(item.price))
        } else {
            //设置基本属性
            grid_goodsImageView.setTag(id)
            grid_goodsImageView.setGoodsInfo(
                cover, item.sales_type, pay_inventoryType == 2, item.activity
            )


            //设置商品名字
            GoodsUtil.setTitleAndResource(
                context,
                item_grid_goods_name_tv,
                title,
                item.prescription, false
            )

            item_grid_tag_recyclerView.setLayoutManager(FlowLayoutManager())
            if (ObjectUtils.isNotEmpty(list)) {
                item_grid_tag_recyclerView.visibility=View.VISIBLE
                val adapter = GoodsHattrListAdapter(list)
                item_grid_tag_recyclerView.setAdapter(adapter)
                adapter.setOnItemClickListener { _, _, _ ->
                    GoodsUtil.intentToGoodsDetail(context, item.id)
                }

            } else {
                item_grid_tag_recyclerView.visibility=View.INVISIBLE
            }

            GoodsUtil.setTitleAndResource(
                context,
                item_list_goods_name_tv,
                title,
                item.prescription, false
            )
            //设置规格
            helper.setText(R.id.item_grid_goods_attr, attr)

            helper.setText(R.id.item_grid_goods_price_tv, MoneyUtils.getYMoney2(item.price))
        }
        // The outer layout is the row's main tap target and opens the detail page for item.id.
        helper.getView<View>(R.id.item_goods_layout).setOnClickListener({ v: View? ->
            GoodsUtil.intentToGoodsDetail(context, item.id)
        })

        // With 20 rows, binding position 16 posts the event; it fires again whenever that position
        // is rebound, and any exception is swallowed so the bind still completes.
        try {
            //滑动到倒数第4个时，加载更多
            if (position == data.size - 4) LiveDataBus.getInstance().goodsListLoadMore.postValue("")

        } catch (ignored: java.lang.Exception) {
        }
    }
}
