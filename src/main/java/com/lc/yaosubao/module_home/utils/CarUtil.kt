/*
 * Helpers for the cart screen: they build the free-shipping and total price text, gather selected
 * cart lines from each store's two goods lists (data and data7) and pass them to the order
 * confirmation screen, open the goods list for a coupon, hide the keyboard, and run countdown
 * timers. Selection is decided in one place, totalCondition, so the id string and the order
 * request always agree. tvDownTime keeps each timer in the TextView's tag, so a reused view
 * cancels its old timer before the new one is stored.
 */
package com.lc.yaosubao.module_home.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.bean.CarGoodItem
import com.lc.yaosubao.bean.CarStoreItem
import com.lc.yaosubao.entity.GoodsJsonItem
import com.lc.yaosubao.entity.LocalDeliveryJsonItem
import com.lc.yaosubao.entity.OrderRequestData
import com.lc.yaosubao.module_home.interfaces.CallBack
import com.lc.yaosubao.module_mall.ui.GoodsListActivity
import com.lc.yaosubao.module_order.ui.ConfirmOrderActivity
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.util.UtilFormat
import java.text.ParseException

object CarUtil {

    /**
     * With a threshold of 99 and a selected total of 60, this gives the "still short" text with a
     * gap of 39. With nothing selected it shows only the threshold, and when the total reaches the
     * threshold it says the threshold is met. A threshold of zero or below gives an empty string.
     * Amounts are formatted with formatPrice.
     */
    fun getPostageTxt(postage: Double, total_selected_price: Double): String {
        if (postage <= 0) return ""
        return if (total_selected_price <= 0) "满${UtilFormat.getInstance().formatPrice(postage)}包邮"
        else if (total_selected_price < postage) "满" + UtilFormat.getInstance().formatPrice(postage) + "包邮,还差" +
                UtilFormat.getInstance().formatPrice(postage - total_selected_price) + "包邮"
        else "已满足" + UtilFormat.getInstance().formatPrice(postage) + "包邮"
    }

    fun getTotalPrice(zi_freight: Double, total_selected_price: Double): String =
        UtilFormat.getInstance().formatPrice(zi_freight + total_selected_price)

    /**
     * A line counts only if it is selected and either has stock (pay_inventory above zero) or the
     * cart is in edit mode, where out-of-stock selected lines also count.
     */
    fun totalCondition(goodItem: CarGoodItem, isEdit: Boolean): Boolean = goodItem.isSelected && (goodItem.pay_inventory > 0 || isEdit)

    /**
     * Joins the cart line ids (not the goods ids) of counted lines from both lists with commas.
     * For example, ids 3 and 7 give "3,7", and no selection gives an empty string.
     */
    fun getSelectCarIds(data: List<CarStoreItem>, isEdit: Boolean): String {
        var indent_carts = ""
        for (item in data) {
            if (ObjectUtils.isNotEmpty(item.data)) {
                for (good in item.data) {
                    if (totalCondition(good, isEdit)) {
                        indent_carts += good.id + ","
                    }
                }
            }
            if (ObjectUtils.isNotEmpty(item.data7)) {
                for (six_good in item.data7) {
                    if (totalCondition(six_good, isEdit)) {
                        indent_carts += six_good.id + ","
                    }
                }
            }
        }
        // Drops the trailing comma added after the last id.
        if (indent_carts.isNotEmpty()) {
            indent_carts = indent_carts.substring(0, indent_carts.length - 1)
        }
        return indent_carts
    }

