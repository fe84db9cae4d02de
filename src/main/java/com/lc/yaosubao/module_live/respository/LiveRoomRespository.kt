/*
 * Wraps the live-room endpoints of LiveRoomApi as suspend calls, so they must be called from a
 * coroutine. Each method copies its arguments into a string-to-string map and sends it with the
 * shared HeaderUtil.header, returning the parsed result. The service is created once per
 * repository instance. When it is null, every method returns null without sending anything, so
 * callers must handle a null result.
 */
package com.lc.yaosubao.module_live.respository

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.httpresult.LiveAudienceListResult
import com.lc.yaosubao.httpresult.LiveGoodsListResult
import com.lc.yaosubao.httpresult.LiveLuckInfoResult
import com.lc.yaosubao.module_live.api.LiveRoomApi
import com.lc.yaosubao.module_live.bean.LiveShowDetailsResult
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class LiveRoomRespository {
    /**
     * Nullable service from createService; each method checks it before calling and returns null
     * when it is missing.
     */
    private val netWork = RetrofirServiceBuilder.createService(LiveRoomApi::class.java)

    suspend fun liveShowDetailsPost(session_id: String): LiveShowDetailsResult? {
        if (netWork != null) {
            val param = HashMap<String, String>()
            param["session_id"] = session_id
            return netWork.liveShowDetailsPost(param, HeaderUtil.header)
        }
        return null
    }

    /**
     * page is sent as its decimal string, e.g. page 2 becomes "2", together with the session and
     * user ids.
     */
    suspend fun liveAudienceListPost(session_id: String, uid: String, page: Int): LiveAudienceListResult? {
        if (netWork != null) {
            val param = HashMap<String, String>()
            param["session_id"] = session_id
            param["uid"] = uid
            param["page"] = page.toString()
            return netWork.liveAudienceListPost(param, HeaderUtil.header)
        }
        return null
    }

    /**
     * keyword is always put in the map, so an empty search sends an empty value rather than
     * leaving the key out.
     */
    suspend fun liveCartListPost(session_id: String, keyword: String): LiveGoodsListResult? {
        if (netWork != null) {
            val param = HashMap<String, String>()
            param["session_id"] = session_id
            param["keyword"] = keyword
            return netWork.liveCartListPost(param, HeaderUtil.header)
        }
        return null
    }

    suspend fun liveLuckInfoPost(session_id: String): LiveLuckInfoResult? {
        if (netWork != null) {
            val param = HashMap<String, String>()
            param["session_id"] = session_id
            return netWork.liveLuckInfoPost(param, HeaderUtil.header)
        }
        return null
    }

    /**
     * All four ids go in as separate keys under the same names as the parameters, with no checks
     * for empty values.
     */
    suspend fun liveGetCouponPost(id: String, coupon_id: String, room_id: String, session_id: String): BaseDataResult? {
        if (netWork != null) {
            val param = HashMap<String, String>()
            param["id"] = id
            param["coupon_id"] = coupon_id
            param["room_id"] = room_id
            param["session_id"] = session_id
            return netWork.liveGetCouponPost(param, HeaderUtil.header)
        }
        return null
    }

    /**
     * The session being booked is sent under the key session_id, and the session the request comes
     * from is sent under from_session_id. Swapping the first and third arguments would send each
     * id under the other key.
     */
    suspend fun liveAppointmentPost(book_session_id: String, room_id: String, from_session_id: String): BaseDataResult? {
        if (netWork != null) {
            val param = HashMap<String, String>()
            param["room_id"] = room_id
            param["session_id"] = book_session_id
            param["from_session_id"] = from_session_id
            return netWork.liveAppointmentPost(param, HeaderUtil.header)
        }
        return null
    }

    suspend fun liveGiveGiftPost(room_id: String, session_id: String, id: String, num: String): BaseDataResult? {
        if (netWork != null) {
            val param = HashMap<String, String>()
            param["room_id"] = room_id
            param["session_id"] = session_id
            param["id"] = id
            param["num"] = num
            return netWork.liveGiveGiftPost(param, HeaderUtil.header)
        }
        return null
    }

    /**
     * type is sent as its decimal string. password and ticket_code are both always included, even
     * when one of them is empty, so the server receives the same key set for every lock type.
     */
    suspend fun liveOpenLockPost(room_id: String, session_id: String,
                           password: String, ticket_code: String, type: Int): BaseDataResult? {
        if (netWork != null) {
            val param = HashMap<String, String>()
            param["room_id"] = room_id
            param["session_id"] = session_id
            param["password"] = password
            param["ticket_code"] = ticket_code
            param["type"] = type.toString()
            return netWork.liveOpenLockPost(param, HeaderUtil.header)
        }
        return null
    }

    /**
     * cancel is passed as an Int and sent as its string form, e.g. 1 becomes "1"; no other values
     * are checked here.
     */
    suspend fun liveCollectPost(room_id: String, session_id: String, cancel : Int): BaseDataResult? {
        if (netWork != null) {
            val param = HashMap<String, String>()
            param["room_id"] = room_id
            param["session_id"] = session_id
            param["cancel"] = cancel.toString()
            return netWork.liveCollectPost(param, HeaderUtil.header)
        }
        return null
    }
}
