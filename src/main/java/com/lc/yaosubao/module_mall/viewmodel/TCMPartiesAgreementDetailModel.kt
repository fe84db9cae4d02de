/*
 * Runs three requests for one agreement, each keyed by the id field, and exposes each result as
 * LiveData built from a cold flow. Each method creates its own TCMRespository, emits the response
 * only when its code is 200 and null otherwise, and passes thrown exceptions to HttpErrorDeal
 * before emitting null. Since the flow starts only when the LiveData becomes active, id must be
 * set before observing.
 */
package com.lc.yaosubao.module_mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_mall.bean.CollectSaveResult
import com.lc.yaosubao.module_mall.bean.TCMPartiesAgreementDetailResult
import com.lc.yaosubao.module_mall.respository.TCMRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TCMPartiesAgreementDetailModel : ViewModel() {


    /**
     * Read when each returned LiveData starts collecting, not when its method is called; an empty
     * id is passed to the repository unchanged.
     */
    var id = ""
    var isOpenGoodsList = false


    // A missing result or a code other than 200 emits null; the message is toasted only in that case.
    fun agreeInfoPost(): LiveData<TCMPartiesAgreementDetailResult?> = flow {
        TCMRespository().agreeInfoPost(id).let {
            if (it?.code == 200) {
                emit(it)
            } else {
                emit(null)
                if (it != null && !it.message.isNullOrEmpty()) {
                    ToastUtil.longShow(it.message)
                }
            }

        }

    }.catch { throwable ->

        if (throwable is Exception) {
            // Only Exception subclasses are passed to HttpErrorDeal; any other Throwable skips it,
            // but null is still emitted below.
            HttpErrorDeal.dealHttpError(throwable)
        }
        emit(null)

    }.asLiveData()

    // The message is toasted whatever the code; a missing result or a code other than 200 emits null.
    fun addCardPost(): LiveData<BaseDataResult?> = flow {
        TCMRespository().addCardPost(id).let {
            if (it != null && !it.message.isNullOrEmpty()) {
                ToastUtil.longShow(it.message)
            }

            if (it?.code == 200) {
                emit(it)
            } else {
                emit(null)
            }
        }

    }.catch { throwable ->

        if (throwable is Exception) {
            HttpErrorDeal.dealHttpError(throwable)
        }
        emit(null)

    }.asLiveData()

    /**
     * Follows the same pattern as agreeInfoPost: the message is toasted only when the request
     * fails.
     */
    fun collectSavePost(): LiveData<CollectSaveResult?> = flow {
        TCMRespository().collectSavePost(id).let {
            if (it?.code == 200) {
                emit(it)
            } else {
                emit(null)
                if (it != null && !it.message.isNullOrEmpty()) {
                    ToastUtil.longShow(it.message)
                }
            }

        }

    }.catch { throwable ->

        if (throwable is Exception) {
            HttpErrorDeal.dealHttpError(throwable)
        }
        emit(null)

    }.asLiveData()

}
