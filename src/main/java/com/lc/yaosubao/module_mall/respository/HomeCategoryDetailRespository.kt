/*
 * Loads one page of a home category listing by sending the search text, a type and the page number
 * as a string map with the HeaderUtil header.
 */
package com.lc.yaosubao.module_mall.respository

import com.lc.yaosubao.module_mall.api.HomeCategoryDetailApi
import com.lc.yaosubao.module_mall.bean.HomeCategoryListResult
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class HomeCategoryDetailRespository {
    private val netWork = RetrofirServiceBuilder.createService(HomeCategoryDetailApi::class.java)

    /**
     * type stays a String and is passed unchanged, while page 1 is sent as "1".
     */
    suspend fun homeCategoryPost(key: String, type: String, page: Int): HomeCategoryListResult? {
        return netWork?.homeCategoryPost(
            HashMap<String, String>().apply {
                put("search", key)
                put("type", type)
                put("page", page.toString())
            }, HeaderUtil.getHeader()
        )
    }

}
