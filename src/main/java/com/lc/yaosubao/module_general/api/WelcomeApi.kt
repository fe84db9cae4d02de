/*
 * Retrofit endpoints behind WelcomeRespository: the app cover shown at start and the home
 * out-of-stock data.
 */
package com.lc.yaosubao.module_general.api

import com.lc.yaosubao.module_general.bean.HomeOutOfStockResult
import com.lc.yaosubao.module_general.bean.WelcomeIndexResult
import com.lc.yaosubao.network.HeaderUtil
import retrofit2.http.Header
import retrofit2.http.POST

const val welcome_index_post = "index/app_cover"
const val home_out_of_stock_post = "home/out_of_stock"

interface WelcomeApi {
    /**
     * Takes no body or query; the header defaults are evaluated from HeaderUtil on every call.
     */
    @POST(welcome_index_post)
    suspend fun welcomeIndexPost(
        @Header("token") token: String = HeaderUtil.token,
        @Header("user-login") userLogin: String = HeaderUtil.userId,
        @Header("timestamp") timeStamp: String = HeaderUtil.time
    ): WelcomeIndexResult

    /**
     * This endpoint has the same header defaults as welcomeIndexPost, so the two requests are
     * authenticated the same way and differ only by path.
     */
    @POST(home_out_of_stock_post)
    suspend fun homeOutOfStockPost(
        @Header("token") token: String = HeaderUtil.token,
        @Header("user-login") userLogin: String = HeaderUtil.userId,
        @Header("timestamp") timeStamp: String = HeaderUtil.time
    ): HomeOutOfStockResult
}
