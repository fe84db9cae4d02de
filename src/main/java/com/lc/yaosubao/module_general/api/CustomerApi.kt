/*
 * Retrofit endpoint for the customer POST, called through CustomerRespository, which sends the
 * token, user and timestamp headers from HeaderUtil.
 */
package com.lc.yaosubao.module_general.api

import com.lc.yaosubao.httpresult.CustomerResult
import com.lc.yaosubao.network.HeaderUtil
import retrofit2.http.Header
import retrofit2.http.POST

const val customer_post = "auth/customer"

interface CustomerApi {
    /**
     * The header defaults are read from HeaderUtil on each call, so callers normally pass no
     * arguments.
     */
    @POST(customer_post)
    suspend fun customerPost(
        @Header("token") token: String = HeaderUtil.token,
        @Header("user-login") userLogin: String = HeaderUtil.userId,
        @Header("timestamp") timeStamp: String = HeaderUtil.time
    ): CustomerResult
}
