/*
 * Turns typed arguments into the string maps that ConfirmOrderApi needs and runs each call as a
 * suspend function. Every method follows one pattern. It builds a fresh HashMap of query entries,
 * asks HeaderUtil for the headers at call time, and returns the parsed result. Some methods also
 * add entries with fixed values that callers cannot set. A method returns null without sending
 * anything when the service field is null. Errors thrown by Retrofit are not caught here, so they
 * reach the calling coroutine.
 */
package com.lc.yaosubao.module_order.respository

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_order.api.ConfirmOrderApi
import com.lc.yaosubao.module_order.bean.CiccCodeData
import com.lc.yaosubao.module_order.bean.NewConfirmOrderResult
import com.lc.yaosubao.module_order.bean.ReplacePayEwmResult
import com.lc.yaosubao.module_order.bean.SubmitOrderResult
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class ConfirmOrderRespository {
    /**
     * Created once per repository instance and shared by every method; each method checks it for
     * null before building a request.
     */
    private val netWork = RetrofirServiceBuilder.createService(
         ConfirmOrderApi::class.java)

    //提交订单获取数据
    suspend fun newConfirmOrderPost(
        goods: String,
        coupon_id: String,
        local_delivery: String,
        pin_id: String
    ): NewConfirmOrderResult? {
        // The map is built and sent only inside let, so a null service makes the whole method
        // return null; callers must handle that as well as the parsed result.
        return netWork?.let {
            val map = hashMapOf<String, String>()
            map["goods"] = goods
            // consignee_id, storeaddress_id and is_coupon are fixed here and take no argument, so
            // every confirm request sends the same values for them.
            map["consignee_id"] = ""
            map["storeaddress_id"] = ""
            map["coupon_id"] = coupon_id
            map["is_coupon"] = "1"
            map["local_delivery"] = local_delivery
            map["pin_id"] = pin_id
            // Headers are fetched from HeaderUtil for each call rather than stored in the class,
            // so each request carries whatever HeaderUtil returns at that moment.
            netWork.newConfirmOrderPost(map, HeaderUtil.getHeader())
        }
    }

    //提交订单/payment /place
    suspend fun submitOrderPost(
        goods: String,
        coupon_id: String,
        address: String,
        city_id: String,
        name: String,
        tel: String,
        pin_id: String,
        indent_cart_id: String,
        balance: String
    ): SubmitOrderResult? {
        return netWork?.let {
            val map = hashMapOf<String, String>()
            map["goods"] = goods
            map["coupon_id"] = coupon_id
            map["address"] = address
            map["city_id"] = city_id
            map["name"] = name
            map["tel"] = tel
            map["pin_id"] = pin_id
            // session_id is fixed here rather than passed in; publicAccountPayPost sets the same
            // fixed value.
            map["session_id"] = ""
            map["indent_cart_id"] = indent_cart_id
            map["balance"] = balance
            netWork.submitOrderPost(map, HeaderUtil.getHeader())
        }
    }

    //    公众号支付接口/
    suspend fun publicAccountPayPost(
        user_id: String,
        order_number: String,
        place: String,
        shop_number: String,
    ): BaseDataResult? {
        return netWork?.let {
            val map = hashMapOf<String, String>()
            map["user_id"] = user_id
            map["session_id"] = ""
            map["order_number"] = order_number
            map["place"] = place
            map["shop_number"] = shop_number
            netWork.publicAccountPayPost(map, HeaderUtil.getHeader())
        }
    }

    //    支付二维码替换
    suspend fun replacePayEwmPost(
        user_id: String,
        place: String,
        order_number: String,
        shop_number: String,
        pay_type: String
    ): ReplacePayEwmResult? {
        return netWork?.let {
            val map = hashMapOf<String, String>()
            // The user_id argument is sent under the key uid, whereas publicAccountPayPost sends
            // it under the key user_id.
            map["uid"] = user_id
            map["place"] = place
            map["order_number"] = order_number
            map["shop_number"] = shop_number
            map["pay_type"] = pay_type
            netWork.replacePayEwmPost(map, HeaderUtil.getHeader())
        }
    }

    /**
     * 认证单位-发送
     */
    suspend fun sendCertificationPost(
        uid: String,
        zi_id: String,
        balance: String
    ): BaseDataResult? {
        return netWork?.let {
            val map = hashMapOf<String, String>()
            map["uid"] = uid
            map["zi_id"] = zi_id
            map["balance"] = balance
            netWork.sendCertificationPost(map, HeaderUtil.getHeader())
        }
    }

    //    查询支付状态接口
    suspend fun orderPayStatusPost(
        place: String,
        order_number: String,
    ): BaseDataResult? {
        return netWork?.let {
            val map = hashMapOf<String, String>()
            map["place"] = place
            map["order_number"] = order_number
            // Only place and order_number come from the caller; shop_number is always sent with
            // the fixed value set here.
            map["shop_number"] = ""
            netWork.orderPayStatusPost(map, HeaderUtil.getHeader())
        }
    }

    //    创合二维码
    suspend fun ciccPayAliPost(
        place: String,
        order_number: String,
        shop_number: String,
        pay_type: String,
        uid: String,
    ): CiccCodeData? {
        return netWork?.let {
            val map = hashMapOf<String, String>()
            map["place"] = place
            map["order_number"] = order_number
            map["shop_number"] = shop_number
            map["pay_type"] = pay_type
            map["uid"] = uid
            netWork.ciccPayAliPost(map, HeaderUtil.getHeader())
        }
    }
}
