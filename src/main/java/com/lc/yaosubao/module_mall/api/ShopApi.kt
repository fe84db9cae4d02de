/*
 * Loads a shop's index page data from shop/index_page, passing caller-built maps as query
 * parameters and headers.
 */
package com.lc.yaosubao.module_mall.api

import com.lc.yaosubao.module_mall.bean.ShopInfoResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 商铺接口
 */
interface ShopApi {
    @POST("shop/index_page")
    suspend fun shopInfoPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): ShopInfoResult
}
