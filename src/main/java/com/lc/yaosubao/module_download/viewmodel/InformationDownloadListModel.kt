/*
 * Wraps one repository request in a LiveData that emits the response when its code is 200 and null
 * otherwise. A non-200 response with a non-empty message also shows a long toast.
 */
package com.lc.yaosubao.module_download.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.module_download.bean.MyDownloadListResult
import com.lc.yaosubao.module_download.respository.DownLoadRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InformationDownloadListModel: ViewModel() {

    fun myDownloadListPost(): LiveData<MyDownloadListResult?> = flow {

        val responseData = DownLoadRespository().myDownloadListPost()
        if (responseData?.code == 200) {
            emit(responseData)
        } else {
            emit(null)
            val message = responseData?.message
            if (!message.isNullOrEmpty()) {
                ToastUtil.longShow(message)
            }
        }
    }.catch {
        // catch receives any Throwable, but only an Exception goes to the HTTP error handler; null
        // is emitted either way.
        if (it is Exception) {
            HttpErrorDeal.dealHttpError(it)
        }
        emit(null)
    }.asLiveData()


}
