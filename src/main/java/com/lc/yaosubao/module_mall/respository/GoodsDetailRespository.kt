/*
 * Requests goods details by packing goods_id, session_id and is_activity into a string map, which
 * is sent with the HeaderUtil header.
 */
package com.lc.yaosubao.module_mall.respository

import com.lc.yaosubao.module_mall.api.GoodsDetailApi
import com.lc.yaosubao.module_mall.bean.GoodsDetailsResult
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

/*
 *商品详情
 */
class GoodsDetailRespository {
    private val netWork = RetrofirServiceBuilder.createService(GoodsDetailApi::class.java)

    /**
     * is_activity is a String and is sent as given, with no check of its content. A null netWork
     * makes the call return null.
     */
    suspend fun goodsDetailPost(goods_id: String, session_id: String, is_activity: String): GoodsDetailsResult? {
        return netWork?.goodsDetailPost(HashMap<String, String>().apply {
            put("goods_id", goods_id)
            put("session_id", session_id)
            put("is_activity", is_activity)
        }, HeaderUtil.getHeader())
    }
}
