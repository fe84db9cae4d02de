/*
 * Loads one page of buying-list goods as LiveData; the fields hold search and paging state that
 * callers set before each request. A code-200 response is emitted, while any other response or a
 * thrown error becomes null.
 */
package com.lc.yaosubao.module_mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.entity.LimitBuyGoodsItem
import com.lc.yaosubao.module_mall.bean.BuyingListResult
import com.lc.yaosubao.module_mall.respository.LimitBuyingMoreRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LimitBuyingMoreModel: ViewModel() {
    var initList: MutableList<LimitBuyGoodsItem>     = mutableListOf()
    var initPage = 1
    var keywords = ""
    var page = 1
    var isHasMore = true
    var initIsHasMore = true
    fun homeCategoryPost(): LiveData<BuyingListResult?> {
        return flow {
            val respository = LimitBuyingMoreRespository()
            // keywords and page are read only when the flow runs, which asLiveData starts once the
            // returned LiveData has an active observer.
            val result = respository.buyingListPost(keywords,page); if (result?.code == 200) {
                emit(result)
            } else {
                emit(null)
                if (result?.message.isNullOrEmpty().not()) {
                    result?.message?.let {
                        ToastUtil.longShow(it) }
                }
            }
        }.catch {
            // Only Exception subclasses reach the error handler; other Throwables still end in
            // null.
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()
    }


}
