/*
 * Groups three search requests against SearchApi: hot search terms, goods results and shop
 * results. Each call builds a new string map, sends it with the HeaderUtil header and returns null
 * when netWork is null. The goods and shop searches also add the current user id, which is read
 * from HeaderUtil at the moment of the call.
 */
package com.lc.yaosubao.module_mall.respository

import com.lc.yaosubao.module_mall.api.SearchApi
import com.lc.yaosubao.module_mall.bean.HotSearchResult
import com.lc.yaosubao.module_mall.bean.SearchGoodsListResult
import com.lc.yaosubao.module_mall.bean.SearchShopResult
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class SearchRespository {
    private val netWork = RetrofirServiceBuilder.createService(SearchApi::class.java)

    suspend fun hotSearchPost(category: String): HotSearchResult? {
        return netWork?.hotSearchPost(
            HashMap<String, String>().apply {
                put("category", category)
            }, HeaderUtil.getHeader()
        )
    }

    /*
     *商品列表
     */
    suspend fun getNewGoodsPost(page: Int, search: String, order: String, shop_id: String, coupon_id: String, activity: String): SearchGoodsListResult? {
        // activity arrives as a String here and is sent unchanged, unlike the Int activity in the
        // goods-list repository. Page 3 goes out as "3".
        return netWork?.getNewGoodsPost(
            HashMap<String, String>().apply {
                put("page", page.toString())
                put("search", search)
                put("order", order)
                put("shop_id", shop_id)
                put("coupon_id", coupon_id)
                put("activity", activity)
                // uid comes from HeaderUtil rather than from a parameter, so the request carries
                // whichever user is current when the map is built.
                put("uid", HeaderUtil.getUserId())
            }, HeaderUtil.getHeader()
        )
    }

    /*
     *搜索店铺
     */
    suspend fun searchShopPost(page: Int, title: String): SearchShopResult? {
        return netWork?.searchShopPost(
            HashMap<String, String>().apply {
                put("page", page.toString())
                // title carries the shop search text, and unlike the goods search this request has
                // no search key.
                put("title", title)
                put("uid", HeaderUtil.getUserId())
            }, HeaderUtil.getHeader()
        )
    }
}
