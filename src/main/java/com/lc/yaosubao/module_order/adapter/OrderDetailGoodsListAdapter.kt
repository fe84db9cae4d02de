/*
 * Binds each goods line of an order detail into one row and picks between two layouts. Traditional
 * Chinese medicine goods, decided by GoodsUtil from zy_type, hide the product image and the normal
 * spec, production-date and validity views and show tags and their own validity text; other goods
 * get the reverse. Fields read from item.goods fall back to empty text or 0 when that object is
 * null or empty, so a row still binds without goods details. The price label follows the flag
 * stored by setIsPin, which every bind reads again.
 */
package com.lc.yaosubao.module_order.adapter

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.IndentDetailBean
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.my_views.GoodsImageView

class OrderDetailGoodsListAdapter(data: MutableList<IndentDetailBean.DataBean.IndentAttachedBean>?) :
    BaseQuickAdapter<IndentDetailBean.DataBean.IndentAttachedBean, BaseViewHolder>(R.layout.item_order_detail_goods_view, data) {

    // 是否拼团订单
    var isPin = ""

    override fun convert(helper: BaseViewHolder, item: IndentDetailBean.DataBean.IndentAttachedBean) {

        // isTop is true for every row after position 0.
        val isTop = helper.layoutPosition != 0
        helper.setGone(R.id.item_top_line, !isTop) // 第一行隐藏分割线

        val goodsInfo = item.goods
        val cover = TextUtil.replaceEmpty2(item.images) // 商品实体图
        val zyType = TextUtil.replaceEmpty2(item.zy_type)
        val isTCM = GoodsUtil.isTMCGoods(zyType) // 中药类
        val manufacture = if (ObjectUtils.isNotEmpty(goodsInfo)) TextUtil.replaceEmpty(goodsInfo.manufacture_time) else ""
        val validity = if (ObjectUtils.isNotEmpty(goodsInfo)) TextUtil.replaceEmpty(goodsInfo.validity_time) else ""
        // sales_type and prescription default to 0, which is what the image tag and the title
        // helper receive when goods details are absent.
        val saleType = if (ObjectUtils.isNotEmpty(goodsInfo)) goodsInfo.sales_type else 0
        val prescription = if (ObjectUtils.isNotEmpty(goodsInfo)) goodsInfo.prescription else 0

        val giv = helper.getView<GoodsImageView>(R.id.goodsImageView)
        giv.setImageUrl(cover)
        giv.setSaleTypeTag(saleType, item.activity) //  商品标签
        // 商品已发生售后
        val afterStatus = item.after
        // The after-sales icon shows only when after equals 2; any other value, including 0, hides
        // it.
        helper.setGone(R.id.itemAlreadyAfterIcon,!(afterStatus == 2))
        giv.setVisibility(if (isTCM)View.GONE else View.VISIBLE)  // 中药不显示商品图
        helper.setGone(R.id.tcm_tag_views, !isTCM) // 中药标签
        helper.setGone(R.id.item_normal_goods_margin_view, isTCM) // 非中药标签
        helper.setGone(R.id.item_tcm_validity_tv, !isTCM) // 中药有效期

        val contain = if (ObjectUtils.isNotEmpty(goodsInfo)) TextUtil.replaceEmpty2(goodsInfo.whole_piece) else ""  // 包含几件东西
        var number = if (ObjectUtils.isNotEmpty(goodsInfo)) TextUtil.replaceEmpty(goodsInfo.attr_str) else ""
        // The package count is appended only when present, e.g. attr_str "10g" and whole_piece
        // "20" give "10g/20", while an empty whole_piece leaves "10g".
        if (TextUtil.isNotNull(contain)) number += "/$contain"
        val goodsStandard = if (ObjectUtils.isNotEmpty(goodsInfo)) TextUtil.replaceEmpty2(goodsInfo.gg) else ""
        helper.setText(R.id.item_tcm_goods_attr_tv, "规格:${goodsStandard}")
        // Non-TCM rows always hide this spec line; TCM rows hide it only when gg is empty.
        helper.setGone(R.id.item_tcm_goods_attr_tv,if (isTCM) TextUtil.isNull(goodsStandard) else true) // 中药的规格
        helper.setText(R.id.item_tcm_validity_tv, "有效期：${validity}") // 中药有效期
        // 规格分类（普通、中药）
        val typeStr = if (ObjectUtils.isNotEmpty(goodsInfo)) TextUtil.replaceEmpty2(goodsInfo.standard_type_text) else ""
        helper.setText(R.id.tcm_tag_three, typeStr)
        helper.setGone(R.id.tcm_tag_three, TextUtil.isNull(typeStr))
        // 存储方式
        val typeStr1 = if (ObjectUtils.isNotEmpty(goodsInfo)) TextUtil.replaceEmpty2(goodsInfo.packing_text) else ""
        helper.setText(R.id.tcm_tag_second, typeStr1)
        helper.setGone(R.id.tcm_tag_second, TextUtil.isNull(typeStr1))

        val normalAttr = helper.getView<TextView>(R.id.item_normal_goods_attr_tv)
        val normalManufacture =  helper.getView<TextView>(R.id.item_normal_goods_manufacture_time_tv)
        val normalValidity =  helper.getView<TextView>(R.id.item_normal_goods_validity_time_tv)
        // Rows are recycled, so visibility is set on every bind in both directions rather than
        // only for the TCM case.
        val visible = if (isTCM) View.GONE else View.VISIBLE
        normalAttr.setVisibility(visible)
        normalManufacture.setVisibility(visible)
        normalValidity.setVisibility(visible)
        normalAttr.text = (number)
        normalManufacture.text = "【生产日期】${manufacture}"
        normalValidity.text = "【有效期】至${validity}"

        val itemAfterTv = helper.getView<TextView>(R.id.item_orderGoods_name_tv)
        val goodsName = TextUtil.replaceEmpty(item.title)
        GoodsUtil.setTitleAndResource(context, itemAfterTv, goodsName, prescription, false)
        helper.setText(R.id.item_orderGoods_price_tv, MoneyUtils.getYMoney(TextUtil.replaceEmptyNumValue(item.price))) // 订单实际支付金额
        helper.setText(R.id.item_orderGoods_number_tv, "x${item.number}")
        // The tag text comes from the nested goodsInfo of goods, and its colour is derived from
        // that text, so an empty tag still goes through getPriceTagColor.
        var goodsTagStr = if (ObjectUtils.isNotEmpty(goodsInfo)) GoodsUtil.getPriceTag(goodsInfo.goodsInfo) else ""
        val goodsTagColor = GoodsUtil.getPriceTagColor(context, goodsTagStr)
        // 市场零售单价
        val marketPriceStr = "${MoneyUtils.getYMoney(TextUtil.replaceEmptyNumValue(item.retail_price))}"
        helper.getView<TextView>(R.id.item_orderGoods_market_price_tv).text = TextUtil.getHtmlTextview(context, goodsTagColor, "", goodsTagStr, marketPriceStr)
        helper.setText(R.id.price_tag, (if (isPinOne()) "拼团价:" else "供货价:"))
    }

    // 为商品单元素设置拼团标记
    fun setIsPin(params: String) {
        // convert reads this on each bind, so rows already drawn keep their old label until the
        // adapter is refreshed, for example with notifyDataSetChanged.
        this.isPin = params
    }

    private fun isPinOne() : Boolean {
        // Only the exact string "1" counts as group buy; the default empty string and any other
        // value show the supply price label.
        return isPin == "1"
    }
}
