/*
 * Fetches a page of goods that match many filters. It copies every argument into a string map and
 * sends that map with the HeaderUtil header, returning null when netWork is null.
 */
package com.lc.yaosubao.module_mall.respository

import com.lc.yaosubao.module_mall.api.GoodsListApi
import com.lc.yaosubao.module_mall.bean.SearchGoodsListResult
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

/*
 *商品列表
 */
class GoodsListRespository {
    private val netWork = RetrofirServiceBuilder.createService(GoodsListApi::class.java)

    /**
     * Each of the fourteen parameters becomes one map key of the same name, except key, which is
     * sent as search. activity and page are the only Int values and are converted to text, so
     * activity 1 and page 2 go out as "1" and "2". Adding a filter needs both a new parameter and
     * a matching put here.
     */
    suspend fun goodsList(key: String, order: String, goods_category_id: String, activity_id: String, shop_id: String, coupon_id: String, activity: Int,has_goods:String,sale_goods:String,dianzi:String,suihuo:String,youzhi:String,ids:String,page: Int): SearchGoodsListResult? {
        return netWork?.goodsList(HashMap<String, String>().apply {
            put("search", key)
            put("order", order)
            put("goods_category_id", goods_category_id)
            put("activity_id", activity_id)
            put("shop_id", shop_id)
            put("coupon_id", coupon_id)
            put("activity", activity.toString())
            put("has_goods",has_goods)
            put("sale_goods",sale_goods)
            put("dianzi",dianzi)
            put("suihuo",suihuo)
            put("youzhi",youzhi)
            put("ids",ids)
            put("page", page.toString())
        }, HeaderUtil.getHeader())
    }
}
