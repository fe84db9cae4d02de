/*
 * Backs search with three POST calls: suggested terms, matching goods and matching shops. Each
 * call takes caller-built maps for its query parameters and headers, so one pair of maps can feed
 * all three.
 */
package com.lc.yaosubao.module_mall.api

import com.lc.yaosubao.module_mall.bean.HotSearchResult
import com.lc.yaosubao.module_mall.bean.SearchGoodsListResult
import com.lc.yaosubao.module_mall.bean.SearchShopResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * On a non-2xx reply, each suspend call throws an HttpException instead of returning a result.
 */
interface SearchApi {

    /**
     * 搜索联想词
     */
    @POST("hot_search/get")
    suspend fun hotSearchPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): HotSearchResult

    /**
     * 搜索联想商品
     */
    @POST("goods/gets")
    suspend fun getNewGoodsPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): SearchGoodsListResult

    /**
     * 搜索联想店铺
     */
    @POST("hot_search/shopList")
    suspend fun searchShopPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): SearchShopResult

}
