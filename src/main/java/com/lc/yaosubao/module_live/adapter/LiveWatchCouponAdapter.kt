/*
 * Binds watch-live coupons, colouring each card red when can_use is true and gray otherwise. Each
 * card also shows the coupon's title, validity range and a type label.
 */
package com.lc.yaosubao.module_live.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_live.entity.LiveTicketData
import com.lc.yaosubao.utils.TextUtil

class LiveWatchCouponAdapter (data:MutableList<LiveTicketData>?): BaseQuickAdapter<LiveTicketData, BaseViewHolder>(R.layout.item_live_watch_coupon_view,data) {

    var type=0

    override fun convert(helper: BaseViewHolder, item: LiveTicketData) {

        val layout = helper.getView<LinearLayout>(R.id.watch_coupon_layout)
        layout.setBackgroundResource(if(item.can_use) R.mipmap.img_watch_coupon_red else R.mipmap.img_watch_coupon_gray)
        helper.setText(R.id.watch_coupon_title_tv, TextUtil.setTextString(item.title))
        // The validity line is the Validity_period string resource, followed by the start and end
        // joined with a hyphen.
        helper.setText(R.id.watch_coupon_time_tv,context.getString(R.string.Validity_period)+ TextUtil.setTextString(item.start_at) +"-"+ TextUtil.setTextString(item.end_at))
        val array = context.resources.getStringArray(R.array.watch_live_type)
        // type is a one-based index into the watch_live_type string array, so type 1 takes index
        // 0, and a type of 0 or below gives an empty prefix.
        val s= if(item.type>0) array[item.type-1] else ""
        helper.setText(R.id.watch_coupon_type_tv,"$s ${if(item.can_use) "正常" else "失效"}")

    }
}
