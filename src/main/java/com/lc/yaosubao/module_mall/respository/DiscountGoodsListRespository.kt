/*
 * Fetches one page of discount goods by sending the search text, ids and page number as a string
 * map, together with the HeaderUtil header.
 */
package com.lc.yaosubao.module_mall.respository

import com.lc.yaosubao.module_mall.api.DiscountGoodsListApi
import com.lc.yaosubao.module_mall.bean.DiscountGoodsListResult
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class DiscountGoodsListRespository {
    private val netWork = RetrofirServiceBuilder.createService(DiscountGoodsListApi::class.java)

    /**
     * A new map is built for each call, so concurrent requests share no mutable state. Page 4 is
     * sent as "4".
     */
    suspend fun discountGoodsList(key: String, ids: String, page: Int): DiscountGoodsListResult? {
        return netWork?.discountGoodsList(
            HashMap<String, String>().apply {
                put("search", key)
                put("ids", ids)
                put("page", page.toString())
            }, HeaderUtil.getHeader()
        )
    }

}
