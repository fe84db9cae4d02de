/*
 * Supplies LiveCouponDataItem rows inflated from item_live_coupon_view through BaseQuickAdapter,
 * whose convert override writes no item fields into the row.
 */
package com.lc.yaosubao.module_live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.LiveCouponDataItem

class LiveCouponAdapter(data: MutableList<LiveCouponDataItem>) :
    BaseQuickAdapter<LiveCouponDataItem, BaseViewHolder>(R.layout.item_live_coupon_view, data) {

    var type = 0

    override fun convert(helper: BaseViewHolder, item: LiveCouponDataItem) {

    }
}
