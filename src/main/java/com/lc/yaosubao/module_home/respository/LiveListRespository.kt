/*
 * Wraps the four live-list endpoints. Each method builds a fresh string form map, converts any
 * page number with toString, and adds the HeaderUtil headers. Every key is always put into the map
 * whatever its value, so the server receives the full field set on each call. The safe calls
 * return null if the service is null.
 */
package com.lc.yaosubao.module_home.respository

import com.lc.appbase.network.BaseReqData
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_home.api.LiveListApi
import com.lc.yaosubao.module_home.bean.LivePlaybackNewListData
import com.lc.yaosubao.module_home.bean.LivingListData
import com.lc.yaosubao.module_home.bean.LivingTrailerListData
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class LiveListRespository {

    private var netWork: LiveListApi? = RetrofirServiceBuilder.createService(LiveListApi::class.java)

    /**
     * All four filters are sent together. For example, page 2 with keyword "a" produces page="2",
     * keyword="a", plus whatever attr_id and anchor_id hold.
     */
    suspend fun livingListPost(page: Int, keyword: String, attr_id: String, anchor_id: String): BaseReqData<LivingListData>? {
        return netWork?.livingListPost(HashMap<String, String>().apply {
            this["page"] = page.toString()
            this["keyword"] = keyword
            this["attr_id"] = attr_id
            this["anchor_id"] = anchor_id
        }, HeaderUtil.getHeader())
    }

    suspend fun livingTrailerListPost(page: Int, keyword: String): BaseReqData<LivingTrailerListData>? {
        return netWork?.livingTrailerListPost(HashMap<String, String>().apply {
            this["page"] = page.toString()
            this["keyword"] = keyword
        }, HeaderUtil.getHeader())
    }

    suspend fun livePlaybackIndexListPost(page: Int, keyword: String): BaseReqData<LivePlaybackNewListData>? {
        return netWork?.livePlaybackIndexListPost(HashMap<String, String>().apply {
            this["page"] = page.toString()
            this["keyword"] = keyword
        }, HeaderUtil.getHeader())
    }

    /**
     * room_id is always sent with the same constant, so only session_id varies between calls. The
     * result type is BaseDataResult rather than a BaseReqData wrapper.
     */
    suspend fun liveAppointmentPost(session_id: String): BaseDataResult? {
        return netWork?.liveAppointmentPost(HashMap<String, String>().apply {
            this["room_id"] = ""
            this["session_id"] = session_id
        }, HeaderUtil.getHeader())
    }

}
