/*
 * Fetches one page of the group list for the current keywords and page and delivers it as
 * LiveData, with fields keeping list and paging state between calls. Non-200 or null responses and
 * thrown errors all reach observers as null.
 */
package com.lc.yaosubao.module_mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.module_mall.bean.PinListResult
import com.lc.yaosubao.module_mall.respository.PinGroupRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PinGroupModel: ViewModel() {
    var initList: MutableList<PinListResult.InfoBean.DataBean> = mutableListOf()
    var initPage = 1
    var keywords = ""
    var page = 1
    var isHasMore = true
    var initIsHasMore = true
    fun pinListPost(): LiveData<PinListResult?> {
        return flow {
            val respository = PinGroupRespository()
            // Each call builds a new flow and repository, so every observed LiveData makes its own
            // request.
            val result = respository.pinListPost(keywords,page); if (result?.code == 200) {
                emit(result)
            } else {
                // null goes out before the toast, so observers learn of the failure even when no
                // message exists.
                emit(null)
                if (result?.message.isNullOrEmpty().not()) {
                    result?.message?.let {
                        ToastUtil.longShow(it) }
                }
            }
        }.catch {
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()
    }


}
