/*
 * Wraps a paged store address request as LiveData: the flow passes on the repository result when
 * its code is 200, otherwise toasts any non-empty server message and emits null; thrown errors
 * also end in null.
 */
package com.lc.yaosubao.module_address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.module_address.bean.StoreAddressListResult
import com.lc.yaosubao.module_address.respository.AddressRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ConsigneeAddressListModel:ViewModel() {
    /**
     * Read when the flow runs, so set it before observing the returned LiveData.
     */
    var page = 1
    fun myStoreAddressListPost(): LiveData<StoreAddressListResult?> {
        return flow {
            val result = AddressRespository().myStoreAddressListPost(page)
            if (result?.code == 200) {
                emit(result)
            } else {
                result?.message?.run {
                    if(this.isNotEmpty()){
                        ToastUtil.longShow(this)
                    }
                }
                emit(null)
            }
        }.catch {
            // Throwables that are not Exceptions skip HttpErrorDeal but still emit null.
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(error = it as Exception)
            }
            emit(null)
        }.asLiveData()
    }
}
