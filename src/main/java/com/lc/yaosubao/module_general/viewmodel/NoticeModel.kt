/*
 * Wraps two notice-repository requests as LiveData that emits the result only when its code is
 * 200, and null for any other code, a null result or a thrown error.
 */
package com.lc.yaosubao.module_general.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.httpresult.MessageListResult
import com.lc.yaosubao.module_general.respository.NoticeRespository
import com.lc.yaosubao.network.HeaderUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * 通知中心
 */
class NoticeModel : ViewModel() {
    /**
     * Read once when the model is created and reused by every readPost call.
     */
    val uid = HeaderUtil.getUserId()
    /**
     * Not changed here; callers set it before calling messageHomePost to choose the page.
     */
    var page: Int = 1


    // 消息列表
    fun messageHomePost(): LiveData<MessageListResult?> = flow {
        val result = NoticeRespository().messageHomePost(page)
        if (result?.code == 200) emit(result) else emit(null)
    }.catch {
        // Observers therefore cannot tell a failed request from a non-200 response.
        emit(null)
    }.asLiveData()

    //标记已读
    fun readPost(message_id: String): LiveData<BaseDataResult?> = flow {
        val result = NoticeRespository().readPost(uid, message_id)
        if (result?.code == 200) emit(result) else emit(null)
    }.catch {
        emit(null)
    }.asLiveData()

}
