package com.lc.yaosubao.module_live.api

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.httpresult.LiveAudienceListResult
import com.lc.yaosubao.httpresult.LiveGoodsListResult
import com.lc.yaosubao.httpresult.LiveLuckInfoResult
import com.lc.yaosubao.module_live.bean.LiveShowDetailsResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 直播间接口
 **/
interface LiveRoomApi {
    /**
     * live/goods 直播间商品列表
     */
    @POST("live/goods")
    suspend fun liveCartListPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): LiveGoodsListResult

    /**
     * live/unlock 直播间密码登录
     */
    @POST("live/unlock")
    suspend fun liveOpenLockPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): BaseDataResult

    /**
     * live_gift/give 送礼物
     */
    @POST("live_gift/give")
    suspend fun liveGiveGiftPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): BaseDataResult

    /**
     * live/follow 收藏主播
     */
    @POST("live/follow")
    suspend fun liveCollectPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): BaseDataResult

    /**
     * live_user/index 观众列表
     */
    @POST("live_user/index")
    suspend fun liveAudienceListPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): LiveAudienceListResult

    /**
     * live_user/luckdrawInfo 中奖展示(抽奖)
     */
    @POST("live_user/luckdrawInfo")
    suspend fun liveLuckInfoPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): LiveLuckInfoResult

    /**
     * live_user/notice会员预约开播通知
     */
    @POST("live_user/notice")
    suspend fun liveAppointmentPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): BaseDataResult

    /**
     * 获取直播间详情
     */
    @POST("live/info")
    suspend fun liveShowDetailsPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): LiveShowDetailsResult

    /**
     * 会员领取优惠券
     */
    @POST("live_user/receiveCoupon")
    suspend fun liveGetCouponPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): BaseDataResult
}
