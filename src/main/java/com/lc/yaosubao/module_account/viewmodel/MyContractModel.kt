/*
 * Fetches the user's contract list as LiveData: a flow queries the repository, emits the result
 * only for code 200, otherwise toasts any server message and emits null, and sends thrown errors
 * to the shared HTTP handler plus null.
 */
package com.lc.yaosubao.module_account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.module_account.bean.MyContractListResult
import com.lc.yaosubao.module_account.respository.MyContractRespository
import com.lc.yaosubao.network.HeaderUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MyContractModel:ViewModel(){

    /**
     * Read once when the model is created and reused by every request.
     */
    val uid = HeaderUtil.getUserId()

    /**
     * 我的合同
     * 合同列表
     */
    fun myContractListPost(): LiveData<MyContractListResult?> {
        //请求服务器
        return flow<MyContractListResult?> {
            val respository = MyContractRespository()
            val result = respository.myContractListPost(uid)

            if (result != null && result.code == 200) {
                emit(result)
            } else {
                if (result != null && !result.message.isNullOrEmpty()) {
                    ToastUtil.longShow(result.message)
                }
                //请求失败，发送空结果
                emit(null)
            }

        }.catch {
            // Throwables that are not Exceptions skip the handler but still end in a null
            // emission.
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()  //转成liveData
    }

}
