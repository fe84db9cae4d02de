/*
 * Wraps the live-room and nickname network requests as LiveData for the UI layer. Each method
 * builds a cold flow that creates a fresh repository and calls one endpoint. The flow emits the
 * result only when its code is 200 and emits null otherwise, so observers see either a successful
 * result or null. Thrown exceptions are caught, passed to HttpErrorDeal when they are Exception
 * subclasses, and turned into null. The room_id and session_id fields are read when a flow runs,
 * so callers must set them before observing, and each call returns a new LiveData that issues a
 * new request.
 */
package com.lc.yaosubao.module_live.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.TextUtil
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.entity.LiveAudienceItem
import com.lc.yaosubao.httpresult.GetNickNameResult
import com.lc.yaosubao.httpresult.LiveAudienceListResult
import com.lc.yaosubao.httpresult.LiveGoodsListResult
import com.lc.yaosubao.httpresult.LiveLuckInfoResult
import com.lc.yaosubao.module_live.bean.LiveRoomData
import com.lc.yaosubao.module_live.bean.LiveShowDetailsResult
import com.lc.yaosubao.module_live.respository.LiveRoomRespository
import com.lc.yaosubao.module_live.respository.PersonInfoRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LiveRoomModel : ViewModel() {
    var liveRoomData: LiveRoomData? = null //数据类
    /**
     * Computed once when the model is created, so a later change to the stored user ID does not
     * reach this value.
     */
    var uid = TextUtil.replaceEmpty2(MyApplication.basePreferences.getUserID())
    /**
     * Most requests below read this at collection time; if it is left empty they are sent with an
     * empty session.
     */
    var session_id = ""
    var room_id = ""
    var audienceList : MutableList<LiveAudienceItem> = arrayListOf()

    /**
     * The parameter shadows the session_id field and is not stored into it, so the field must
     * still be set for the other requests.
     */
    fun liveShowDetailsPost(session_id: String): LiveData<LiveShowDetailsResult?> {
        return (flow {
            val respository = LiveRoomRespository()
            val result = respository.liveShowDetailsPost(session_id)
            // A null result also fails this check and takes the else branch, which emits null.
            if (result?.code == 200) {
                emit(result)
            } else {
                // The toast appears only on failure, and only when there is a non-empty message.
                if (!result?.message.isNullOrEmpty())
                    ToastUtil.longShow(result?.message)
                emit(null)
            }
        }.catch { e ->
            if (e is Exception)
                HttpErrorDeal.dealHttpError(e)
            emit(null)
        }).asLiveData()
    }


    fun liveAudienceListPost(): LiveData<LiveAudienceListResult?> {
        return (flow {
            val respository = LiveRoomRespository()
            // The session_id and uid fields are read here, at run time, not when the method is
            // called.
            val result = respository.liveAudienceListPost(session_id,uid,1)
            if (result?.code == 200) {
                emit(result)
            } else {
                // Failure is silent here with no toast, so the observer must handle null itself.
                emit(null)
            }
        }.catch { e ->
            if (e is Exception)
                HttpErrorDeal.dealHttpError(e)
            emit(null)
        }).asLiveData()
    }

    fun liveCartListPost(): LiveData<LiveGoodsListResult?> {
        return (flow {
            val respository = LiveRoomRespository()
            // The second argument is always an empty string.
            val result = respository.liveCartListPost(session_id, "")
            if (result?.code == 200) {
                emit(result)
            } else {
                if (!result?.message.isNullOrEmpty())
                    ToastUtil.longShow(result?.message)
                emit(null)
            }
        }.catch { e ->
            if (e is Exception)
                HttpErrorDeal.dealHttpError(e)
            emit(null)
        }).asLiveData()
    }

    fun liveLuckInfoPost(): LiveData<LiveLuckInfoResult?> {
        return (flow {
            val respository = LiveRoomRespository()
            val result = respository.liveLuckInfoPost(session_id)
            if (result?.code == 200) {
                emit(result)
            } else {
                // Failure is silent, as in the audience list request.
                emit(null)
            }
        }.catch { e ->
            if (e is Exception)
                HttpErrorDeal.dealHttpError(e)
            emit(null)
        }).asLiveData()
    }

    fun liveGetCouponPost(id:String, coupon_id: String): LiveData<BaseDataResult?> {
        return (flow {
            val respository = LiveRoomRespository()
            val result = respository.liveGetCouponPost(id,coupon_id,room_id,session_id)
            // Unlike the failure-only toasts elsewhere, the message is shown before the code
            // check. A code 200 reply with a message therefore toasts that message and also emits
            // the result.
            if (!result?.message.isNullOrEmpty())
                ToastUtil.longShow(result?.message)
            if (result?.code == 200) {
                emit(result)
            } else {
                emit(null)
            }
        }.catch { e ->
            if (e is Exception)
                HttpErrorDeal.dealHttpError(e)
            emit(null)
        }).asLiveData()
    }

    fun liveAppointmentPost(id:String): LiveData<BaseDataResult?> {
        return (flow {
            val respository = LiveRoomRespository()
            val result = respository.liveAppointmentPost(id,room_id,session_id)
            // Like the coupon request, any message is toasted whether or not the code is 200.
            if (!result?.message.isNullOrEmpty())
                ToastUtil.longShow(result?.message)
            if (result?.code == 200) {
                emit(result)
            } else {
                emit(null)
            }
        }.catch { e ->
            if (e is Exception)
                HttpErrorDeal.dealHttpError(e)
            emit(null)
        }).asLiveData()
    }

    fun liveGiveGiftPost(id:String,num:String): LiveData<BaseDataResult?> {
        return (flow {
            val respository = LiveRoomRespository()
            // The arguments put the room and session first, then the gift id and num.
            val result = respository.liveGiveGiftPost(room_id,session_id,id,num)
            if (result?.code == 200) {
                emit(result)
            } else {
                if (!result?.message.isNullOrEmpty())
                    ToastUtil.longShow(result?.message)
                emit(null)
            }
        }.catch { e ->
            if (e is Exception)
                HttpErrorDeal.dealHttpError(e)
            emit(null)
        }).asLiveData()
    }

    fun liveOpenLockPost(password:String,ticket_code:String): LiveData<BaseDataResult?> {
        return (flow {
            val respository = LiveRoomRespository()
            // The room and session fields are sent along with the password and ticket_code.
            val result = respository.liveOpenLockPost(room_id,session_id,password,ticket_code,1)
            if (result?.code == 200) {
                emit(result)
            } else {
                if (!result?.message.isNullOrEmpty())
                    ToastUtil.longShow(result?.message)
                emit(null)
            }
        }.catch { e ->
            if (e is Exception)
                HttpErrorDeal.dealHttpError(e)
            emit(null)
        }).asLiveData()
    }

    fun getNickNamePost(): LiveData<GetNickNameResult?> {
        return (flow {
            // Uses PersonInfoRespository, so this request does not depend on room_id or
            // session_id.
            val respository = PersonInfoRespository()
            val result = respository.getNickNamePost()
            if (result?.code == 200) {
                emit(result)
            } else {
                // No toast is shown on failure; the observer only receives null.
                emit(null)
            }
        }.catch { e ->
            if (e is Exception)
                HttpErrorDeal.dealHttpError(e)
            emit(null)
        }).asLiveData()
    }

    fun setNickNamePost(nick_name:String): LiveData<BaseDataResult?> {
        return (flow {
            val respository = PersonInfoRespository()
            val result = respository.setNickNamePost(nick_name)
            if (result?.code == 200) {
                emit(result)
            } else {
                // On failure, a non-empty server message is toasted before null is emitted.
                if (!result?.message.isNullOrEmpty())
                    ToastUtil.longShow(result?.message)
                emit(null)
            }
        }.catch { e ->
            if (e is Exception)
                HttpErrorDeal.dealHttpError(e)
            emit(null)
        }).asLiveData()
    }

}
