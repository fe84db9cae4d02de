/*
 * ViewModel that requests an SMS verification code and exposes the outcome as LiveData through a
 * flow. Any server message is shown as a toast. The result is emitted only when its code is 200
 * and null otherwise. Exceptions go to HttpErrorDeal and also yield null.
 */
package com.lc.yaosubao.module_account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.BaseReqData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.httpresult.SmsCodeResult
import com.lc.yaosubao.module_account.respository.MsgCodeRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MsgCodeModel : ViewModel() {

    var phone = ""

    var code = ""

    fun loadSmsCodeData(phone: String, type: String, flag: Int): LiveData<BaseReqData<SmsCodeResult>?> {
        return flow<BaseReqData<SmsCodeResult>?> {
            val respository = MsgCodeRespository()

            // The phone parameter is sent here, not the phone field.
            val smsCodeResult = respository.loadSmsCodeData(phone,type,flag)

            smsCodeResult?.let {
                if (!it.message.isNullOrEmpty()) {
                    ToastUtil.longShow(it.message)
                }
            }
            if (smsCodeResult!=null && smsCodeResult.code == 200 )
                emit(smsCodeResult)
            else {
                emit(null)
            }

        }.catch {
            if (it is Exception) HttpErrorDeal.dealHttpError(it)
            emit(null)
        }.asLiveData()
    }


}
