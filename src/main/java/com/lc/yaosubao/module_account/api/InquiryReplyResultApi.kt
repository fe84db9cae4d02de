/*
 * A Retrofit interface with one suspend POST to verify/seek, sending params as query parameters
 * and decoding VerifySeekResult.
 */
package com.lc.yaosubao.module_account.api

import com.lc.yaosubao.httpresult.VerifySeekResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface InquiryReplyResultApi {
    @POST("verify/seek")
    suspend fun verifySeekPost(@QueryMap params:Map<String,String>,
                               @HeaderMap header:Map<String,String>): VerifySeekResult
}
