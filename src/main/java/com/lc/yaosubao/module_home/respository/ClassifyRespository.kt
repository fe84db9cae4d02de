/*
 * Sends the classify first-level list request with the search text as its only form field and the
 * shared HeaderUtil headers attached. If the service reference is null, the safe call returns null
 * instead of a result.
 */
package com.lc.yaosubao.module_home.respository

import com.lc.yaosubao.module_home.api.ClassifyApi
import com.lc.yaosubao.module_home.bean.NewFirstClassifyListResult
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class ClassifyRespository {

    private var netWork: ClassifyApi? = RetrofirServiceBuilder.createService(ClassifyApi::class.java)

    suspend fun classifyNewFirstListPost(search: String): NewFirstClassifyListResult? {
        return netWork?.classifyNewFirstListPost(HashMap<String, String>().apply {
            this["search"] = search
        }, HeaderUtil.getHeader())
    }

}
