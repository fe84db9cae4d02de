/*
 * Fetches shop info for the current page and id and exposes it as LiveData, emitting the result on
 * code 200 and null otherwise.
 */
package com.lc.yaosubao.module_mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.module_mall.bean.ShopInfoResult
import com.lc.yaosubao.module_mall.respository.ShopRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ShopModel : ViewModel() {

    /**
     * Read by shopInfoPost when its LiveData is observed, so set this first.
     */
    var id = ""
    var approvedStatus = ""
    var page = 1



    /**
     * Each call creates a new LiveData and request.
     */
    fun shopInfoPost(): LiveData<ShopInfoResult?> = flow {
        val respository = ShopRespository()
        val shopInfoResult = respository.shopInfoPost(page,id)
        if (shopInfoResult?.code == 200) {
            emit(shopInfoResult)
        } else {
            emit(null)
            shopInfoResult?.message?.takeIf { it.isNotEmpty() }?.let {
                ToastUtil.longShow(it)
            }
        }
    }.catch { if (it is Exception){ HttpErrorDeal.dealHttpError(it) }
        emit(null)
        }.asLiveData()

}
