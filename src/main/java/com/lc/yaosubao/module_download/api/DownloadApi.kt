/*
 * Retrofit declarations for the download endpoints; each is a suspend POST with caller-supplied
 * headers, and the details and download calls send their parameters as query strings.
 */
package com.lc.yaosubao.module_download.api

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_download.bean.MyDownloadDetailsResult
import com.lc.yaosubao.module_download.bean.MyDownloadListResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface DownloadApi {

    @POST("quali/combination")
    suspend fun myDownloadListPost(@HeaderMap headerMap: Map<String, String>): MyDownloadListResult

    @POST("quali/downinfos")
    suspend fun myDownloadDetailsPost(@QueryMap paramsMap: Map<String, String>, @HeaderMap headerMap: Map<String, String>): MyDownloadDetailsResult

    /**
     * Returns only the shared BaseDataResult envelope, with no payload type of its own.
     */
    @POST("quali/down")
    suspend fun myDownloadPost(@QueryMap paramsMap: Map<String, String>, @HeaderMap headerMap: Map<String, String>): BaseDataResult
}
