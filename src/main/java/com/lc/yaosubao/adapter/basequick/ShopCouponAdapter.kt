/*
 * Renders each shop coupon as a single line of text, chosen by its type.
 */
package com.lc.yaosubao.adapter.basequick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.entity.ShopCouponsData

class ShopCouponAdapter(data: MutableList<ShopCouponsData>) :
    BaseQuickAdapter<ShopCouponsData, BaseViewHolder>(R.layout.item_shop_coupon_list, data) {
    override fun convert(helper: BaseViewHolder, item: ShopCouponsData) {
        // Type 1 is a spend-and-save coupon; for example, man 100 and jian 10 give 满100减10. Every
        // other type shows dai followed by 专用券.
        if (item.type == 1) {
            helper.setText(R.id.coupon_text, "满" + item.man + "减" + item.jian)
        } else {
            helper.setText(R.id.coupon_text, item.dai + "专用券")
        }
    }
}
