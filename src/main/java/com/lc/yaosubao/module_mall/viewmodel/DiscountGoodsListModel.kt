/*
 * Holds the paging and filter state for a discounted-goods list and fetches one page from a new
 * DiscountGoodsListRespository. Callers set keywords, isIds and page before observing
 * discountGoodsList. The returned LiveData then emits the result when its code is 200, and null
 * otherwise.
 */
package com.lc.yaosubao.module_mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.bean.DiscountGoodsItem
import com.lc.yaosubao.module_mall.bean.DiscountGoodsListResult
import com.lc.yaosubao.module_mall.respository.DiscountGoodsListRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DiscountGoodsListModel : ViewModel() {

    //------抢购商品列表参数-------
    var initList = mutableListOf<DiscountGoodsItem>() //初始化数据
    /**
     * The request reads page; initPage and initIsHasMore are only stored here for callers.
     */
    var initPage = 1
    var initIsHasMore = true
    var isIds = "" //title列表
    var keywords = "" //搜索关键词
    var page = 1
    var isHasMore = true

    //------------接口请求区域------------
    //抢购商品列表
    fun discountGoodsList(): LiveData<DiscountGoodsListResult?> {
        return flow<DiscountGoodsListResult?> {
            val result = DiscountGoodsListRespository().discountGoodsList(keywords,
                isIds,page)
            if (result?.code == 200) {
                emit(result)
            } else {
                // Unlike CollectModel, the message is toasted only on failure, after null is
                // emitted.
                emit(null)
                if (!result?.message.isNullOrEmpty()) {
                    ToastUtil.longShow(result?.message!!)
                }
            }
        }.catch {
            // A non-Exception throwable skips HttpErrorDeal but still yields null.
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()
    }

}
