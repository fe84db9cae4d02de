/*
 * Exposes the customer-service request as LiveData for a screen to observe. Each call to
 * customerPost builds a new flow, which runs when observed. It emits the result on code 200.
 * Otherwise it emits null, after calling LoginUtil.tokenFail for 411 or showing a non-empty server
 * message.
 */
package com.lc.yaosubao.module_general.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.httpresult.CustomerResult
import com.lc.yaosubao.module_general.respository.CustomerRespository
import com.lc.yaosubao.utils.LoginUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CustomerModel : ViewModel() {

    var service_online_url = ""

    fun customerPost(): LiveData<CustomerResult?> = flow<CustomerResult?> {
        CustomerRespository().customerPost().let {
            if (it?.code == 200) {
                emit(it)
            } else {
                if (it?.code == 411) {
                    LoginUtil.tokenFail()
                } else {
                    if (!it?.message.isNullOrEmpty()) {
                        ToastUtil.longShow(it?.message!!)
                    }
                }
                emit(null)
            }
        }
    }
        .catch { e ->
            (e as? Exception)?.let { HttpErrorDeal.dealHttpError(it) }
            emit(null)
        }
        .asLiveData()

}
