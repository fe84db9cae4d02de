/*
 * Binds each wallet balance record to a row: the note as its title, the creation time, an
 * order-number line, and the signed amount. Empty fields fall back through the TextUtil
 * replacement helpers before they are shown.
 */
package com.lc.yaosubao.adapter.basequick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.WalletDetailBean
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil

/**
 * 余额钱包详情
 */
class BalanceDetailAdapter(data: MutableList<WalletDetailBean.DataBeanX.DataBean>?) : BaseQuickAdapter<WalletDetailBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_balance_detail, data) {

    override fun convert(holder: BaseViewHolder, item: WalletDetailBean.DataBeanX.DataBean) {
        holder.setText(R.id.balance_title, TextUtil.replaceEmpty(item.note))
        holder.setText(R.id.balance_time, TextUtil.replaceEmpty(item.create_time))
        // setGone(true) removes the order-number line when there is no shop number, so its text is
        // still set but never seen.
        holder.setGone(R.id.balance_order_number_tv, !TextUtil.isNotNull(item.shop_number))
        holder.setText(R.id.balance_order_number_tv, "订单编号：${TextUtil.replaceEmpty(item.shop_number)}")

        //  2减少
        val isDeductType = item.type == 2
        // Type 2 shows a leading minus before the formatted amount; any other type gets no sign at
        // all, not a plus.
        holder.setText(R.id.balance_price, (if (isDeductType) "-" else "") + MoneyUtils.getYMoney2(TextUtil.replaceEmptyNumValue(item.number)))

    }
}
