/*
 * Wraps four repository requests as LiveData for the UI. Each method builds a cold flow that
 * creates a new LiveListRespository, makes one request and emits the response only when its code
 * is 200, otherwise null. Thrown errors are caught and also become null, so observers must treat
 * null as failure.
 */
package com.lc.yaosubao.module_home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.BaseReqData
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_home.bean.LivePlaybackNewListData
import com.lc.yaosubao.module_home.bean.LivingListData
import com.lc.yaosubao.module_home.bean.LivingTrailerListData
import com.lc.yaosubao.module_home.respository.LiveListRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LiveListModel : ViewModel() {
    var keyword = ""
    var attr_id = ""
    var anchor_id = ""
    var page = 1

    //正在播放接口
    fun livingListPost(page: Int, keyword: String, attr_id: String, anchor_id: String): LiveData<BaseReqData<LivingListData>?> {
        // asLiveData starts this flow only once the LiveData has an active observer, so the
        // request is sent on first observation, not when the method is called.
        return flow {
            val respository = LiveListRespository()
            val requestBean = respository.livingListPost(page, keyword, attr_id, anchor_id)
            // A null response fails the safe call, so a missing body and any non-200 code both end
            // in the else branch.
            if (requestBean?.code == 200) {
                emit(requestBean)
            } else {
                emit(null)
            }
        }.catch {
            emit(null)
        }.asLiveData()

    }

    //预告列表接口
    fun livingTrailerListPost(page: Int, keyword: String): LiveData<BaseReqData<LivingTrailerListData>?> {
        // Same 200-or-null pattern as livingListPost, sending only page and keyword.
        return flow {
            val respository = LiveListRespository()
            val requestBean = respository.livingTrailerListPost(page, keyword)
            if (requestBean?.code == 200) {
                emit(requestBean)
            } else {
                emit(null)
            }
        }.catch {
            emit(null)
        }.asLiveData()
    }
  //回放列表接口
    fun livePlaybackIndexListPost(page: Int, keyword: String): LiveData<BaseReqData<LivePlaybackNewListData>?> {
        return flow {
            val respository = LiveListRespository()
            val requestBean = respository.livePlaybackIndexListPost(page, keyword)
            if (requestBean?.code == 200) {
                emit(requestBean)
            } else {
                emit(null)
            }
        }.catch {
            emit(null)
        }.asLiveData()
    }
  //预约直播接口
      fun  liveAppointmentPost(session_id: String): LiveData<BaseDataResult?> {
        return flow {
            val respository = LiveListRespository()
            val requestBean = respository.liveAppointmentPost(session_id)
            // The server message is toasted whenever it is non-empty, on success and failure
            // alike, before the code check.
            requestBean?.message?.let {
                if (requestBean != null &&it.isNotEmpty()){
                    ToastUtil.longShow(it)
                }
            }
            if (requestBean?.code == 200) {
                emit(requestBean)
            } else {
                emit(null)
            }
        }.catch {
            emit(null)
        }.asLiveData()

    }

}
