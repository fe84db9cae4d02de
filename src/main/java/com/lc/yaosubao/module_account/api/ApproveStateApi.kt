/*
 * A Retrofit interface with one suspend POST to examine/refuse; params go in the query string and
 * the reply decodes to ExamineRefuseResult.
 */
package com.lc.yaosubao.module_account.api

import com.lc.yaosubao.httpresult.ExamineRefuseResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 审核未通过 原因
 */
interface ApproveStateApi {
    @POST("examine/refuse")
    suspend fun examineRefusePost(@QueryMap params:Map<String,String>,
                                  @HeaderMap header:Map<String,String>): ExamineRefuseResult
}
