/*
 * Exposes two lookups for the current user as LiveData, each built from a cold flow that calls a
 * repository with uid and is converted by asLiveData. A null response, a non-200 code or a thrown
 * error each becomes a null emission, so observers treat null as failure.
 */
package com.lc.yaosubao.module_account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.BaseReqData
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.httpresult.ExamineRefuseResult
import com.lc.yaosubao.module_account.respository.ApproveStateRespository
import com.lc.yaosubao.module_home.bean.UserInfoData
import com.lc.yaosubao.module_home.respository.HomeRespository
import com.lc.yaosubao.network.HeaderUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ApproveStateModel : ViewModel() {
    /**
     * Read once when the model is created; later calls reuse this value unless it is reassigned.
     */
    var uid = HeaderUtil.getUserId()

    fun loadUserInfo(): LiveData<BaseReqData<UserInfoData>?> = flow {
        val data = HomeRespository().loadUserInfo(uid)
        if (data != null) {
            if (data.code == 200) {
                emit(data)
            } else {
                emit(null)
            }
        } else {
            emit(null)
        }
    }.catch {
        emit(null)
    }.asLiveData()

    /**
     * Name: examineRefusePost
     * Description: 练品商未通过原因
     */
    fun examineRefusePost(): LiveData<ExamineRefuseResult?> = flow {
        val data = ApproveStateRespository().examineRefusePost(uid)
        if (data != null) {
            if (data.code == 200) {
                emit(data)
            } else {
                // Only this method shows the server message as a toast before emitting null;
                // loadUserInfo fails silently.
                if (!data?.message.isNullOrEmpty()) {
                    ToastUtil.longShow(data?.message)
                }
                emit(null)
            }
        } else {
            emit(null)
        }
    }.catch {
        emit(null)
    }.asLiveData()
}
