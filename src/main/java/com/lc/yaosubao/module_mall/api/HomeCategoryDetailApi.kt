/*
 * Loads the list served at home/activty, using caller-supplied maps for both query parameters and
 * headers; this file adds none of its own.
 */
package com.lc.yaosubao.module_mall.api

import com.lc.yaosubao.module_mall.bean.HomeCategoryListResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface HomeCategoryDetailApi {
    @POST("home/activty")
    suspend fun homeCategoryPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): HomeCategoryListResult
}
