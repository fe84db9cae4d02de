/*
 * Holds the search screen's state (category, page, keyword) and exposes three requests, each
 * wrapping a repository call in a flow turned into LiveData. A response with code 200 is emitted
 * as is. Any other response emits null and toasts a non-empty server message. Thrown exceptions
 * are passed to HttpErrorDeal and also emit null. Each call builds a new LiveData, and the flow
 * runs once that LiveData gets an active observer.
 */
package com.lc.yaosubao.module_mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.module_mall.bean.HotSearchResult
import com.lc.yaosubao.module_mall.bean.SearchGoodsListResult
import com.lc.yaosubao.module_mall.bean.SearchShopResult
import com.lc.yaosubao.module_mall.respository.SearchRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SearchModel : ViewModel() {

    val CATEGORY01 = "1"
    val CATEGORY02 = "2"

    /**
     * isSearchGoods and stringByCategory are both derived from this value, so changing it switches
     * both.
     */
    var currentCategory = CATEGORY01
    var isHasMore = true

    var page:Int = 1
    var keyword: String = ""

    val stringByCategory: String
        get() = if (currentCategory == CATEGORY01) "商品" else "事业部"

    val isSearchGoods: Boolean
        get() = currentCategory == CATEGORY01

    var isShowHistory = true

    /**
     * 搜索事业部
     */
    fun searchShopPost() = flow {
        val result = SearchRespository().searchShopPost(page,keyword)
        // A null result also takes the else branch, emitting null with no toast.
        if (result?.code == 200) {
            emit(result)
        } else {
            emit(null)
            result?.message?.let{
                if (it.isNotEmpty()) ToastUtil.longShow(it)
            }
        }
    }.catch {
        // Throwables that are not Exceptions skip the handler but still emit null.
        if (it is Exception) HttpErrorDeal.dealHttpError(it)
        emit(null)
    }.asLiveData()

    /**
     * 热门搜索
     * @param category 搜索类别 1=商品，2=事业部
     */
    fun hotSearchPost(category:String) = flow {
        val result = SearchRespository().hotSearchPost(category)
        if (result?.code == 200) {
            emit(result)
        } else {
            emit(null)
            result?.message?.let{
                if (it.isNotEmpty()) ToastUtil.longShow(it)
            }
        }
    }.catch {
        if (it is Exception) HttpErrorDeal.dealHttpError(it)
        emit(null)
    }.asLiveData()

    /**
     * 搜索商品
     */
    fun getNewGoodsPost() = flow {
        // page and keyword are read when the flow runs, not when this method is called.
        val result = SearchRespository().getNewGoodsPost(page, keyword, "0","0","0","0")
        if (result?.code == 200) {
            emit(result)
        } else {
            emit(null)
            result?.message?.let{
                if (it.isNotEmpty()) ToastUtil.longShow(it)
            }
        }
    }.catch {
        if (it is Exception) HttpErrorDeal.dealHttpError(it)
        emit(null)
    }.asLiveData()
}
