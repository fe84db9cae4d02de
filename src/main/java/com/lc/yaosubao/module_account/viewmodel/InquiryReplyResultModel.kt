/*
 * Fetches the reply result for the current user as LiveData, emitting the response only on code
 * 200 and null otherwise. Non-200 messages are toasted, and caught exceptions go to HttpErrorDeal
 * before null is emitted.
 */
package com.lc.yaosubao.module_account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.httpresult.VerifySeekResult
import com.lc.yaosubao.module_account.respository.InquiryReplyResultRespository
import com.lc.yaosubao.network.HeaderUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InquiryReplyResultModel : ViewModel() {
    var uid = HeaderUtil.getUserId()
    var isHasData = false

    fun verifySeekPost(): LiveData<VerifySeekResult?> = flow {
        val data = InquiryReplyResultRespository().verifySeekPost(uid)
        if (data != null) {
            if (data.code == 200) {
                emit(data)
            } else {
                if (!data?.message.isNullOrEmpty()) {
                    ToastUtil.longShow(data?.message)
                }
                emit(null)
            }
        } else {
            emit(null)
        }
    }.catch {
        // catch receives a Throwable, so only Exception subtypes reach HttpErrorDeal; other
        // throwables, such as Errors, emit null without it.
        if (it is Exception) {
            HttpErrorDeal.dealHttpError(it)
        }
        emit(null)
    }.asLiveData()
}
