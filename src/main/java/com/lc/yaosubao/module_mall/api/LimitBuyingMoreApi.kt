/*
 * Requests the list at goods/quotaTime, sending caller-built maps as query parameters and headers
 * on a POST with no body fields.
 */
package com.lc.yaosubao.module_mall.api

import com.lc.yaosubao.module_mall.bean.BuyingListResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 限时购
 */
interface LimitBuyingMoreApi {
    @POST("goods/quotaTime")
    suspend fun buyingListPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): BuyingListResult
}
