/*
 * Wraps account qualification requests and a file upload so a screen can observe each result as
 * LiveData. Each method builds a cold flow that creates a repository, makes one call, and emits
 * either the result or null. asLiveData starts that work only once the returned LiveData has an
 * active observer. user_id is read at that moment, so it must be set before observing.
 */
package com.lc.yaosubao.module_account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.httpresult.RegisterSettingsAptitudeResult
import com.lc.yaosubao.httpresult.UploadFileResult
import com.lc.yaosubao.module_account.bean.AptitudeNotResult
import com.lc.yaosubao.module_account.respository.NewApproveInfoListRespository
import com.lc.yaosubao.module_account.respository.UploadFileRespository
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class NewApproveInfoListModel : ViewModel() {

    var user_id = ""

    fun registerSettingsAptitudePost(): LiveData<RegisterSettingsAptitudeResult?> =
        flow<RegisterSettingsAptitudeResult?> {
            val respository = NewApproveInfoListRespository()

            val result = respository.registerSettingsAptitudePost(user_id)
            // A null result also takes this branch, since null is not 200. Observers then get null
            // and no toast shows.
            if (result?.code != 200) {
                result?.message?.let {
                    if (it.isNotEmpty())
                        ToastUtil.longShow(it)
                }
                emit(null)
            } else {

                emit(result)
            }

        }.catch {
            // Any throwable from the call ends in a null emission, but only Exceptions are passed
            // to the shared error handler.
            if (it is Exception)
                HttpErrorDeal.dealHttpError(it)
            emit(null)
        }.asLiveData()


    /**
     * Follows the same success check, toast and null-on-failure path as
     * registerSettingsAptitudePost.
     */
    fun aptitudeNotPost(): LiveData<AptitudeNotResult?> =
        flow<AptitudeNotResult?> {
            val respository = NewApproveInfoListRespository()

            val result = respository.aptitudeNotPost(user_id)
            if (result?.code != 200) {
                result?.message?.let {
                    if (it.isNotEmpty())
                        ToastUtil.longShow(it)
                }
                emit(null)
            } else {

                emit(result)
            }

        }.catch {
            if (it is Exception)
                HttpErrorDeal.dealHttpError(it)
            emit(null)
        }.asLiveData()

    fun upLoadFilePost(file: File): LiveData<UploadFileResult?> =
        flow<UploadFileResult?> {
            val respository = UploadFileRespository()

            val result = respository.upLoadFilePost(file)

            // Unlike the other two calls, the server message is shown whether or not the upload
            // succeeded.
            result?.message?.let {
                if (it.isNotEmpty())
                    ToastUtil.longShow(it)
            }

            if (result?.code != 200) {

                emit(null)
            } else {

                emit(result)
            }

        }.catch {
            if (it is Exception)
                HttpErrorDeal.dealHttpError(it)
            emit(null)
        }.asLiveData()


}
