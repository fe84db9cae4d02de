/*
 * Fetches goods details with one POST. Its query parameters and headers come entirely from
 * caller-built maps and are sent as given.
 */
package com.lc.yaosubao.module_mall.api

import com.lc.yaosubao.module_mall.bean.GoodsDetailsResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 商品详情接口
 */
interface GoodsDetailApi {
    @POST("goods/details")
    suspend fun goodsDetailPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): GoodsDetailsResult
}
