/*
 * Sets and clears favourites by passing the goods and combination ids straight to CollectApi. Each
 * call yields null when netWork is null.
 */
package com.lc.yaosubao.module_mall.respository

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_mall.api.CollectApi
import com.lc.yaosubao.network.RetrofirServiceBuilder

class CollectRespository {
    private val netWork = RetrofirServiceBuilder.createService(CollectApi::class.java)

    /**
     * category is forwarded as an Int without conversion, unlike the map-based calls that turn
     * numbers into text.
     */
    suspend fun setCollectPost(goods_id: String, combination_id: String, category: Int): BaseDataResult? {
        return netWork?.setCollectPost(goods_id, combination_id, category)
    }

    suspend fun cancelCollectPost(goods_id: String, combination_id: String): BaseDataResult? {
        return netWork?.cancelCollectPost(goods_id, combination_id)
    }
}
