/*
 * Requests the list at goods/pinTime. The caller's maps become the query string and request
 * headers unchanged.
 */
package com.lc.yaosubao.module_mall.api

import com.lc.yaosubao.module_mall.bean.PinListResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 拼团列表
 */
interface PinGroupApi {

    @POST("goods/pinTime")
    suspend fun pinListPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): PinListResult
}
