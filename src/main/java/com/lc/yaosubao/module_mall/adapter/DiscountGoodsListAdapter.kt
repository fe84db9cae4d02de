/*
 * Binds each discount package row with its cover, title, price, stock, sold count, original price
 * and savings, then sets a progress bar from the package's percentage. Binding a row near the list
 * end also posts a load-more event on LiveDataBus, so a listener can fetch the next page before
 * the user reaches the bottom.
 */
package com.lc.yaosubao.module_mall.adapter

import android.widget.ImageView
import android.widget.ProgressBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.DiscountGoodsItem
import com.lc.yaosubao.eventbus.LiveDataBus
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

import java.text.DecimalFormat

/**
 * 优惠套餐商品列表adapter
 *
 */
class DiscountGoodsListAdapter(data: MutableList<DiscountGoodsItem>) : BaseQuickAdapter<DiscountGoodsItem, BaseViewHolder>(R.layout.item_discount_goods_view, data) {
    override fun convert(holder: BaseViewHolder, item: DiscountGoodsItem) {
        val position=holder.layoutPosition
        val percentProgressBar = holder.getView<ProgressBar>(R.id.item_discount_progressBar)
        GlideLoader.getInstance().load(context, TextUtil.replaceEmpty(item.cover), holder.getView<ImageView>(R.id.item_discount_goods_img))
        //设置商品文字
        holder.setText(R.id.item_discount_title_tv, TextUtil.replaceEmpty(item.title))
        //价格
        holder.setText(R.id.item_discount_price_tv, MoneyUtils.getYMoney2(TextUtil.replaceEmptyNumValue(item.price)))
        //库存
        holder.setText(R.id.item_discount_inventory_tv, "总库存" + item.stock +"件")
        //已售
        holder.setText(R.id.item_discount_sale_tv, TextUtil.getHtmlTextview("#e82c2c","已售",""+item.indent_count,"套"))
        holder.setText(R.id.item_discount_bottom_tv1,TextUtil.getHtmlTextview("#e82c2c", "套餐原价", "" + MoneyUtils.getYMoney2(item.original),""))
        holder.setText(R.id.item_discount_bottom_tv2,TextUtil.getHtmlTextview("#e82c2c", ",为您节省", MoneyUtils.getYMoney2(item.favorable).toString(),""))
        //进度
        val df=DecimalFormat("0")
        val baifenbi: String =df.format(item.baifenbi)
        val progress: Int = baifenbi.toInt()
        // A positive value under 15 is raised to 15 so that a small share still shows a visible
        // bar, while zero or a negative value leaves the bar empty; for example 7.6 formats to "8"
        // and shows 15, 42.3 shows 42, and 0 shows 0.
        val p: Int = if (progress > 0) {
           if(progress<=15){
               15
           }else{
               progress
           }


        } else {
            0
        }
        percentProgressBar.progress=p
        //判断加载
        try {
            // With 20 rows, binding position 16 posts the event; any exception here is swallowed
            // so binding still completes.
            if(position==data.size-4){
                LiveDataBus.getInstance().discountGoodsListLoadMore.postValue("")
            }
        }catch (e:Exception){
        }
    }
}
