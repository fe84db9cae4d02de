/*
 * Asks the server to send an order's invoice to an email address and exposes the result as
 * LiveData for the screen to observe. The user id is read once, when the model is created.
 */
package com.lc.yaosubao.module_order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_order.respository.InvoiceDetailRespository
import com.lc.yaosubao.network.HeaderUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InvoiceDetailModel : ViewModel() {
    val userId: String = HeaderUtil.getUserId()
    var indent_id:String= ""
    var url:String= ""
    fun newConfirmOrderPost(email: String, indent_id: String): LiveData<BaseDataResult?> {
        // The flow runs only when the returned LiveData gets an active observer, so the request
        // starts on observe and not on this call.
        return flow {
            val infoBean = InvoiceDetailRespository().downloadInvoicePost(userId, email, indent_id)
            // Any non-empty server message is toasted before the code is checked, so it appears on
            // failure as well as on success.
            infoBean?.message?.let {
                if (it.isNotEmpty()) {
                    ToastUtil.longShow(it)
                }
            }
            if (infoBean?.code==200) {
                emit(infoBean)
            } else {
                emit(null)
            }
        }.catch {
            // Thrown Exceptions go to HttpErrorDeal first, so observers get null for every
            // failure.
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()
    }
}
