/*
 * Runs one registration-settings request inside a flow exposed as LiveData, which collects it when
 * an observer becomes active. A code-200 result is emitted as is, while a null or other-code
 * result emits null after toasting any non-empty message. Thrown exceptions go to the shared HTTP
 * handler before null is emitted.
 */
package com.lc.yaosubao.module_account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.module_account.bean.UserInfoAccountResult
import com.lc.yaosubao.module_account.respository.RegisterSettingsAccountRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ShopListModel : ViewModel() {

    fun registerSettingsAccountPost(): LiveData<UserInfoAccountResult?> {
        return flow {
            val baseDataResult = RegisterSettingsAccountRespository().registerSettingsAccountPost()
            // Null and non-200 results both become null, so observers only need to check for null.
            if (baseDataResult == null || baseDataResult.code != 200) {
                baseDataResult?.message?.let {
                    if (it.isNotEmpty()) {
                        ToastUtil.longShow(it)
                    }
                }
                emit(null)
            } else {
                emit(baseDataResult)
            }
        }
            .catch {
                if (it is Exception) {
                    HttpErrorDeal.dealHttpError(it)
                }
                emit(null)
            }
            .asLiveData()
    }
}
