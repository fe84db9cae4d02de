/*
 * ViewModel exposing two account requests as LiveData: loading a page of review records and
 * withdrawing a review application. Each call wraps a new RegisterSettingsAccountRespository
 * request in a flow. The flow emits the result only when its code is 200 and null otherwise.
 * Thrown exceptions go to HttpErrorDeal and also become null, so observers see null on every
 * failure.
 */
package com.lc.yaosubao.module_account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_account.bean.AptitudeQualificationsResult
import com.lc.yaosubao.module_account.respository.RegisterSettingsAccountRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ModifyRecordModel : ViewModel() {
    /**
     * Sent with both requests; it is read when the flow runs, so it must be set before the
     * returned LiveData is observed.
     */
    var uid = ""

    /**
     * Read at collection time, so changing it and calling again loads another page.
     */
    var page = 1

    /**
     * 审核记录
     */
    fun aptitudeQualificationsPost(): LiveData<AptitudeQualificationsResult?> {
        return flow<AptitudeQualificationsResult?> {
            val respository = RegisterSettingsAccountRespository()

            val aptitudeQualificationsResult = respository.aptitudeQualificationsPost(page, uid)

            if (aptitudeQualificationsResult!=null && aptitudeQualificationsResult.code == 200 )
                emit(aptitudeQualificationsResult)
            else {
                // Only failures toast the server message here; withdrawApplicationPost toasts it
                // on success too.
                aptitudeQualificationsResult?.let {
                    if (!it.message.isNullOrEmpty()) {
                        ToastUtil.longShow(it.message)
                    }
                }
                emit(null)
            }

        }.catch {
            // Only Exception subtypes reach HttpErrorDeal, but any Throwable still yields null.
            if (it is Exception) HttpErrorDeal.dealHttpError(it)
            emit(null)
        }.asLiveData()
    }

    /**
     * 撤销审核单
     */
    fun withdrawApplicationPost(id : String): LiveData<BaseDataResult?> {
        return flow<BaseDataResult?> {
            val respository = RegisterSettingsAccountRespository()

            val withdrawApplication = respository.withdrawApplicationPost(id,uid)

            withdrawApplication?.let {
                if (!it.message.isNullOrEmpty()) {
                    ToastUtil.longShow(it.message)
                }
            }

            if (withdrawApplication!=null && withdrawApplication.code == 200 )
                emit(withdrawApplication)
            else {
                emit(null)
            }

        }.catch {
            if (it is Exception) HttpErrorDeal.dealHttpError(it)
            emit(null)
        }.asLiveData()
    }


}
