/*
 * A Retrofit interface with one suspend POST to contract/index; params go in the query string and
 * the body decodes to MyContractListResult.
 */
package com.lc.yaosubao.module_account.api

import com.lc.yaosubao.module_account.bean.MyContractListResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 我的合同
 */
interface MyContractApi {
    @POST("contract/index")
    suspend fun myContractListPost(@QueryMap params: Map<String, String>,
                                   @HeaderMap header: Map<String, String>): MyContractListResult
}
