/*
 * Retrofit interface for the home screen's POST calls: page data for logged-in and logged-out
 * users, qualification info, new-user gift coupons, user info, version checks and paged
 * recommendations. The authenticated calls default their token, user-login and timestamp headers
 * to HeaderUtil values. Kotlin evaluates those defaults at each call, so a caller can pass only
 * the user id and still send current headers. Most results come wrapped in BaseReqData;
 * qualification info instead returns ApproveInfoListData with a star-projected data type.
 */
package com.lc.yaosubao.module_home.api

import com.lc.appbase.network.BaseReqData
import com.lc.yaosubao.entity.NewGiftDataItem
import com.lc.yaosubao.httpresult.CheckVersionResult
import com.lc.yaosubao.module_home.bean.HomeIndexResult
import com.lc.yaosubao.module_home.bean.HomeLikeGoodsResult
import com.lc.yaosubao.module_home.bean.UserInfoData
import com.lc.yaosubao.network.HeaderUtil

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The speed/ calls send the user as user_id, while the register_settings and user_info calls send
 * it as uid.
 */
interface HomeApi {
    // 首页数据
    @POST("speed/index")
    suspend fun loadHomePageData(
        @Query("user_id") uid: String,
        @Header("token") token: String = HeaderUtil.getToken(),
        @Header("user-login") userLogin: String = HeaderUtil.getUserId(),
        @Header("timestamp") timeStamp: String = HeaderUtil.getTime()
    ): BaseReqData<HomeIndexResult>

    // 未登录首页数据
    @POST("speed/tacit")
    suspend fun loadUnLoginHomePageData(

    ): BaseReqData<HomeIndexResult>

    // 资质认证信息
    @POST("register_settings/qualifications")
    suspend fun loadApproveInfoListData(
        @Query("uid") uid: String,
        @Header("token") token: String = HeaderUtil.getToken(),
        @Header("user-login") userLogin: String = HeaderUtil.getUserId(),
        @Header("timestamp") timeStamp: String = HeaderUtil.getTime()
    ): ApproveInfoListData<*>

    // 新人礼包
    @POST("register_settings/coupon_class")
    suspend fun loadNewGiftListData(
        @Query("uid") uid: String,
        @Header("token") token: String = HeaderUtil.getToken(),
        @Header("user-login") userLogin: String = HeaderUtil.getUserId(),
        @Header("timestamp") timeStamp: String = HeaderUtil.getTime()
    ): BaseReqData<List<NewGiftDataItem>>

    // 用户信息
    @POST("user_info/get")
    suspend fun loadUserInfo(
        @Query("uid") uid: String,
        @Header("token") token: String = HeaderUtil.getToken(),
        @Header("user-login") userLogin: String = HeaderUtil.getUserId(),
        @Header("timestamp") timeStamp: String = HeaderUtil.getTime()
    ): BaseReqData<UserInfoData>

    // 检查版本更新
    @POST("edition/android")
    suspend fun checkVersion(): BaseReqData<CheckVersionResult>


    /**
     * Recommendations are paged: page goes out as a query parameter alongside user_id, with the
     * same default headers as the other authenticated calls.
     */
    @POST("speed/recommend")
    suspend fun loadSpeedRecommendData(
        @Query("user_id") uid: String,
        @Query("page") page: Int,
        @Header("token") token: String = HeaderUtil.getToken(),
        @Header("user-login") userLogin: String = HeaderUtil.getUserId(),
        @Header("timestamp") timeStamp: String = HeaderUtil.getTime()
    ): BaseReqData<HomeLikeGoodsResult>
}
