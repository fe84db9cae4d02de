/*
 * Runs a keyword search through a new TCMRespository on every call and returns LiveData that
 * yields the response when its code is 200 and null otherwise. The flow is cold, so the request
 * only starts once the LiveData gains an active observer.
 */
package com.lc.yaosubao.module_mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.module_mall.bean.TCMPartiesAgreementSearchResult
import com.lc.yaosubao.module_mall.respository.TCMRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TCMPartiesAgreementSearchResultModel:ViewModel() {

    var currentClickId = "" // 当前点击商品ID
    var currentClickCollect = "" // 当前点击商品收藏状态
    var currentClickPos1 = -1
    var currentClickPos2 = -1

    var keyWords = ""
    var page = 1

    fun agreeSearchPost(
        key: String,
    ): LiveData<TCMPartiesAgreementSearchResult?> {
        return flow {
            val response = TCMRespository().agreeSearchPost(key)
            if (response?.code == 200) {
                emit(response)
            } else {
                emit(null)
                if (response?.message?.isNotEmpty() == true){
                    ToastUtil.longShow(response.message)
                }
            }
        }.catch {
            // Only Exception subclasses are passed to HttpErrorDeal, but any caught throwable
            // still emits null, so a failed request reaches observers as null.
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()
    }
}
