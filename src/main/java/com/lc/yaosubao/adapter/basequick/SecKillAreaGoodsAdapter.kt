/*
 * Binds flash-sale goods rows with the image (cover, sales type, activity), the title with
 * prescription handling, the flash-sale price, the styled original price, the total stock and the
 * attributes. Every view is set from the current item alone on each bind, so recycled holders
 * carry nothing over from earlier rows.
 */
package com.lc.yaosubao.adapter.basequick

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.KillTimeListBean
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.my_views.GoodsImageView

class SecKillAreaGoodsAdapter(data: MutableList<KillTimeListBean.DataBeanXX.ListBean.DataBean>?) :
    BaseQuickAdapter<KillTimeListBean.DataBeanXX.ListBean.DataBean, BaseViewHolder>(
        R.layout.item_seckill_area_goods, data
    ) {
    override fun convert(holder: BaseViewHolder, item: KillTimeListBean.DataBeanXX.ListBean.DataBean) {
        holder.layoutPosition
        val goodsId = TextUtil.replaceEmpty2(item.id)
        val image = TextUtil.replaceEmpty2(item.cover)
        val salesType = item.sales_type
        val imgGoods = holder.getView<GoodsImageView>(R.id.goodsImageView)
        imgGoods.tag = goodsId
        imgGoods.setGoodsInfo(image, salesType, item.activity)

        val item_kill_title_tv: TextView = holder.getView(R.id.item_kill_title_tv)
        GoodsUtil.setTitleAndResource(
            context,
            item_kill_title_tv, item.title, item.prescription, false
        )

        // The label 秒杀价 and the ¥ sign are joined to quota_price before formatting, so the whole
        // string, not just the number, goes through getYMoneyEnd.
        holder.getView<TextView>(R.id.item_kill_price_tv).text =
            MoneyUtils.getYMoneyEnd("秒杀价 ¥" + item.quota_price, 5, 0.6f)

        val tvPriceOriginal = holder.getView<TextView>(R.id.item_kill_old_price_tv)
        tvPriceOriginal.text = MoneyUtils.getYMoney(item.q_price)
        // setLine is applied on every bind, after the text is set, because the holder may come
        // from a recycled row.
        MoneyUtils.setLine(tvPriceOriginal)
        // every_quota is shown as a stock count; for example, 50 becomes 总库存50件.
        holder.setText(R.id.item_kill_percentage_tv, "总库存" + item.every_quota + "件")
        holder.setText(R.id.item_kill_attr_tv, TextUtil.replaceEmpty(item.attr_str))
    }
}
