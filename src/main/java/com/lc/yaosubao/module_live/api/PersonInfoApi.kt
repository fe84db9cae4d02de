package com.lc.yaosubao.module_live.api

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.httpresult.GetNickNameResult
import com.lc.yaosubao.module_home.bean.CheckNeedChangePswResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 个人信息接口
 **/
interface PersonInfoApi {
    /**
     * 设置昵称
     */
    @POST("per_info/nick_update")
    suspend fun setNickNamePost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): BaseDataResult

    /**
     * 获取昵称
     */
    @POST("per_info/nick")
    suspend fun getNickNamePost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): GetNickNameResult

    /**
     * 自主修改密码是否需要验证身份
     */
    @POST("auth/password_yz")
    suspend fun checkNeedChangePswPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): CheckNeedChangePswResult
}
