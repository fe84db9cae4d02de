/*
 * A Retrofit interface whose single suspend POST sends params as query parameters to
 * register_settings/qualifications and decodes the reply into ApproveInfoListResult.
 */
package com.lc.yaosubao.module_account.api

import com.lc.yaosubao.httpresult.ApproveInfoListResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ApproveInfoListApi {
    @POST("register_settings/qualifications")
    suspend fun loadApproveInfoListData(@QueryMap params:Map<String,String>?,
                                        @HeaderMap header:Map<String,String>?): ApproveInfoListResult
}
