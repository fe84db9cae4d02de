/*
 * Wraps the TCMApi Retrofit service in suspend functions. Each function puts its arguments into a
 * string-keyed HashMap and passes that map, plus the headers from HeaderUtil.getHeader(), to the
 * method of the same name. It returns the parsed result bean unchanged. Because each call goes
 * through netWork?, a null service makes the function return null without sending a request. Only
 * the service instance is shared; calls need no particular order.
 */
package com.lc.yaosubao.module_mall.respository

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_mall.api.TCMApi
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
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class TCMRespository {
    /**
     * Built once per repository instance and reused by every method; the safe calls below treat it
     * as possibly null.
     */
    private val netWork = RetrofirServiceBuilder.createService(TCMApi::class.java)

    suspend fun traditionalGrainSettingPost(type: String): TraditionalGrainSettingResult? {
        // Headers are fetched fresh on each request, not stored in a field.
        return netWork?.traditionalGrainSettingPost(HashMap<String, String>().apply {
            this["type"] = type
        }, HeaderUtil.getHeader())
    }

    /**
     * All seven filters are always sent, even empty strings, so the server receives every key on
     * every call.
     */
    suspend fun tcmListPost(
        page: Int, user_id: String, type: String, key: String, standard_type: String, packing: String, validity_time: String
    ): TCMListResult? {
        return netWork?.tcmListPost(HashMap<String, String>().apply {
            // The map holds only strings, so page is sent as decimal text, e.g. page 3 becomes
            // "3".
            this["page"] = page.toString()
            this["user_id"] = user_id
            this["type"] = type
            this["key"] = key
            this["standard_type"] = standard_type
            this["packing"] = packing
            this["validity_time"] = validity_time
        }, HeaderUtil.getHeader())
    }

    suspend fun meetClassPost(): MeetClassLevel1Result? {
        // Sends an empty field map, so only the headers accompany the request.
        return netWork?.meetClassPost(HashMap(), HeaderUtil.getHeader())
    }

    suspend fun meetGoodsPost(class_id: String): MeetClassLevel2Result? {
        return netWork?.meetGoodsPost(HashMap<String, String>().apply {
            this["class_id"] = class_id
        }, HeaderUtil.getHeader())
    }

    suspend fun agreeSearchPost(key: String): TCMPartiesAgreementSearchResult? {
        return netWork?.agreeSearchPost(HashMap<String, String>().apply {
            this["key"] = key
        }, HeaderUtil.getHeader())
    }

    suspend fun agreeCollectPost(): TCMPartiesAgreementSearchResult? {
        // Takes no arguments, unlike agreeSearchPost, yet returns the same result type.
        return netWork?.agreeCollectPost(HashMap(), HeaderUtil.getHeader())
    }

    suspend fun agreeInfoPost(id: String): TCMPartiesAgreementDetailResult? {
        return netWork?.agreeInfoPost(HashMap<String, String>().apply {
            this["id"] = id
        }, HeaderUtil.getHeader())
    }

    /**
     * Paged form of tcmListDetailNoPagePost; both send zy_type, and only this one adds a page
     * number.
     */
    suspend fun tcmListDetailPost(page: Int, zy_type: String): TCMListDetailResult? {
        return netWork?.tcmListDetailPost(HashMap<String, String>().apply {
            this["page"] = page.toString()
            this["zy_type"] = zy_type
        }, HeaderUtil.getHeader())
    }

    suspend fun tcmListDetailNoPagePost(zy_type: String): TCMListDetailNoPageResult? {
        return netWork?.tcmListDetailNoPagePost(HashMap<String, String>().apply {
            this["zy_type"] = zy_type
        }, HeaderUtil.getHeader())
    }

    suspend fun agreeCartAgreePost(): TCMCartAgreeResult? {
        return netWork?.agreeCartAgreePost(HashMap(), HeaderUtil.getHeader())
    }

    /**
     * Sends the same single "id" field as agreeDestroyPost; the two differ only in the endpoint
     * they call.
     */
    suspend fun agreeCartDestroyPost(id: String): BaseDataResult? {
        return netWork?.agreeCartDestroyPost(HashMap<String, String>().apply {
            this["id"] = id
        }, HeaderUtil.getHeader())
    }

    suspend fun agreeDestroyPost(id: String): BaseDataResult? {
        return netWork?.agreeDestroyPost(HashMap<String, String>().apply {
            this["id"] = id
        }, HeaderUtil.getHeader())
    }

    suspend fun agreeGoodsPost(id: String): TCMAgreeGoodsResult? {
        return netWork?.agreeGoodsPost(HashMap<String, String>().apply {
            this["id"] = id
        }, HeaderUtil.getHeader())
    }

    /**
     * Like the other id-only calls, sends just "id" and returns a BaseDataResult rather than a
     * dedicated bean.
     */
    suspend fun addCardPost(id: String): BaseDataResult? {
        return netWork?.addCardPost(HashMap<String, String>().apply {
            this["id"] = id
        }, HeaderUtil.getHeader())
    }

    /**
     * The only id-only call that returns a CollectSaveResult instead of a BaseDataResult.
     */
    suspend fun collectSavePost(id: String): CollectSaveResult? {
        return netWork?.collectSavePost(HashMap<String, String>().apply {
            this["id"] = id
        }, HeaderUtil.getHeader())
    }

}
