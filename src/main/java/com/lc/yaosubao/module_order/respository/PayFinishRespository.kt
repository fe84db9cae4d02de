/*
 * Wraps PayFinishApi to fetch recommended products after payment. It picks which identifier to
 * send from place, and returns the parsed GuessLikeBean or null when the service is null.
 */
package com.lc.yaosubao.module_order.respository

import com.lc.yaosubao.module_order.api.PayFinishApi
import com.lc.yaosubao.module_order.bean.GuessLikeBean
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class PayFinishRespository {
    private val netWork = RetrofirServiceBuilder.createService(
         PayFinishApi::class.java)

    //    支付完成推荐产品
    suspend fun guessLikePost(
        uid: String,
        order_number: String,
        shop_number: String,
        place: String
    ): GuessLikeBean? {
        return netWork?.let {
            val map = hashMapOf<String, String>()
            // Exactly one identifier is sent. With place "first", ("u1", "A100", "S9", "first")
            // posts order_number=A100, place and uid. Any other place sends shop_number instead
            // and drops order_number.
            if (place == "first") {
                map["order_number"] = order_number
            } else {
                map["shop_number"] = shop_number
            }
            map["place"] = place
            map["uid"] = uid
            netWork.guessLikePost(map, HeaderUtil.getHeader())
        }
    }


}
