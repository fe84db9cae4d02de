/*
 * Declares the suspend Retrofit POST for products recommended after payment, parsed into
 * GuessLikeBean; PayFinishRespository fills the query and header maps.
 */
package com.lc.yaosubao.module_order.api

import com.lc.yaosubao.module_order.bean.GuessLikeBean
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface PayFinishApi {
    //    支付完成推荐产品
    @POST("home/like")
    suspend fun guessLikePost(@QueryMap params: Map<String, String>, @HeaderMap header: Map<String, String>): GuessLikeBean

}
