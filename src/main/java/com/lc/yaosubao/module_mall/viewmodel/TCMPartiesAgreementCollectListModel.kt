/*
 * Runs the repository's agreeCollectPost call as a flow exposed through LiveData, emitting the
 * result when the code is 200 and null otherwise, so observers read null as failure.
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

class TCMPartiesAgreementCollectListModel : ViewModel(){
    var page = 1
    fun agreeSearchPost()= flow<TCMPartiesAgreementSearchResult?> {
        val result = TCMRespository().agreeCollectPost()
        // A null result also takes the else branch, emitting null without a toast.
        if (result?.code == 200){
            emit(result)
        }else{
            emit(null)
            if (!result?.message.isNullOrEmpty()){
                ToastUtil.longShow(result?.message)
            }
        }

    }.catch {
        // Errors other than Exception skip HttpErrorDeal but still emit null.
        if (it is Exception){
            HttpErrorDeal.dealHttpError(it)
        }
        emit(null)
    }.asLiveData()
}
