/*
 * Fetches a page of the limited-buying list by sending the search text and page number in a string
 * map, together with the HeaderUtil header.
 */
package com.lc.yaosubao.module_mall.respository

import com.lc.yaosubao.module_mall.api.LimitBuyingMoreApi
import com.lc.yaosubao.module_mall.bean.BuyingListResult
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class LimitBuyingMoreRespository {
    private val netWork = RetrofirServiceBuilder.createService(LimitBuyingMoreApi::class.java)

    /**
     * An empty key still puts a search entry in the map, because no value is skipped.
     */
    suspend fun buyingListPost(key: String, page: Int): BuyingListResult? {
        return netWork?.buyingListPost(
            HashMap<String, String>().apply {
                put("search", key)
                put("page", page.toString())
            },HeaderUtil.getHeader()
        )
    }

}
