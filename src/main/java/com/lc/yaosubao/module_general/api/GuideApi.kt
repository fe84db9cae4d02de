/*
 * Retrofit endpoint for the settings guide POST, called through GuideRespository, with token, user
 * and timestamp headers taken from HeaderUtil.
 */
package com.lc.yaosubao.module_general.api

import com.lc.yaosubao.module_general.bean.SettingsGuideResult
import com.lc.yaosubao.network.HeaderUtil
import retrofit2.http.Header
import retrofit2.http.POST

const val settings_guide_post = "settings/guide"

interface GuideApi {
    /**
     * Each call reads the defaults again, so the headers reflect HeaderUtil at the moment of the
     * request.
     */
    @POST(settings_guide_post)
    suspend fun settingsGuidePost(
        @Header("token") token: String = HeaderUtil.token,
        @Header("user-login") userLogin: String = HeaderUtil.userId,
        @Header("timestamp") timeStamp: String = HeaderUtil.time
    ): SettingsGuideResult
}
