/*
 * Shows the user's coupons with their title, validity range, condition text and discount amount.
 * coupon_type 1 is treated as a "spend X, save Y" coupon and any other value as a dedicated
 * coupon. The adapter-wide type field picks the background and whether the "use" button is shown,
 * so all rows share one state. remove strips ".00" from amounts for display.
 */
package com.lc.yaosubao.adapter.basequick

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.MineCouponBean
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil

/**
 * 我的优惠券
 */
class MineCouponAdapter(data: MutableList<MineCouponBean.DataBeanX.DataBean>?) :
        BaseQuickAdapter<MineCouponBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_mine_coupon_view, data) {

    // "1" 为可用
    var type: String = "1"

    override fun convert(helper: BaseViewHolder, item: MineCouponBean.DataBeanX.DataBean) {
        helper.setText(R.id.item_content_tv, TextUtil.replaceEmpty(item.coupon_title))
                .setText(R.id.item_time_tv, TextUtil.replaceEmpty2(item.start) + "~" + TextUtil.replaceEmpty2(item.end))
        // 是否是满减
        val isManJian = item.coupon_type == 1
        var tips = ""
        // For example, coupon_man "100.00" becomes "满100元可用".
        if (isManJian) {// 1 满减
            val manJin = TextUtil.replaceEmpty2(item.coupon_man)
            tips = "满" + this.remove(manJin) + "元可用"
        } else { // 专用券
            tips = "专用券"
        }
        helper.setText(R.id.item_full_tv, tips)
        // 优惠金额
        val priceView = helper.getView<TextView>(R.id.item_coupon_price_tv)
        if (isManJian) {
            val manjian = TextUtil.replaceEmptyNumValue(item.coupon_jian)
            // A "spend X, save Y" coupon shows coupon_jian through getYMoney3, and a dedicated
            // coupon shows coupon_dai as plain text without that formatting.
            priceView.text = MoneyUtils.getYMoney3(this.remove(manjian), 0.5f)
        } else {
            val daiji = TextUtil.replaceEmptyNumValue(item.coupon_dai)
            priceView.text = this.remove(daiji)
        }

        // type applies to every row, so changing it only takes effect after the list is redrawn.
        val isAvailable = type == "1"
        // 背景
        helper.setBackgroundResource(R.id.container_coupon, if (isAvailable) R.mipmap.syb_picture_5 else R.mipmap.yhq_2)

        // 去使用
        helper.setGone(R.id.use_coupon_tv, !isAvailable)
    }

    /**
     * Every ".00" in the string is removed, so "20.00" becomes "20" while "19.50" is left as it
     * is.
     */
    private fun remove(price: String): String {
        return if (price.contains(".00")) {
            price.replace(".00", "")
        } else {
            price
        }
    }
}
