/*
 * Forwards cart operations to CartApi, passing the caller's values as positional arguments rather
 * than a map and adding no header. Each method returns null when netWork is null.
 */
package com.lc.yaosubao.module_mall.respository

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.httpresult.CarCouponDataResult
import com.lc.yaosubao.httpresult.CarListResult
import com.lc.yaosubao.module_mall.api.CartApi
import com.lc.yaosubao.network.RetrofirServiceBuilder

/*
 *购物车
 */
class CartRespository {
    private val netWork = RetrofirServiceBuilder.createService(CartApi::class.java)

    /**
     * The third argument sent is a fixed empty string that callers cannot set. The other values
     * follow the order of the CartApi method, so reordering parameters here would silently send
     * values in the wrong fields.
     */
    suspend fun cartAddPost(
        goods_id: String,
        shop_id: String,
        number: String,
        type: Int,
        sessions_id: String,
        zy_type: String,
    ): BaseDataResult? {
        return netWork?.cartAddPost(goods_id, shop_id, "", number, type, sessions_id, zy_type)
    }

    /**
     * All six values go positionally to CartApi in the declared order, and type stays an Int.
     */
    suspend fun cartEditPost(
        goods_id: String,
        shop_id: String,
        indent_cart_id: String,
        number: String,
        goods_spec_attr_id: String,
        type: Int,
    ): BaseDataResult? {
        return netWork?.cartEditPost(goods_id, shop_id, indent_cart_id, number, goods_spec_attr_id, type)
    }

    suspend fun cartDelPost(ids: String): BaseDataResult? {
        return netWork?.cartDelPost(ids)
    }

    /**
     * The page number is turned into its text form before sending, so page 1 becomes "1".
     */
    suspend fun cartListPost(page: Int, uid: String): CarListResult? {
        return netWork?.cartListPost(page.toString(), uid)
    }

    suspend fun carCouponInfoPost(goods: String, uid: String): CarCouponDataResult? {
        return netWork?.carCouponInfoPost(goods, uid)
    }

    suspend fun cartCleanUpPost(): BaseDataResult? {
        return netWork?.cartCleanUpPost()
    }
}
