/*
 * Wraps GuideApi: it creates the service once per instance and forwards the guide request.
 */
package com.lc.yaosubao.module_general.respository

import com.lc.yaosubao.module_general.api.GuideApi
import com.lc.yaosubao.module_general.bean.SettingsGuideResult
import com.lc.yaosubao.network.RetrofirServiceBuilder

class GuideRespository {

    private var netWork = RetrofirServiceBuilder.createService(GuideApi::class.java)

    /**
     * This yields null, without a request, if the service is null.
     */
    suspend fun settingsGuidePost(): SettingsGuideResult? {
        return netWork?.settingsGuidePost()
    }
}
