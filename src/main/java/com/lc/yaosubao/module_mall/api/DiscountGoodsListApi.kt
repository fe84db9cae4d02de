/*
 * Fetches the bundle list from combination/index. Callers supply every query parameter and header
 * through the two maps.
 */
package com.lc.yaosubao.module_mall.api

import com.lc.yaosubao.module_mall.bean.DiscountGoodsListResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface DiscountGoodsListApi {
    @POST("combination/index")
    suspend fun discountGoodsList(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): DiscountGoodsListResult
}
