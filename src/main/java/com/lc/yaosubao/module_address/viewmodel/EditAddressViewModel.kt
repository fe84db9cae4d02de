/*
 * Sends an address create-or-edit request built from the view model's mutable fields and exposes
 * the outcome as LiveData. Callers set isEdit, currentId, currentName, currentPhone and
 * currentFlag before calling editAddressPost. Any non-empty server message is toasted, and
 * observers receive the result only when its code is 200; in every other case they receive null.
 */
package com.lc.yaosubao.module_address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_address.respository.AddressRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class EditAddressViewModel : ViewModel() {

    var isEdit = false
    var currentId = ""
    var currentName = ""
    var currentPhone = ""
    var isDefault = false
    var currentFlag = 1


    fun editAddressPost(): LiveData<BaseDataResult?> = flow {
        val respository = AddressRespository()
        val result = respository.editAddressPost(isEdit, currentId, currentName, currentPhone, currentFlag)
        result?.let {
            val message = it.message
            if (!message.isNullOrEmpty()) {
                ToastUtil.longShow(message)
            }
        }
        // A null result also takes this branch, since null != 200.
        if (result?.code != 200) {
            emit(null)
            return@flow
        }
        emit(result)
    }.catch {
        if (it is Exception) {
            HttpErrorDeal.dealHttpError(it)
        }
        emit(null)
    }.asLiveData()
}
