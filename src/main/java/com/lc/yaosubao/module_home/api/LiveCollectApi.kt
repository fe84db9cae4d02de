package com.lc.yaosubao.module_home.api

import com.lc.appbase.network.BaseReqData
import com.lc.yaosubao.module_home.bean.LivingCollectData

import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Desc：直播收藏Api
 */
interface LiveCollectApi {

    // 我的收藏列表
    @POST("live/followList")
    suspend fun livingCollectListPost(
        @QueryMap params : Map<String, String>,
        @HeaderMap header: Map<String, String>):
    BaseReqData<LivingCollectData>


}
