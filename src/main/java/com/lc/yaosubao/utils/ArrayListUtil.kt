/*
 * Joins the zi_id of each order freight item that passes TextUtil.isNotNull into one
 * comma-separated string and drops the trailing comma, so ids 3 and 7 give "3,7".
 */
package com.lc.yaosubao.utils

import com.lc.appbase.utils.ObjectUtils
import com.lc.yaosubao.module_order.bean.OrderFreightZiData

/**
 * 功能描述：集合工具类
 */
object ArrayListUtil {

    /**
     * order 使用的appendIds
     */
    fun appendIds(data: List<OrderFreightZiData>): String {
        var temp=""
        if(ObjectUtils.isNotEmpty(data)){
            data.forEach {
                if(TextUtil.isNotNull(it.zi_id))  temp += it.zi_id+","
            }
        }
        if (temp.isNotEmpty()) {
            temp = temp.substring(0, (temp.length - 1))
        }
        return temp
    }
}
