/*
 * Turns an order's status code and related fields into a display label, and totals item quantities
 * across an order's goods list. Both helpers are stateless functions on a singleton object.
 */
package com.lc.yaosubao.module_order.utils

import com.blankj.utilcode.util.ObjectUtils
import com.lc.yaosubao.entity.OrderListGoodsItemData

object OrderStatusUtil {
    fun statusString(status:String?, express_type:Int, returnStatus:String, yewu_state:Int):String {
        // A null or unrecognised status gives an empty string. returnStatus only matters for
        // status 5, and yewu_state only for status 6.
        val result = when (status) {
            "1" -> {
                    "待付款"
            }
            "2" -> {
                    "待发货"
            }
            "3" -> {
                  // For status 3, express_type 1 gives one label and every other value gives the
                  // other.
                  if (express_type == 1) {
                    "本地发货"
                  } else {
                    "总部直发"
                  }
            }
            "4" -> {
                    "已完成"
            }
            "5" -> when (returnStatus) {
                  "1" -> "仅退款"
                  "2" -> "退货退款"
                  "3" -> "换货"
                  else -> "售后"
            }
            "6" -> if (express_type == 1) {
                // Status 6 with express_type 1 checks yewu_state: 1 and 2 have their own labels,
                // and any other value gets a default. Other express types always get a fixed
                // label.
                when (yewu_state) {
                    1 -> "收到订单"
                    2 -> "拒绝发货"
                    else -> "已提交"
                }
            } else "已评价"
             "7" -> {
                 "已取消"
            }
            else -> ""
        }
        return result
    }

    fun getTotalNumber(indentAttached: List<OrderListGoodsItemData>): String {
        var sum = 0
        // An empty list returns "0" early.
        if (ObjectUtils.isEmpty(indentAttached)) {
            return sum.toString()
        }
        indentAttached.forEach {
            // Adds up each item's number, so numbers 2 and 3 give "5".
            sum += it.number.toInt()
        }
        return sum.toString()
    }
}
