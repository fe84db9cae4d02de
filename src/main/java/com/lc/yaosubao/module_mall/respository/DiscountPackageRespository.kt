/*
 * Loads discount package details by forwarding a session id and an id unchanged to
 * DiscountPackageApi. The result is null when netWork is null.
 */
package com.lc.yaosubao.module_mall.respository

import com.lc.yaosubao.module_mall.api.DiscountPackageApi
import com.lc.yaosubao.module_mall.bean.DiscountGoodsDetailsResult
import com.lc.yaosubao.network.RetrofirServiceBuilder

class DiscountPackageRespository {
    private val netWork = RetrofirServiceBuilder.createService(DiscountPackageApi::class.java)

    suspend fun discountGoodsDetailsPost(session_id: String, id: String): DiscountGoodsDetailsResult? {
        return netWork?.discountGoodsDetailsPost(session_id, id)
    }

}
