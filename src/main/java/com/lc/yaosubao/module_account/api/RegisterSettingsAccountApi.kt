package com.lc.yaosubao.module_account.api

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_account.bean.AptitudeQualificationsResult
import com.lc.yaosubao.module_account.bean.UserInfoAccountResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 资质变更相关
 */
interface RegisterSettingsAccountApi {
    /**
     * 用户资质信息
     */
    @POST("register_settings/account")
    suspend fun registerSettingsAccountPost(@QueryMap params: Map<String, String>,
                                            @HeaderMap header: Map<String, String>): UserInfoAccountResult


    /**
     * 获取审核资质申请变更
     */
    @POST("register_settings/aptitude_qualifications")
    suspend fun aptitudeQualificationsPost(@QueryMap params: Map<String, String>,
                                            @HeaderMap header: Map<String, String>): AptitudeQualificationsResult


    /**
     * 撤回资质
     */
    @POST("register_settings/aptitude_qualifications_update")
    suspend fun withdrawApplicationPost(@QueryMap params: Map<String, String>,
                                        @HeaderMap header: Map<String, String>): BaseDataResult
}
