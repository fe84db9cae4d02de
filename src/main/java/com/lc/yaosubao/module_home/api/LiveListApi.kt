package com.lc.yaosubao.module_home.api

import com.lc.appbase.network.BaseReqData
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_home.bean.LivePlaybackNewListData
import com.lc.yaosubao.module_home.bean.LivingListData
import com.lc.yaosubao.module_home.bean.LivingTrailerListData

import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Desc：直播数据API
 */
interface LiveListApi {

    // 直播数据
    @POST("live/index")
    suspend fun livingListPost(
        @QueryMap params : Map<String, String>,
        @HeaderMap header: Map<String, String>):
    BaseReqData<LivingListData>

    // 回放
    @POST("live_playback/index")
    suspend fun livePlaybackIndexListPost(
        @QueryMap params : Map<String, String>,
        @HeaderMap header: Map<String, String>):
    BaseReqData<LivePlaybackNewListData>

    // 预告
    @POST("live/preindex")
    suspend fun livingTrailerListPost(
        @QueryMap params : Map<String, String>,
        @HeaderMap header: Map<String, String>):
    BaseReqData<LivingTrailerListData>

    // 预约
    @POST("live_user/notice")
    suspend fun liveAppointmentPost(
        @QueryMap params : Map<String, String>,
        @HeaderMap header: Map<String, String>):
    BaseDataResult

}
