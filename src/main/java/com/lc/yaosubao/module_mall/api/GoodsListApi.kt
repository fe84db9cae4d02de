/*
 * Requests goods from goods/get and parses the reply into SearchGoodsListResult, the same type
 * that SearchApi.getNewGoodsPost returns.
 */
package com.lc.yaosubao.module_mall.api

import com.lc.yaosubao.module_mall.bean.SearchGoodsListResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 商品列表接口
 */
interface GoodsListApi {
    @POST("goods/get")
    suspend fun goodsList(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): SearchGoodsListResult
}
