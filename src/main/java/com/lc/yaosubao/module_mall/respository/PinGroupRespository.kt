/*
 * Fetches a page of group-buy items by sending the search text, a category id and the page as a
 * string map with the HeaderUtil header.
 */
package com.lc.yaosubao.module_mall.respository

import com.lc.yaosubao.module_mall.api.PinGroupApi
import com.lc.yaosubao.module_mall.bean.PinListResult
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class PinGroupRespository {
    private val netWork = RetrofirServiceBuilder.createService(PinGroupApi::class.java)

    suspend fun pinListPost(key:String,page: Int): PinListResult? {
        return netWork?.pinListPost(
            HashMap<String, String>().apply {
                put("search", key)
                // The category id is fixed here rather than taken from the caller, so every
                // request carries the same value.
                put("goods_category_id", "0")
                put("page", page.toString())
            },HeaderUtil.getHeader()
        )
    }

}
