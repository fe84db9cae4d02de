/*
 * Exposes a version-check request as LiveData. A null value covers every failure: no result, a
 * code other than 200, or an exception. Observers therefore only need a null check.
 */
package com.lc.yaosubao.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.BaseReqData
import com.lc.yaosubao.httpresult.CheckVersionResult
import com.lc.yaosubao.module_home.respository.HomeRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

open class CheckVersionViewModel : ViewModel() {
    fun checkVersion(): LiveData<BaseReqData<CheckVersionResult>?> {
        return flow<BaseReqData<CheckVersionResult>?> {
            val result = HomeRespository().checkVersion()
            if (result == null || result.code != 200) {
                emit(null)
            } else {
                emit(result)
            }

        }.catch { e ->
            emit(null)
        }.asLiveData()
    }
}
