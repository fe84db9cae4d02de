/*
 * Wraps the set-favourite and cancel-favourite requests of a new CollectRespository in a cold flow
 * turned into LiveData, so the request runs once the returned LiveData gets an active observer.
 * Any non-empty server message is shown as a long toast, a result with code 200 is emitted, and
 * any other code, a null result or a caught exception yields null.
 */
package com.lc.yaosubao.module_mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_mall.respository.CollectRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CollectModel: ViewModel() {

    //设置收藏
    fun setCollectPost(goods_id: String, combination_id: String,category: Int): LiveData<BaseDataResult?> {
        return flow<BaseDataResult?> {
            val result =
                CollectRespository().setCollectPost(goods_id, combination_id, category)
            // The toast comes before the code check, so success and failure messages are both
            // shown.
            if (!result?.message.isNullOrEmpty()) {
                ToastUtil.longShow(result?.message!!)
            }
            if (result?.code == 200) {
                emit(result)
            } else {
                emit(null)
            }
        }.catch {
            // Only Exception subclasses reach HttpErrorDeal, but every caught throwable still
            // emits null.
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()
    }

    //取消收藏
    fun cancelCollectPost(goods_id: String, combination_id: String): LiveData<BaseDataResult?> {
        // Same handling as setCollectPost; the only difference is that no category is passed.
        return flow<BaseDataResult?> {
            val result =
                CollectRespository().cancelCollectPost(goods_id, combination_id)
            if (!result?.message.isNullOrEmpty()) {
                ToastUtil.longShow(result?.message!!)
            }
            if (result?.code == 200) {
                emit(result)
            } else {
                emit(null)
            }
        }.catch {
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()
    }
}
