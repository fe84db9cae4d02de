/*
 * Four Retrofit suspend POSTs used by the registration settings flow. Each sends its params as URL
 * query parameters plus caller-supplied headers, and each decodes a different result type. As
 * suspend functions they return the decoded body directly and throw on a non-2xx response instead
 * of handing it back.
 */
package com.lc.yaosubao.module_account.api

import com.lc.yaosubao.httpresult.BaseDataSingleResult
import com.lc.yaosubao.httpresult.RegistStep1GoodsTypeResult
import com.lc.yaosubao.httpresult.RegistStep1InfoResult
import com.lc.yaosubao.httpresult.RegistStep1Result
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ApproveStepApi {
    @POST("register_settings/displayinfo")
    suspend fun step1InfoPost(@QueryMap params:Map<String,String>,
                              @HeaderMap header:Map<String,String>): RegistStep1InfoResult

    @POST("register_settings/set_s")
    suspend fun registerStep1Post(@QueryMap params:Map<String,String>,
                                  @HeaderMap header:Map<String,String>): RegistStep1Result

    @POST("register_settings/goods_new_type")
    suspend fun goodsTypePost(@QueryMap params:Map<String,String>,
                              @HeaderMap header:Map<String,String>): RegistStep1GoodsTypeResult

    /**
     * 绑定动态选项
     */
    @POST("binsetting/s")
    suspend fun bindSettingPost(@QueryMap params:Map<String, String>,
                                @HeaderMap header:Map<String, String>): BaseDataSingleResult
}
