/*
 * Backs a browsing-history and favorites screen by holding its paging, search and edit state and
 * turning repository calls into LiveData. Each request method builds a flow that calls a
 * repository once and emits the result only when its code is 200, otherwise null. Any Exception
 * thrown is passed to HttpErrorDeal and also ends in null. Observers must null-check every
 * emission.
 */
package com.lc.yaosubao.module_mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.TextUtil
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_mall.bean.GetBrowseResult
import com.lc.yaosubao.module_mall.respository.BrowsingHistoryRespository
import com.lc.yaosubao.module_mall.respository.CollectRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class BrowsingHistoryModel : ViewModel() {

    var isEdit = false
    var initList = mutableListOf<GetBrowseResult.DataBeanX.DataBean>()
    var initPage = 1
    var initIsHasMore = true
    var isCollect = true
    var isEmpty = true
    /**
     * Read once when the ViewModel is built, so a user change afterwards is not picked up here.
     */
    val uid = TextUtil.replaceEmpty2(MyApplication.basePreferences.getUserID())
    var keywords = ""
    var currentType = ""
    var page = 1
    var isHasMore = true
    /**
     * The flow runs when the returned LiveData gets an active observer, so keywords and page are
     * read then, not when this method is called.
     */
    fun getBrowsePost(): LiveData<GetBrowseResult?> = flow {
        val res = BrowsingHistoryRespository().getBrowsePost(keywords,uid,page)
        if (res?.code == 200)emit(res)
        else{
            emit(null)
            // A toast appears only on a non-200 reply with a non-empty message.
            res?.message?.let {
                if(it.isNotEmpty())ToastUtil.longShow(it)
            }
        }
    }
        .catch { if (it is Exception) HttpErrorDeal.dealHttpError(it)
            emit(null)}
        .asLiveData()

    fun delBrowsePost(id:String): LiveData<BaseDataResult?> = flow {
        val res = BrowsingHistoryRespository().delBrowsePost(id)
        // Unlike the list loaders, the message is toasted before the code check, so success
        // messages are shown too.
        res?.message?.let {
            if(it.isNotEmpty()) ToastUtil.longShow(it)
        }
        if (res?.code == 200)emit(res)
        else emit(null)
    }
        .catch { if (it is Exception) HttpErrorDeal.dealHttpError(it)
            emit(null)}
        .asLiveData()

    fun getCollectListPost(): LiveData<GetBrowseResult?> = flow {
        // No uid is sent here, unlike getBrowsePost.
        val res = BrowsingHistoryRespository().getCollectPost(keywords,page)
        if (res?.code == 200)emit(res)
        else{
            emit(null)
            res?.message?.let {
                if(it.isNotEmpty())ToastUtil.longShow(it)
            }
        }
    }
        .catch {
            if (it is Exception) HttpErrorDeal.dealHttpError(it)
            emit(null)
        }
        .asLiveData()

    fun cancelCollectPost(id: String,id2:String): LiveData<BaseDataResult?> = flow {
        val res = CollectRespository().cancelCollectPost(id,id2)
        // Same pattern as delBrowsePost: any non-empty message is shown, whatever the code.
        res?.message?.let { if(it.isNotEmpty())ToastUtil.longShow(it) }
        if (res?.code == 200)emit(res)
        else emit(null)
    }
        .catch { if (it is Exception) HttpErrorDeal.dealHttpError(it)
            emit(null)}
        .asLiveData()

}
