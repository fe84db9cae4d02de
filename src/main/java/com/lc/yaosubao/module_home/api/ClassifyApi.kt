package com.lc.yaosubao.module_home.api

import com.lc.yaosubao.module_home.bean.NewFirstClassifyListResult

import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * title:ClassifyApi
 */
interface ClassifyApi {
    // 首页分类数据
    @POST("goods_category/front_index")
    suspend fun classifyNewFirstListPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): NewFirstClassifyListResult


}
