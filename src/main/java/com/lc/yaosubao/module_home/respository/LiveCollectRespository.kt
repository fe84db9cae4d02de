/*
 * Sends the live collection list request with the keyword as its single form field and HeaderUtil
 * headers. It returns null when the service reference is null.
 */
package com.lc.yaosubao.module_home.respository

import com.lc.appbase.network.BaseReqData
import com.lc.yaosubao.module_home.api.LiveCollectApi
import com.lc.yaosubao.module_home.bean.LivingCollectData
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class LiveCollectRespository {

    private var netWork: LiveCollectApi? = RetrofirServiceBuilder.createService(LiveCollectApi::class.java)

    suspend fun livingCollectListPost(keyword: String): BaseReqData<LivingCollectData>? {
        return netWork?.livingCollectListPost(HashMap<String, String>().apply {
            this["keyword"] = keyword
        }, HeaderUtil.getHeader())
    }

}
