/*
 * Loads one page of home category goods as LiveData, using the keywords, currentType and page set
 * on the model beforehand. A code-200 result is emitted. Otherwise null is emitted and any
 * non-empty server message is toasted, while exceptions go to HttpErrorDeal and also yield null.
 */
package com.lc.yaosubao.module_mall.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.entity.GoodsDataItem
import com.lc.yaosubao.module_mall.bean.HomeCategoryListResult
import com.lc.yaosubao.module_mall.respository.HomeCategoryDetailRespository

import java.util.ArrayList

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class HomeCategoryDetailModel : ViewModel() {
    var keywords: String = ""
    var currentType = ""
    var page = 1
    var isHasMore = true
    var initIsHasMore = true
    var initPage = 1
    var initList: MutableList<GoodsDataItem> = ArrayList()
    fun homeCategoryPost() = flow {
        val result = HomeCategoryDetailRespository().homeCategoryPost(
                keywords, currentType,
                page
        )
        when {
            result != null && result.code == 200 -> emit(result)
            else -> {
                emit(null)
                result?.message?.run {
                    if (this.isNotEmpty()) {
                        ToastUtil.longShow(this)
                    }
                }
            }
        }
    }.catch {
        // Only Exception subclasses reach HttpErrorDeal; any other Throwable is still turned into
        // null without being reported.
        if (it is Exception) {
            HttpErrorDeal.dealHttpError(it)
        }
        emit(null)
    }.asLiveData()
}
