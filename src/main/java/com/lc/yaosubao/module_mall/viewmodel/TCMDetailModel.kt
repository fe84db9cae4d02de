/*
 * Keeps a screen's selection and paging state and turns five repository requests into LiveData.
 * Each request method builds a cold flow that creates its own TCMRespository. The flow emits the
 * result only when its code is 200 and null otherwise, and turns thrown exceptions into null after
 * passing them to HttpErrorDeal. asLiveData starts the flow once the returned LiveData gets an
 * active observer, so every call makes a new request. Two requests read fields, currentType and
 * topSelectAgreementId, which callers must set before calling.
 */
package com.lc.yaosubao.module_mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.bean.TCMGoodsItem
import com.lc.yaosubao.module_mall.bean.TCMAgreeGoodsItem
import com.lc.yaosubao.module_mall.bean.TCMAgreeGoodsResult
import com.lc.yaosubao.module_mall.bean.TCMCartAgreeItem
import com.lc.yaosubao.module_mall.bean.TCMCartAgreeResult
import com.lc.yaosubao.module_mall.bean.TCMListDetailNoPageResult
import com.lc.yaosubao.module_mall.respository.TCMRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TCMDetailModel : ViewModel() {
    //已经选择
    var map: HashMap<String, TCMAgreeGoodsItem> = HashMap()
    //初始化数据
    var initList: MutableList<TCMGoodsItem> = mutableListOf()
    /**
     * These paging and count fields, and the selection sets and flags below, are not read or
     * changed by any method in this class, so callers own their values.
     */
    var currentBannerPage = 1
    var totalBannerCount = 1
    //已经部开处方-已经选择
    var set: MutableSet<String> = HashSet()
    var oldSet: MutableSet<String> = HashSet()
    //agreeId
    var topSelectAgreementId:String = ""
    //当前类型
    var currentType: String = "1"

    //top-bannerId
    var topSelectId: String = ""
    //底部banner
    var bannerList: MutableList<TCMCartAgreeItem> = arrayListOf()
    var totalOpenCount = 0
    var totalSelectCount = 0
    var d_page = 1
    //是否全选
    var isSelectAll: Boolean = false
    //是否全部展开
    var isOpenAll: Boolean = true

    /**
     * Removes only the first banner item whose id matches; an unknown id leaves the list
     * unchanged.
     */
    fun removeItemById(id: String) {
        for (item in bannerList) {
            if (item.id == id) {
                bannerList.remove(item)
                // The break ends the loop right after the removal, since going on iterating an
                // ArrayList after a structural change would throw ConcurrentModificationException.
                break
            }
        }
    }

    /**
     * Sends currentType (initially "1"); a non-200 reply emits null first and then shows the
     * server message as a long toast if it is non-empty.
     */
    fun tcmListDetailPost(): LiveData<TCMListDetailNoPageResult?> = flow {
        val respository = TCMRespository()
        val result = respository.tcmListDetailNoPagePost(currentType)
        if (result != null && result.code == 200) {
            emit(result)
        } else {
            emit(null)
            result?.let {
                if (it.message != null && it.message.isNotEmpty()) {
                    ToastUtil.longShow(it.message)
                }
            }
        }
    }.catch {
        // Only Exception subclasses reach HttpErrorDeal; other throwables are not reported, and in
        // both cases the observer receives null.
        if (it is Exception) {
            HttpErrorDeal.dealHttpError(it)
        }
        emit(null)
    }.asLiveData()

    /**
     * 已经接收的处方
     */
    fun agreeCartAgreePost(): LiveData<TCMCartAgreeResult?> = flow {
        val respository = TCMRespository()
        val result = respository.agreeCartAgreePost()
        if (result != null && result.code == 200) {
            emit(result)
        } else {
            emit(null)
            result?.let {
                if (it.message != null && it.message.isNotEmpty()) {
                    ToastUtil.longShow(it.message)
                }
            }
        }
    }.catch {
        if (it is Exception) {
            HttpErrorDeal.dealHttpError(it)
        }
        emit(null)
    }.asLiveData()

    /**
     * 剪去
     */
    fun agreeCartDestroyPost(id: String): LiveData<BaseDataResult?> = flow {
        val respository = TCMRespository()
        val result = respository.agreeCartDestroyPost(id)
        // Unlike the fetch methods, the server message is toasted before the code check, so it
        // appears on success as well as on failure.
        result?.let {
            if (it.message != null && it.message.isNotEmpty()) {
                ToastUtil.longShow(it.message)
            }
        }
        if (result != null && result.code == 200) {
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

    /**
     * 剪去
     */
    fun agreeDestroyPost(id: String): LiveData<BaseDataResult?> = flow {
        val respository = TCMRespository()
        val result = respository.agreeDestroyPost(id)
        result?.let {
            if (it.message != null && it.message.isNotEmpty()) {
                ToastUtil.longShow(it.message)
            }
        }
        if (result != null && result.code == 200) {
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

    /**
     * 已经接收的处方-商品
     */
    fun agreeGoodsPost(): LiveData<TCMAgreeGoodsResult?> = flow {
        val respository = TCMRespository()
        val result = respository.agreeGoodsPost(topSelectAgreementId)
        if (result != null && result.code == 200) {
            emit(result)
        } else {
            emit(null)
            result?.let {
                if (it.message != null && it.message.isNotEmpty()) {
                    ToastUtil.longShow(it.message)
                }
            }
        }
    }.catch {
        if (it is Exception) {
            HttpErrorDeal.dealHttpError(it)
        }
        emit(null)
    }.asLiveData()


}
