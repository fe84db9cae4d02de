/*
 * Follows and unfollows goods through two Retrofit POST calls. The ids go as query parameters, and
 * the auth headers default to the HeaderUtil values read at each call.
 */
package com.lc.yaosubao.module_mall.api

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.network.HeaderUtil
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 商品关注 接口
 */
interface CollectApi {
    /**
     * category defaults to 1 and is sent as "1". A null goods_id or combination_id is dropped from
     * the URL.
     */
    @POST("collect/set")
    suspend fun setCollectPost(
        @Query("goods_id") goods_id: String?,
        @Query("combination_id") combination_id: String?,
        @Query("category") category: Int = 1,
        @Header("token") token: String? = HeaderUtil.token,
        @Header("user-login") userLogin: String? = HeaderUtil.userId,
        @Header("timestamp") timeStamp: String? = HeaderUtil.time,
    ): BaseDataResult

    /**
     * Takes the same id pair as setCollectPost but has no category.
     */
    @POST("Collect/cancel")
    suspend fun cancelCollectPost(
        @Query("goods_id") goods_id: String?,
        @Query("combination_id") combination_id: String?,
        @Header("token") token: String? = HeaderUtil.token,
        @Header("user-login") userLogin: String? = HeaderUtil.userId,
        @Header("timestamp") timeStamp: String? = HeaderUtil.time,
    ): BaseDataResult
}
