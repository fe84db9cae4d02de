/*
 * Fetches the live-collection list for the current keyword and exposes it as LiveData, passing the
 * response on code 200 and null for any other code, a null response or an exception.
 */
package com.lc.yaosubao.module_home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.BaseReqData
import com.lc.yaosubao.module_home.bean.LivingCollectData
import com.lc.yaosubao.module_home.respository.LiveCollectRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LiveCollectModel : ViewModel() {

    /**
     * Read only when the flow runs, so set it before the returned LiveData becomes active.
     */
    var keyword = ""
    // 获取直播集合-列表
    fun livingCollectListPost(): LiveData<BaseReqData<LivingCollectData>?> = flow {
        val data  = LiveCollectRespository().livingCollectListPost(keyword)
        when (data?.code) {
            200 -> {
                emit(data)
            }
            else ->{
                emit(null)
            }
        }
    }.catch {
        emit(null)
    }.asLiveData()
}
