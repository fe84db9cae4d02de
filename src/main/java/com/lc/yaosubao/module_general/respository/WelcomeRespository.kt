/*
 * Wraps WelcomeApi with one service per instance. Each method returns null when that service is
 * null.
 */
package com.lc.yaosubao.module_general.respository

import com.lc.yaosubao.module_general.api.WelcomeApi
import com.lc.yaosubao.module_general.bean.HomeOutOfStockResult
import com.lc.yaosubao.module_general.bean.WelcomeIndexResult
import com.lc.yaosubao.network.RetrofirServiceBuilder

class WelcomeRespository {

    private var netWork = RetrofirServiceBuilder.createService(WelcomeApi::class.java)

    /**
     * This fetches the app cover data using HeaderUtil's default headers.
     */
    suspend fun welcomeIndexPost(): WelcomeIndexResult? {
        return netWork?.welcomeIndexPost()
    }

    /**
     * The out-of-stock request is independent of welcomeIndexPost and needs no call order.
     */
    suspend fun homeOutOfStockPost(): HomeOutOfStockResult? {
        return netWork?.homeOutOfStockPost()
    }
}
