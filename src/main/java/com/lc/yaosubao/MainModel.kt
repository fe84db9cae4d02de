/*
 * Turns one user-info request into LiveData: the flow fetches the record for uid and emits it only
 * when the response code is 200, and a missing response, another code or an exception all arrive
 * as null.
 */
package com.lc.yaosubao

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.BaseReqData
import com.lc.yaosubao.module_home.bean.UserInfoData
import com.lc.yaosubao.module_home.respository.HomeRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MainModel:ViewModel() {
    /**
     * Read when the flow is collected by an observer, so it must be set before the returned
     * LiveData is observed.
     */
    var uid:String = ""

    fun loadUserInfo(): LiveData<BaseReqData<UserInfoData>?> {
      return flow{
            val repository = HomeRespository();
            val data = repository.loadUserInfo(uid)
            if (data==null || data.code!=200){
                emit(null)
            }else{
                emit(data)
            }
        }.catch{ emit(null) }.asLiveData()
    }
}
