/*
 * Loads a shop's content page by sending the shop id and page number as a string map with the
 * HeaderUtil header. The call returns null when netWork is null.
 */
package com.lc.yaosubao.module_mall.respository

import com.lc.yaosubao.module_mall.api.ShopApi
import com.lc.yaosubao.module_mall.bean.ShopInfoResult
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

/*
 *店铺
 */
class ShopRespository {
    private val netWork = RetrofirServiceBuilder.createService(ShopApi::class.java)

    /*
     *店铺内容
     */
    suspend fun shopInfoPost(page: Int, id: String): ShopInfoResult? {
        return netWork?.shopInfoPost(
            HashMap<String, String>().apply {
                // page is converted to text, so page 1 is sent as "1", and id is passed unchanged.
                put("page", page.toString())
                put("id", id)
            }, HeaderUtil.getHeader()
        )
    }
}
