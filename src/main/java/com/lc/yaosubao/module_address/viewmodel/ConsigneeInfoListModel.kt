/*
 * Gives screens LiveData for a paged address info list and for deleting an address by id, each
 * running one repository request in a flow. A code 200 result is emitted; any other code, a null
 * result or a thrown error emits null, with errors handed to HttpErrorDeal.
 */
package com.lc.yaosubao.module_address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.httpresult.NewAddressInfoListResult
import com.lc.yaosubao.module_address.respository.AddressRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ConsigneeInfoListModel :ViewModel() {
    /**
     * Read when the list flow runs, not when addressNewInfoListPost is called.
     */
    var page =1
    fun addressNewInfoListPost():LiveData<NewAddressInfoListResult?>{
        return flow {
            val result = AddressRespository().addressNewInfoListPost(page)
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
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(error = it as Exception)
            }
            emit(null)
        }.asLiveData()
    }

    fun addressInfoDeletePost(id: String): LiveData<BaseDataResult?> {
        return flow {
            val result = AddressRespository().addressInfoDeletePost(id)
            // The server message is toasted before the code check, so a non-empty message shows on
            // success as well as failure, unlike the list call.
            result?.message?.run {
                if(this.isNotEmpty())
                    ToastUtil.longShow(this)
            }

            if (result?.code == 200) {
                emit(result)
            } else {

                emit(null)
            }
        }.catch {
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(error = it as Exception)
            }
            emit(null)
        }.asLiveData()
    }
}
