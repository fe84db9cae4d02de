/*
 * Declares the shopping-cart endpoints as Retrofit suspend calls: add goods, list the cart by
 * page, fetch coupon info for chosen goods, change a line, delete lines and empty the cart. Every
 * value travels as a URL query parameter on a POST. Every method also sends token, user-login and
 * timestamp headers whose defaults read HeaderUtil each time a call omits them, so callers
 * normally pass only the business fields. Retrofit leaves out any query or header whose value is
 * null.
 */
package com.lc.yaosubao.module_mall.api

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.httpresult.CarCouponDataResult
import com.lc.yaosubao.httpresult.CarListResult
import com.lc.yaosubao.network.HeaderUtil
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each call returns the parsed body. A non-2xx reply or a network failure is thrown from the
 * suspend call rather than returned, so callers must catch it.
 */
interface CartApi {
    /**
     * 添加商品到购物车
     */
    @POST("indent_cart/add")
    suspend fun cartAddPost(
        @Query("goods_id") goods_id: String?,
        @Query("shop_id") shop_id: String?,
        @Query("goods_spec_attr_id") goods_spec_attr_id: String?,
        @Query("number") number: String?,
        @Query("type") type: Int = 1,
        @Query("sessions_id") sessions_id: String?,
        @Query("zy_type") zy_type: String?,
        @Header("token") token: String? = HeaderUtil.token,
        @Header("user-login") userLogin: String? = HeaderUtil.userId,
        @Header("timestamp") timeStamp: String? = HeaderUtil.time,
    ): BaseDataResult

    /**
     * 购物车列表
     */
    @POST("indent_cart/getlist")
    suspend fun cartListPost(
        @Query("page") page: String?,
        @Query("uid") uid: String?,
        @Header("token") token: String? = HeaderUtil.token,
        @Header("user-login") userLogin: String? = HeaderUtil.userId,
        @Header("timestamp") timeStamp: String? = HeaderUtil.time,
    ): CarListResult

    /**
     * 购物车优惠券列表
     */
    @POST("indent_cart_coupon/index")
    suspend fun carCouponInfoPost(
        @Query("goods") goods: String?,
        @Query("uid") uid: String?,
        @Header("token") token: String? = HeaderUtil.token,
        @Header("user-login") userLogin: String? = HeaderUtil.userId,
        @Header("timestamp") timeStamp: String? = HeaderUtil.time,
    ): CarCouponDataResult

    /**
     * Changes an existing cart line identified by indent_cart_id. As in cartAddPost, type defaults
     * to 1 and is sent as "1".
     */
    @POST("indent_cart/mod")
    suspend fun cartEditPost(
        @Query("goods_id") goods_id: String?,
        @Query("shop_id") shop_id: String?,
        @Query("indent_cart_id") indent_cart_id: String?,
        @Query("number") number: String?,
        @Query("goods_spec_attr_id") goods_spec_attr_id: String?,
        @Query("type") type: Int = 1,
        @Header("token") token: String? = HeaderUtil.token,
        @Header("user-login") userLogin: String? = HeaderUtil.userId,
        @Header("timestamp") timeStamp: String? = HeaderUtil.time,
    ): BaseDataResult

    /**
     * Removes the lines named in ids, which is sent as a single string.
     */
    @POST("indent_cart/del")
    suspend fun cartDelPost(
        @Query("ids") ids: String?,
        @Header("token") token: String? = HeaderUtil.token,
        @Header("user-login") userLogin: String? = HeaderUtil.userId,
        @Header("timestamp") timeStamp: String? = HeaderUtil.time,
    ): BaseDataResult

    /**
     * Takes no business parameters; it sends only the three auth headers.
     */
    @POST("indent_cart/clean_up")
    suspend fun cartCleanUpPost(
        @Header("token") token: String? = HeaderUtil.token,
        @Header("user-login") userLogin: String? = HeaderUtil.userId,
        @Header("timestamp") timeStamp: String? = HeaderUtil.time,
    ): BaseDataResult
}
