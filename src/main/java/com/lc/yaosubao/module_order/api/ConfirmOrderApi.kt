/*
 * Declares the Retrofit endpoints used by the order confirmation and payment flow: confirming
 * goods, placing the order, the account payment, sending certification, checking payment status,
 * and the two QR-code calls. Every method is a suspend POST. The first map's entries go out as URL
 * query parameters, and the second map supplies the request headers. Retrofit parses the response
 * body into the declared result type.
 */
package com.lc.yaosubao.module_order.api

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_order.bean.CiccCodeData
import com.lc.yaosubao.module_order.bean.NewConfirmOrderResult
import com.lc.yaosubao.module_order.bean.ReplacePayEwmResult
import com.lc.yaosubao.module_order.bean.SubmitOrderResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ConfirmOrderApi {
    //提交订单
    @POST("confirms/index")
    suspend fun newConfirmOrderPost(@QueryMap params: Map<String, String>, @HeaderMap header: Map<String, String>): NewConfirmOrderResult

    //提交订单
    @POST("payment/place")
    suspend fun submitOrderPost(@QueryMap params: Map<String, String>, @HeaderMap header: Map<String, String>): SubmitOrderResult

    //    公众号支付接口
    @POST("gdg/order")
    suspend fun publicAccountPayPost(@QueryMap params: Map<String, String>, @HeaderMap header: Map<String, String>): BaseDataResult

    /**
     * Sends the certification request with the same query and header maps as the other calls, and
     * reads the reply only as the shared BaseDataResult type.
     */
    @POST("qualification/send")
    suspend fun sendCertificationPost(@QueryMap params: Map<String, String>, @HeaderMap header: Map<String, String>): BaseDataResult

    //     查询支付状态接口
    @POST("indent/indent_status")
    suspend fun orderPayStatusPost(@QueryMap params: Map<String, String>, @HeaderMap header: Map<String, String>): BaseDataResult

    //    创合二维码
    @POST("cicc/pay")
    suspend fun ciccPayAliPost(@QueryMap params: Map<String, String>, @HeaderMap header: Map<String, String>): CiccCodeData

    //    支付二维码替换
    @POST("cicc/replace_pay_ewm")
    suspend fun replacePayEwmPost(@QueryMap params: Map<String, String>, @HeaderMap header: Map<String, String>): ReplacePayEwmResult
}
