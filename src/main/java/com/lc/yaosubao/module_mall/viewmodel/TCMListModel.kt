/*
 * Holds the search and filter state for a traditional Chinese medicine list screen and exposes
 * three network calls as LiveData. Each method wraps a suspend call on a freshly built
 * TCMRespository in a cold flow, which asLiveData starts only once an observer is active. Fields
 * such as page, keywords and the current filters are therefore read at that moment, so callers
 * must set them before observing. Every path emits either the successful result or null.
 */
package com.lc.yaosubao.module_mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.module_mall.bean.TCMListDetailResult
import com.lc.yaosubao.module_mall.bean.TCMListResult
import com.lc.yaosubao.module_mall.bean.TraditionalGrainSettingResult
import com.lc.yaosubao.module_mall.respository.TCMRespository
import com.lc.yaosubao.utils.picker.TCMScreenItemData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TCMListModel : ViewModel() {
    var isLive = false
    public var user_id: String = MyApplication.basePreferences.userID // 用户id
    public var currentType: String = "1" // 现在选择的是哪个类
    public var standard_type: MutableList<TCMScreenItemData> = mutableListOf() // 品质标准筛选选项
    public var packing: MutableList<TCMScreenItemData> = mutableListOf() // 包装方式筛选选项
    public var validity_time: MutableList<TCMScreenItemData> = mutableListOf() // 保质期筛选选项
    /**
     * Only tcmListPost sends this value, and nothing in this class advances it, so callers must
     * change it before observing.
     */
    public var page = 1 // 翻页页码
    /**
     * Sent only by tcmListDetailPost, so list paging and category paging move independently.
     */
    public var d_page = 1 // 获取分类需要的页码
    public var keywords = "" // 搜索关键字
    public var currentStandardType = "" // 当前品质标准
    public var currentPacking = "" // 当前包装方式
    public var currentValidityTime = "" // 当前保质期
    public var sessionId: String = "0"


    /**
     * 颗粒设置接口
     */
    fun traditionalGrainSettingPost(): LiveData<TraditionalGrainSettingResult?> {
        return flow {
            val respository = TCMRespository()
            val result = respository.traditionalGrainSettingPost(currentType)
            // A null result and a non-200 code both emit null. The toast appears only when a
            // non-empty message came back, so a null response fails without any visible message.
            if (result?.code == 200) {
                emit(result)
            } else {
                emit(null)
                val msg = result?.message
                if (result != null && !msg.isNullOrEmpty())
                    ToastUtil.longShow(msg)
            }
        }.catch {
            // The catch block receives any Throwable. Only Exception subclasses reach
            // HttpErrorDeal, but null is emitted for every upstream error, so observers always get
            // a value.
            if (it is Exception)
                HttpErrorDeal.dealHttpError(it)
            emit(null)
        }.asLiveData()
    }

    /**
     * 中药列表接口
     */
    fun tcmListPost(): LiveData<TCMListResult?> {
        return flow {
            val respository = TCMRespository()
            // The arguments are positional, so their order must match the repository's parameter
            // order.
            val result = respository.tcmListPost(
                page,
                user_id,
                currentType,
                keywords,
                currentStandardType,
                currentPacking,
                currentValidityTime
            )
            if (result?.code == 200) {
                emit(result)
            } else {
                emit(null)
                val msg = result?.message
                if (result != null && !msg.isNullOrEmpty())
                    ToastUtil.longShow(msg)
            }
        }.catch {
            if (it is Exception)
                HttpErrorDeal.dealHttpError(it)
            emit(null)
        }.asLiveData()
    }

    /**
     * 列表分类获取接口
     */
    fun tcmListDetailPost(): LiveData<TCMListDetailResult?> {
        return flow {
            val respository = TCMRespository()
            val result = respository.tcmListDetailPost(
                d_page,
                currentType
            )
            if (result?.code == 200) {
                emit(result)
            } else {
                emit(null)
                val msg = result?.message
                if (result != null && !msg.isNullOrEmpty())
                    ToastUtil.longShow(msg)
            }
        }.catch {
            if (it is Exception)
                HttpErrorDeal.dealHttpError(it)
            emit(null)
        }.asLiveData()
    }
}
