/*
 * Loads guide settings through GuideRespository as LiveData, emitting the result on code 200 and
 * null on any other code or thrown error.
 */
package com.lc.yaosubao.module_general.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.module_general.bean.SettingsGuideResult
import com.lc.yaosubao.module_general.respository.GuideRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GuideModel : ViewModel() {

    /**
     * These paging flags live on the ViewModel, so they survive configuration changes while the
     * guide screen is shown.
     */
    var isDragPage = false
    var isLastPage = false

    fun settingsGuidePost(): LiveData<SettingsGuideResult?> = flow<SettingsGuideResult?> {
        GuideRespository().settingsGuidePost().let {
            if (it?.code == 200) {
                emit(it)
            } else {
                // 411 emits null without a toast
                if (it?.code != 411) {
                    // Unlike CustomerModel, a 411 here does not call LoginUtil.tokenFail.
                    if (!it?.message.isNullOrEmpty()) {
                        ToastUtil.longShow(it?.message!!)
                    }
                }
                emit(null)
            }
        }
    }
        .catch { e ->
            (e as? Exception)?.let { HttpErrorDeal.dealHttpError(it) }
            // Any caught Throwable ends the flow with null so observers see the failure.
            emit(null)
        }
        .asLiveData()


}
