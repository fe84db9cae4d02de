/*
 * Builds the query and header maps for NoticeApi, then forwards the call. The result is null when
 * the service could not be created.
 */
package com.lc.yaosubao.module_general.respository

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.httpresult.MessageListResult
import com.lc.yaosubao.module_general.api.NoticeApi
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class NoticeRespository {

    private var netWork = RetrofirServiceBuilder.createService(NoticeApi::class.java)

    /**
     * The query holds only uid and message_id, and the headers are built fresh by
     * HeaderUtil.getHeader on each call.
     */
    suspend fun readPost(uid: String, message_id: String): BaseDataResult? {
        return netWork?.readPost(HashMap<String, String>().apply {
            put("uid", uid)
            put("message_id", message_id)
        }, HeaderUtil.getHeader())
    }

    /**
     * The page is sent as text, so 2 becomes "2"; this method does not check its range.
     */
    suspend fun messageHomePost(page: Int): MessageListResult? {
        return netWork?.messageHomePost(HashMap<String, String>().apply {
            put("page", page.toString())
        }, HeaderUtil.getHeader())
    }
}
