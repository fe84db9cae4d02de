/*
 * A Retrofit interface with one suspend POST to user_info/add_old_account; params travel as query
 * parameters and the body decodes to AddOldAccountResult.
 */
package com.lc.yaosubao.module_account.api

import com.lc.yaosubao.httpresult.AddOldAccountResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AddOldStoreApi {
    /**
     * 添加旧店
     */
    @POST("user_info/add_old_account")
    suspend fun addOldAccountPost(@QueryMap params:Map<String,String>,
                                  @HeaderMap header:Map<String,String>): AddOldAccountResult

}
