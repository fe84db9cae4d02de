/*
 * Binds each open group-buy to a row: the starter's avatar through GlideLoader, their name, a
 * sentence naming how many people are still missing, and a live countdown. The countdown object is
 * kept in the time view's tag, so a later bind on the same recycled view can find and stop it.
 */
package com.lc.yaosubao.adapter.basequick

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_mall.bean.GoodsDetailsData
import com.lc.yaosubao.utils.PinCountDown
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

/**
 * 拼团详情 正在拼团的
 */
class DetailPinListAdapter(data: MutableList<GoodsDetailsData.PinBean>?) : BaseQuickAdapter<GoodsDetailsData.PinBean, BaseViewHolder>(R.layout.item_detail_pin_list, data) {
    override fun convert(holder: BaseViewHolder, item: GoodsDetailsData.PinBean) {

        val shop_avatar = TextUtil.replaceEmpty(item.avatar)
        //拼团参与人的 头像
        GlideLoader.getInstance().load(context, shop_avatar, holder.getView<ImageView>(R.id.shop_avatar))


        // 拼团参与人的名字
        holder.setText(R.id.shop_name, TextUtil.replaceEmpty(item.shop_name))
        //  还差多少人成团
        holder.setText(R.id.person_num, setNum(item.left_num.toString()))

        //   倒计时
        val left_time: TextView = holder.getView(R.id.left_time)
        // left_time is in seconds and PinCountDown takes milliseconds, e.g. 90 becomes 90000. A
        // new countdown is started on every bind, replacing the one this row's view had before.
        (left_time.getTag(R.id.left_time) as? PinCountDown)?.cancel()
        val countDown = PinCountDown(left_time, item.left_time * 1000L)
        // Keying the tag by the view's own id keeps it apart from any plain tag other code may set
        // on that view.
        left_time.setTag(R.id.left_time, countDown)
        countDown.start()

    }

    // 设置还差人数的字段颜色
    private fun setNum(num: String): SpannableString {
        // The fixed prefix "还差" is two characters long, so the number always starts at index 2.
        val stringBuilder = SpannableString("还差" + num + "人成团")
        val colorSpan = ForegroundColorSpan(Color.parseColor("#e82c2c"))
        // The span covers only the number. For example, num "12" colours indices 2 to 4 in red,
        // and the surrounding words keep the default colour.
        stringBuilder.setSpan(colorSpan, 2, num.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return stringBuilder
    }

}
