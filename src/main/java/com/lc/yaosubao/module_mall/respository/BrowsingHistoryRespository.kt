/*
 * Wraps the browsing-history service in suspend calls. Each call builds a fresh string map of form
 * values and sends it along with the header from HeaderUtil.getHeader(). A null netWork makes
 * every method return null without sending anything, so callers must handle a null result.
 */
package com.lc.yaosubao.module_mall.respository

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_mall.api.BrowsingHistoryApi
import com.lc.yaosubao.module_mall.bean.GetBrowseResult
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class BrowsingHistoryRespository {
    private val netWork = RetrofirServiceBuilder.createService(BrowsingHistoryApi::class.java)

    /**
     * Sends search, id, page and user_id. The user_id is read from HeaderUtil on every call, and
     * page 2 goes out as "2".
     */
    suspend fun getBrowsePost(key: String, id: String, page: Int): GetBrowseResult? {
        return netWork?.getBrowsePost(HashMap<String, String>().apply {
            put("search", key)
            put("id", id)
            put("page", page.toString())
            put("user_id", HeaderUtil.getUserId())
        }, HeaderUtil.getHeader())
    }

    /**
     * The id parameter is sent under the key browse_id.
     */
    suspend fun delBrowsePost(id: String): BaseDataResult? {
        return netWork?.delBrowsePost(HashMap<String, String>().apply {
            put("browse_id", id)
        }, HeaderUtil.getHeader())
    }

    /**
     * Returns the same GetBrowseResult type as the history list but sends only search and page,
     * with no id or user_id.
     */
    suspend fun getCollectPost(key: String, page: Int): GetBrowseResult? {
        return netWork?.getCollectPost(HashMap<String, String>().apply {
            put("search", key)
            put("page", page.toString())
        }, HeaderUtil.getHeader())
    }
}
