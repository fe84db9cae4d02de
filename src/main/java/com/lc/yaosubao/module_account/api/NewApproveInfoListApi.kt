/*
 * Two Retrofit suspend POSTs under register_settings, aptitude_not and aptitude. Each takes query
 * parameters and headers, and each decodes into its own result class. AptitudeNotResult comes from
 * module_account.bean, while the other result comes from httpresult.
 */
package com.lc.yaosubao.module_account.api

import com.lc.yaosubao.httpresult.RegisterSettingsAptitudeResult
import com.lc.yaosubao.module_account.bean.AptitudeNotResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 审核信息资质
 */
interface NewApproveInfoListApi {
    @POST("register_settings/aptitude_not")
    suspend fun aptitudeNotPost(@QueryMap params: Map<String, String>,
                                @HeaderMap header: Map<String, String>): AptitudeNotResult

    @POST("register_settings/aptitude")
    suspend fun registerSettingsAptitudePost(@QueryMap params: Map<String, String>,
                                @HeaderMap header: Map<String, String>): RegisterSettingsAptitudeResult
}
