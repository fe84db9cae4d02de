/*
 * Uploads an avatar file through the repository inside a flow exposed as LiveData, emitting the
 * result only when its code is 200 and null otherwise. Exceptions go to the shared HTTP error
 * handler and also end in null.
 */
package com.lc.yaosubao.module_account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_account.respository.UploadFileRespository
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class UserInfoModel : ViewModel() {

    fun setAvatarPost(file: File): LiveData<BaseDataResult?> {
        return flow {
            val baseDataResult = UploadFileRespository().setAvatarPost(file)
            // This runs before the code check, so a non-empty message is toasted for successful
            // results too, not only for failures.
            baseDataResult?.message?.let {
                if (it.isNotEmpty()) {
                    ToastUtil.longShow(it)
                }
            }
            if (baseDataResult == null || baseDataResult.code != 200) {
                emit(null)
            } else {
                emit(baseDataResult)
            }
        }
            .catch {
                if (it is Exception) {
                    HttpErrorDeal.dealHttpError(it)
                }
                emit(null)
            }
            .asLiveData()
    }
}
