/*
 * Loads the approval info list for the current user and uploads files, each through a repository
 * call in a flow exposed as LiveData. Both methods emit the result only when its code is 200 and
 * emit null on any other code or on a thrown error. Exception errors go to the shared HTTP error
 * handler first.
 */
package com.lc.yaosubao.module_account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.httpresult.ApproveInfoListResult
import com.lc.yaosubao.httpresult.UploadFileResult
import com.lc.yaosubao.module_account.respository.ApproveInfoListRespository
import com.lc.yaosubao.module_account.respository.UploadFileRespository
import com.lc.yaosubao.network.HeaderUtil
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ApproveInfoListModel : ViewModel() {

    /**
     * Read from the header utility once, when the model is created. The list load uses whatever
     * value this holds when it runs, so callers can replace it before loading.
     */
    var uid: String = HeaderUtil.getUserId()

    fun loadApproveInfoListData(): LiveData<ApproveInfoListResult?> =
        flow {
            val result = ApproveInfoListRespository().loadApproveInfoListData(uid)
            if (result?.code == 200) {
                emit(result)
            } else {
                result?.message?.takeIf { it.isNotEmpty() }
                    ?.let { ToastUtil.longShow(it) }
                emit(null)
            }
        }.catch { e ->
            if (e is Exception) {
                HttpErrorDeal.dealHttpError(e)
            }
            emit(null)
        }.asLiveData()

    /*
    上传文件
     */
    fun upLoadFilePost(file: File): LiveData<UploadFileResult?> =
        flow {
            val result = UploadFileRespository().upLoadFilePost(file)
            // Unlike the list load, the message is shown before the code check, so it appears on a
            // successful upload too.
            result?.message?.takeIf { it.isNotEmpty() }
                ?.let { ToastUtil.longShow(it) }
            if (result?.code == 200) {
                emit(result)
            } else {
                emit(null)
            }
        }.catch { e ->
            if (e is Exception) {
                HttpErrorDeal.dealHttpError(e)
            }
            // Null here signals a failed upload to observers, the same as a non-200 code.
            emit(null)
        }.asLiveData()
}
