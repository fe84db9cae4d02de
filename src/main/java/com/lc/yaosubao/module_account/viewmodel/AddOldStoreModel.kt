/*
 * Sends the old-account request with a phone and code in a flow exposed as LiveData. A response
 * code of 200 delivers the result. Any other outcome shows the server's message if there is one
 * and delivers null, so observers should read null as failure.
 */
package com.lc.yaosubao.module_account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.httpresult.AddOldAccountResult
import com.lc.yaosubao.module_account.respository.AddOldStoreRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AddOldStoreModel : ViewModel() {
    fun addOldAccountPost(phone: String, code: String): LiveData<AddOldAccountResult?> =
        flow {
            val result = AddOldStoreRespository().addOldAccountPost(phone, code)
            if (result?.code == 200) {
                emit(result)
            } else {
                result?.message?.takeIf { it.isNotEmpty() }
                    ?.let { ToastUtil.longShow(it) }
                emit(null)
            }
        }.catch { e ->
            if (e is Exception) {
                // Only Exception subtypes go to the shared HTTP error handler. Other throwables
                // skip it but still end in a null emission.
                HttpErrorDeal.dealHttpError(e)
            }
            emit(null)
        }.asLiveData()
}
