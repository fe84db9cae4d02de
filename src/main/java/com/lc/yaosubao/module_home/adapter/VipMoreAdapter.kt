/*
 * Binds each member-list goods item into a grid cell: the cover image with stock and sales-type
 * badges, the title, the package text, a flow of tags and two price lines. The price area is
 * chosen in three steps. With no user logged in, the tags are hidden and a log-in prompt replaces
 * the price. When logged in but the adapter's status is not approved, an approval prompt replaces
 * it. Only when approved are the member price and the tagged sale price shown.
 */
package com.lc.yaosubao.module_home.adapter

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.GoodsHattrListAdapter
import com.lc.yaosubao.bean.MemberListBean
import com.lc.yaosubao.module_mall.bean.GoodsLabelJoin
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.AccountStatusUtils
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.FlowRecyclerView
import com.lc.yaosubao.views.my_views.GoodsImageView
import com.library.flowlayout.FlowLayoutManager

class VipMoreAdapter(data: MutableList<MemberListBean.ListDTO.DataDTO>) : BaseQuickAdapter<MemberListBean.ListDTO.DataDTO, BaseViewHolder>(R.layout.item_grid_goods_view, data) {
    //申请状态
    var status : String = ""

    override fun convert(helper: BaseViewHolder, item: MemberListBean.ListDTO.DataDTO) {
        //是否无货
        val is_no_stock = (0 == item.pay_inventory)
        val sales_type = item.sales_type
        val image = TextUtil.replaceEmpty2(item.cover)
        val goodsImage = helper.getView<GoodsImageView>(R.id.goodsImageView)
        goodsImage.setGoodsInfo(image, sales_type, is_no_stock, item.activity)

        val title = helper.getView<TextView>(R.id.item_grid_goods_name_tv)
        val stringTitle: String? = TextUtil.replaceEmpty(item.title)
        GoodsUtil.setTitleAndResource(context, title, stringTitle, item.prescription, false)

        val tvSKU = helper.getView<TextView>(R.id.item_grid_goods_attr)
        tvSKU.text = TextUtil.replaceEmpty2(item.packageX)


        val tagRecyclerView = helper.getView<FlowRecyclerView>(R.id.item_grid_tag_recyclerView)
        tagRecyclerView.setHasFixedSize(true)
        tagRecyclerView.isNestedScrollingEnabled = false
        // A new FlowLayoutManager is attached on each bind, replacing the one a recycled holder
        // already carried.
        val layoutManager = FlowLayoutManager()
        tagRecyclerView.layoutManager = layoutManager

        val tvPrice = helper.getView<TextView>(R.id.item_grid_goods_price_tv)
        val tvRetailPrice = helper.getView<TextView>(R.id.item_grid_retail_price_tv)

        if (LoginUtil.isNotLogin()) {
            //未登录，显示登录后查看
            tvPrice.text = context.getString(R.string.view_price_after_login)
            tvRetailPrice.text = ""
            // INVISIBLE rather than GONE keeps the tag row's space, so the cell layout does not
            // shift between logged-in and logged-out states.
            tagRecyclerView.visibility = View.INVISIBLE
        } else {
            tagRecyclerView.visibility = View.VISIBLE

            val tagList = GoodsLabelJoin.getRealTagsByList(item.goods_label_join)
            if (ObjectUtils.isNotEmpty(tagList)) {
                val adapter = GoodsHattrListAdapter(tagList)
                tagRecyclerView.adapter = adapter
                // Tapping a tag opens the same item's detail page, passing its id as a string.
                adapter.setOnItemClickListener { adapter, view, position ->
                    GoodsUtil.intentToGoodsDetail(context, "" + item.id)
                }
            } else {
                // Clearing the adapter stops a recycled holder from still showing the previous
                // item's tags.
                tagRecyclerView.adapter = null
            }

            //认证状态
            val vipStatus = AccountStatusUtils.isApproved(status)
            if (vipStatus) {
                tvPrice.text = MoneyUtils.getYMoney2(item.price)// 会员状态
                val tagName = GoodsUtil.getPriceTag(item.goodsInfo)
                val tagTextColor = GoodsUtil.getPriceTagColor(context, tagName)
                tvRetailPrice.text = TextUtil.getHtmlTextview(context, tagTextColor, "", tagName, "¥" + TextUtil.setTextString(item.sale_price))
            } else {
                //显示认证后查看
                tvPrice.text = context.getString(R.string.view_price_after_approved)
                tvRetailPrice.text = ""
            }
        }
    }
}
