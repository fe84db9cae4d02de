/*
 * Fetches one bundle's details by id and session_id, with auth headers defaulting to the
 * HeaderUtil values read on each call.
 */
package com.lc.yaosubao.module_mall.api

import com.lc.yaosubao.module_mall.bean.DiscountGoodsDetailsResult
import com.lc.yaosubao.network.HeaderUtil
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface DiscountPackageApi {
    /**
     * Retrofit leaves a null session_id or id out of the query string.
     */
    @POST("combination/info")
    suspend fun discountGoodsDetailsPost(
        @Query("session_id") session_id: String?,
        @Query("id") id: String?,
        @Header("token") token: String? = HeaderUtil.token,
        @Header("user-login") userLogin: String? = HeaderUtil.userId,
        @Header("timestamp") timeStamp: String? = HeaderUtil.time,
    ): DiscountGoodsDetailsResult
}
