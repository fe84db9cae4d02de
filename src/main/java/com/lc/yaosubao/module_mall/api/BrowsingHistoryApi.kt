package com.lc.yaosubao.module_mall.api

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_mall.bean.GetBrowseResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 浏览历史
 */
interface BrowsingHistoryApi {
    /**
     * 浏览历史记录
     */
    @POST("browse/get")
    suspend fun getBrowsePost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): GetBrowseResult

    /**
     * 浏览历史删除
     */
    @POST("browse/del")
    suspend fun delBrowsePost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): BaseDataResult

    /**
     * 收藏夹
     */
    @POST("Collect/getList")
    suspend fun getCollectPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): GetBrowseResult
}
