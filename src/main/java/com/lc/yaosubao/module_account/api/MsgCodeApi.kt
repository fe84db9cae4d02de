/*
 * A Retrofit interface whose suspend POST to auth/getCode decodes into the generic wrapper
 * BaseReqData<SmsCodeResult>, unlike the sibling APIs, which return a bare result class.
 */
package com.lc.yaosubao.module_account.api

import com.lc.appbase.network.BaseReqData
import com.lc.yaosubao.httpresult.SmsCodeResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 获取短信验证码
 */
interface MsgCodeApi {

    @POST("auth/getCode")
    suspend fun loadSmsCodeData(@QueryMap params:Map<String,String>,
                                @HeaderMap header:Map<String,String>): BaseReqData<SmsCodeResult>
}
