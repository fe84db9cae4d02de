/*
 * Retrofit endpoints for marking a message read and for the home message list; both are used by
 * NoticeRespository.
 */
package com.lc.yaosubao.module_general.api

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.httpresult.MessageListResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

const val read_post = "index/read"    //阅读消息
const val message_home_post = "message/getList"    // 首页消息列表

interface NoticeApi {
    /**
     * Parameters travel in the URL query even though the method is POST, and the caller supplies
     * the whole header map.
     */
    @POST(read_post)
    suspend fun readPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): BaseDataResult

    /**
     * Unlike readPost, this returns a MessageListResult rather than the plain BaseDataResult.
     */
    @POST(message_home_post)
    suspend fun messageHomePost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): MessageListResult
}
