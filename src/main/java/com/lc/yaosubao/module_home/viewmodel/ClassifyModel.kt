/*
 * Loads the first-level category list as LiveData: a flow asks the repository, emits the result
 * only on code 200, and turns every other outcome, including thrown errors, into a null emission.
 */
package com.lc.yaosubao.module_home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.module_home.bean.NewFirstClassifyListResult
import com.lc.yaosubao.module_home.respository.ClassifyRespository
import com.lc.yaosubao.utils.LoginUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ClassifyModel : ViewModel() {
    val INTENT_TYPE_ID01 = "107"
    val INTENT_TYPE_ID02 = "244"
    //新增一级分类列表
    fun classifyNewFirstListPost(): LiveData<NewFirstClassifyListResult?> = flow {
        val result  = ClassifyRespository().classifyNewFirstListPost("")
        // A null result gives a null code, so it falls to the else branch, which emits null
        // without a toast.
        when (result?.code) {
            200 -> {
                emit(result)
            }
            // 411: token invalid
            411->{
                LoginUtil.tokenFail()
                emit(null)
            }
            else ->{
                result?.message?.apply { if(isNotEmpty()){
                    ToastUtil.longShow(this)
                } }
                emit(null)
            }
        }
    }.catch {
        // Only Exception subclasses reach HttpErrorDeal; any other throwable still ends in a null
        // emission.
        if(it is Exception){
            HttpErrorDeal.dealHttpError(it)
        }
       emit(null)
    }.asLiveData()
}
