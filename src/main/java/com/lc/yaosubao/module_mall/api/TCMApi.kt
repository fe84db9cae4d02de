/*
 * Groups the herb and agreement calls: search and follow agreements, read one agreement, browse
 * first-level classes and their goods, add herbs to the agreement cart, list or clear that cart,
 * issue the task, and save or void. Every method takes one map of query parameters and one map of
 * headers, so the caller builds both, auth headers included, before each call. All calls are POSTs
 * with no body fields; their data rides in the URL query string. Calls that only report an outcome
 * return BaseDataResult.
 */
package com.lc.yaosubao.module_mall.api

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_mall.bean.CollectSaveResult
import com.lc.yaosubao.module_mall.bean.MeetClassLevel1Result
import com.lc.yaosubao.module_mall.bean.MeetClassLevel2Result
import com.lc.yaosubao.module_mall.bean.TCMAgreeGoodsResult
import com.lc.yaosubao.module_mall.bean.TCMCartAgreeResult
import com.lc.yaosubao.module_mall.bean.TCMListDetailNoPageResult
import com.lc.yaosubao.module_mall.bean.TCMListDetailResult
import com.lc.yaosubao.module_mall.bean.TCMListResult
import com.lc.yaosubao.module_mall.bean.TCMPartiesAgreementDetailResult
import com.lc.yaosubao.module_mall.bean.TCMPartiesAgreementSearchResult
import com.lc.yaosubao.module_mall.bean.TraditionalGrainSettingResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * agreeDestroyPost's path starts with a slash, so Retrofit resolves it against the host root and
 * drops any path in the base URL. The other paths here are relative and are appended to that base
 * path. The search call and the follow list both parse into TCMPartiesAgreementSearchResult, so
 * they return the same shape.
 */
interface TCMApi {
    /**
     * 搜索
     */
    @POST("agree/search")
    suspend fun agreeSearchPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): TCMPartiesAgreementSearchResult

    /**
     * 关注列表
     */
    @POST("agree/collect")
    suspend fun agreeCollectPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): TCMPartiesAgreementSearchResult

    /**
     * Returns one agreement's details. Which agreement is chosen depends entirely on the keys the
     * caller puts in params.
     */
    @POST("agree/info")
    suspend fun agreeInfoPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): TCMPartiesAgreementDetailResult

    /**
     * 协议添加中药材
     */
    @POST("agree/add_card")
    suspend fun addCardPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): BaseDataResult

    /**
     * 一级分类
     */
    @POST("agree/meet_class")
    suspend fun meetClassPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): MeetClassLevel1Result

    /**
     * 分类下商品
     */
    @POST("agree/meet_goods")
    suspend fun meetGoodsPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): MeetClassLevel2Result

    /**
     * 下达任务
     */
    @POST("agree/cart_agree")
    suspend fun agreeCartAgreePost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): TCMCartAgreeResult

    /**
     * 清空农协购物车
     */
    @POST("agree/cart_destroy")
    suspend fun agreeCartDestroyPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): BaseDataResult

    /**
     * 中药材农协列表
     */
    @POST("traditional_grain/get")
    suspend fun tcmListPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): TCMListResult

    /**
     * 传统粮食设置
     */
    @POST("traditional_grain/setting")
    suspend fun traditionalGrainSettingPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): TraditionalGrainSettingResult

    /**
     * 订单产品详情
     */
    @POST("agree/agree_goods")
    suspend fun agreeGoodsPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): TCMAgreeGoodsResult

    /**
     * Served under indent_cart/ rather than agree/. Compare tcmListDetailNoPagePost, which reads
     * agree/cart_list and parses into TCMListDetailNoPageResult.
     */
    @POST("indent_cart/traditional_grain")
    suspend fun tcmListDetailPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): TCMListDetailResult

    /**
     * 中药材农协详情
     */
    @POST("agree/cart_list")
    suspend fun tcmListDetailNoPagePost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): TCMListDetailNoPageResult

    /**
     * 农协收藏保存
     */
    @POST("agree/collect_save")
    suspend fun collectSavePost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): CollectSaveResult

    /**
     * 农协作废
     */
    @POST("/interfaces/agree/agree_destroy")
    suspend fun agreeDestroyPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): BaseDataResult

}
