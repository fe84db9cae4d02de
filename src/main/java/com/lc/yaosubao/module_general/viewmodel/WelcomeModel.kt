/*
 * Turns two network requests into LiveData the UI can observe, each returning a nullable result.
 * Each call builds a new flow that creates a fresh repository, emits the result only when its code
 * is 200, and emits null otherwise. Error codes other than 411 show the server message as a toast
 * if it is non-empty. Thrown failures are handed to the shared HTTP error handler before null is
 * emitted. Each call returns a new LiveData, so every call sends a new request.
 */
package com.lc.yaosubao.module_general.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.module_general.bean.HomeOutOfStockResult
import com.lc.yaosubao.module_general.bean.WelcomeIndexResult
import com.lc.yaosubao.module_general.respository.WelcomeRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class WelcomeModel : ViewModel() {

    /**
     * 欢迎首页数据
     */
    fun welcomeIndexPost(): LiveData<WelcomeIndexResult?> {
        return flow {
            val respository = WelcomeRespository()
            val result = respository.welcomeIndexPost()
            // A null result gives a null code and falls to the else branch, where the message is
            // also null, so only null is emitted.
            when (result?.code) {
                200 -> emit(result)
                // 411 gives null with no toast.
                411 -> emit(null)
                else -> {
                    val message = result?.message
                    if (!message.isNullOrEmpty())
                        ToastUtil.longShow(message)
                    emit(null)
                }
            }
        }.catch {
            // Throwables that are not Exceptions skip the handler but still emit null.
            if (it is Exception)
                HttpErrorDeal.dealHttpError(it)
            emit(null)
        }.asLiveData()
    }

    /**
     * 缺货登记
     */
    fun homeOutOfStockPost(): LiveData<HomeOutOfStockResult?> {
        return flow {
            val respository = WelcomeRespository()
            val result = respository.homeOutOfStockPost()
            // Same code handling as welcomeIndexPost.
            when (result?.code) {
                200 -> emit(result)
                411 -> emit(null)
                else -> {
                    val message = result?.message
                    if (!message.isNullOrEmpty())
                        ToastUtil.longShow(message)
                    emit(null)
                }
            }
        }.catch {
            if (it is Exception)
                HttpErrorDeal.dealHttpError(it)
            emit(null)
        }.asLiveData()
    }
}