    /**
     * Works like getSelectCarIds but also builds one goods entry per counted line.
     */
    fun intentToConfirmOrder(activity: Activity, data: List<CarStoreItem>, isEdit: Boolean) {
        val goodsJsonList = ArrayList<GoodsJsonItem>()
        val localJsonList = ArrayList<LocalDeliveryJsonItem>()
        var indent_carts = ""
        for (item in data) {
            // A delivery entry is added for every store, even one that has no selected lines.
            val localJsonItem = LocalDeliveryJsonItem(item.shop_id)
            if (ObjectUtils.isNotEmpty(item.data)) {
                for (good in item.data) {
                    if (totalCondition(good, isEdit)) {
                        goodsJsonList.add(GoodsJsonItem(good.goods_id, good.sessions_id, good.number, good.type, good.shop_id, ""))
                        indent_carts += good.id + ","
                    }
                }
            }
            if (ObjectUtils.isNotEmpty(item.data7)) {
                for (six_good in item.data7) {
                    if (totalCondition(six_good, isEdit)) {
                        goodsJsonList.add(GoodsJsonItem(six_good.goods_id, six_good.sessions_id, six_good.number, six_good.type, six_good.shop_id, ""))
                        indent_carts += six_good.id + ","
                    }
                }
            }
            localJsonList.add(localJsonItem)
        }
        if (indent_carts.isNotEmpty()) {
            indent_carts = indent_carts.substring(0, indent_carts.length - 1)
        }
        // Stops with a toast if nothing was selected, so the confirm screen never opens with an
        // empty request.
        if (TextUtil.isNull(indent_carts)) {
            ToastUtil.shortShow("请选择您要结算的商品")
            return
        }
        val orderRequestData = OrderRequestData()
        orderRequestData.goodsJsonList = goodsJsonList
        orderRequestData.localJsonList = localJsonList
        orderRequestData.indent_carts = indent_carts
        activity.startActivity(Intent(activity, ConfirmOrderActivity::class.java).putExtra("request_data", orderRequestData))
    }

    fun intentToGoodsList(activity: Activity, next_coupon_title: String, next_coupon_id: String) {
        activity.startActivity(
            Intent(activity, GoodsListActivity::class.java).putExtra("shop_id", "").putExtra("category_id", "")
                .putExtra("is_activity", false).putExtra("coupon_man", next_coupon_title)
                .putExtra("coupon_id", next_coupon_id)
        )
    }

    fun hideInput(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }

    /**
     * planTime is in seconds and is turned into milliseconds. The countdown runs from now to that
     * moment and ticks once a second. If the moment has already passed, CountDownTimer goes
     * straight to onFinish, which sends "00:00:00". The timer is returned so the caller can cancel
     * it.
     */
    fun downTime(planTime: Long, callBack: CallBack): CountDownTimer {
        // 目标时间（毫秒数）
        val futureTimeMillis = planTime * 1000L
        try {
            // 计算剩余时间（毫秒数）
            val remainingTimeMillis = futureTimeMillis - System.currentTimeMillis()
            val countDownTimer: CountDownTimer = object : CountDownTimer(remainingTimeMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    callBack.message(getTimeStr(millisUntilFinished))
                }

                override fun onFinish() {
                    callBack.message("00:00:00")
                }
            }
            countDownTimer.start()
            return countDownTimer
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Each message is the fixed info prefix followed by the remaining time.
     */
    fun tvDownTime(tv: TextView, info: String, planTime: Long?) {
        if (ObjectUtils.isNotEmpty(tv.tag)) {
            (tv.tag as CountDownTimer).cancel()
        }
        tv.tag = downTime(planTime!!) { message -> tv.setText(info + message) }
    }

    /**
     * Shows days only when there is at least one day, and hours only when there are days or hours
     * left. For example, 90061000 ms gives "1天 01:01:01", 3725000 ms gives "01:02:05" and 125000
     * ms gives "02:05".
     */
    private fun getTimeStr(millisUntilFinished: Long): String {
        var timer = ""
        val second = millisUntilFinished / 1000 % 60
        val minute = millisUntilFinished / (60 * 1000) % 60
        val hour = millisUntilFinished / (60 * 60 * 1000) % 24
        val day = millisUntilFinished / (24 * 60 * 60 * 1000)

        timer = String.format("%d天 %02d:%02d:%02d", day, hour, minute, second)
        if (day == 0L) {
            timer = String.format("%02d:%02d:%02d", hour, minute, second)
        }
        if (day == 0L && hour == 0L) {
            timer = String.format("%02d:%02d", minute, second)
        }
        return timer
    }
}
