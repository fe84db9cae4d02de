/*
 * Backs the mine screen with four one-shot server queries, each built as a flow and exposed as
 * LiveData that sends the request once an observer is active. Every query delivers the result on
 * code 200 and null otherwise, so observers cannot tell a non-200 reply from a thrown error.
 */
package com.lc.yaosubao.module_home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.BaseReqData
import com.lc.appbase.utils.TextUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.httpresult.GetNickNameResult
import com.lc.yaosubao.httpresult.MessageListResult
import com.lc.yaosubao.module_home.bean.CheckNeedChangePswResult
import com.lc.yaosubao.module_home.bean.UserInfoData
import com.lc.yaosubao.module_home.respository.HomeRespository
import com.lc.yaosubao.module_live.respository.PersonInfoRespository
import com.lc.yaosubao.module_general.respository.NoticeRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Each call builds a new flow, so calling a method again sends a new request rather than sharing
 * an earlier one.
 */
class MineModel : ViewModel() {
    // header区域的高度
    var headerViewHeight = 0
    // 消息数量
    var message_count = 0
    // 用户的id
    var uid = TextUtil.replaceEmpty2(MyApplication.basePreferences.userID)
    // 用户的状态
    var status = ""

    /*获取首页消息*/
    fun messageHomePost(): LiveData<MessageListResult?> = flow {
        val respository = NoticeRespository()
        val result = respository.messageHomePost(1)
        if (result?.code == 200) {
            emit(result)
        } else {
            emit(null)
        }
    }.catch {
        // Because catch follows the emitting block, a failed repository call becomes a null value
        // instead of ending with no value.
        emit(null)
    }.asLiveData()

    /*检查是否需要修改密码*/
    fun checkNeedChangePswPost(): LiveData<CheckNeedChangePswResult?> = flow{
        val respository = PersonInfoRespository()
        val result = respository.checkNeedChangePswPost()
        if (result?.code == 200) {
            emit(result)
        } else {
            emit(null)
        }
    }.catch {
        emit(null)
    }.asLiveData()

    /*查询用户信息*/
    fun loadUserInfo(): LiveData<BaseReqData<UserInfoData>?> = flow {
        val respository = HomeRespository()
        // Uses the uid captured at construction.
        val data = respository.loadUserInfo(uid)
        if (data?.code == 200) {
            emit(data)
        } else {
            emit(null)
        }
    }.catch {
        emit(null)
    }.asLiveData()

    /**
     * 获取用户的nick_name
     */
    fun getNickNamePost(): LiveData<GetNickNameResult?> = flow {
        val respository = PersonInfoRespository()
        val result = respository.getNickNamePost()
        if (result?.code == 200) {
            emit(result)
        } else {
            emit(null)
        }
    }.catch {
        emit(null)
    }.asLiveData()
}
