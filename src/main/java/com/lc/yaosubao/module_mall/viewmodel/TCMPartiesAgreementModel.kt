/*
 * Wraps three repository requests as LiveData and keeps the screen's current selection, paging and
 * load-type values in public mutable fields. Each call builds a new flow, and asLiveData runs it
 * once an observer is active and cancels it after the observer has been gone past a timeout. Any
 * non-200 response, null response or thrown exception reaches observers as null, so they must
 * check for null.
 */
package com.lc.yaosubao.module_mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.module_mall.bean.MeetClassLevel1Result
import com.lc.yaosubao.module_mall.bean.MeetClassLevel2Result
import com.lc.yaosubao.module_mall.bean.TCMListDetailResult
import com.lc.yaosubao.module_mall.respository.TCMRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TCMPartiesAgreementModel: ViewModel() {
    var currentClickId = ""
    var currentClickCollect = ""
    /**
     * Positions start at -1, which no list index takes, until a caller sets them.
     */
    var currentClickPos1 = -1
    var currentClickPos2 = -1
    var currentLeftId = ""
    var d_page = 1
    var RUSH_BAR_DETAIL_LOAD_TYPE01 = 0
    var currentType = "2"
    var RUSH_BAR_DETAIL_LOAD_TYPE02 = 1
    var RUSH_BAR_DETAIL_LOAD_TYPE03 = 2

    // Emits the result only when code is 200; otherwise emits null and shows the server message.
    fun meetClassPost(): LiveData<MeetClassLevel1Result?> =
        flow {
            val meetClassResult = TCMRespository().meetClassPost()
            if(meetClassResult != null && meetClassResult.code == 200){
                emit(meetClassResult)
            }else{
                emit(null)
                // A null result still emits null but shows no toast, and an empty message is
                // skipped too.
                meetClassResult?.message?.let {
                    if(it.isNotEmpty()){
                        ToastUtil.longShow(it)
                    }
                }
            }
        }.catch {
            // Only Exceptions go to the shared HTTP error handler; any other Throwable skips it,
            // yet null is still emitted below.
            if(it is Exception){
                HttpErrorDeal.dealHttpError(it)
            }
            // Emitting here gives observers a null value instead of leaving the LiveData silent
            // after a failure.
            emit(null)
        }.asLiveData()

    fun meetGoodsPost(class_id: String): LiveData<MeetClassLevel2Result?> =
        flow {
            // A new repository is created on each call rather than held by the view model.
            val meetGoodsResult = TCMRespository().meetGoodsPost(class_id)
            if(meetGoodsResult != null && meetGoodsResult.code == 200){
                emit(meetGoodsResult)
            }else{
                emit(null)
                meetGoodsResult?.message?.let {
                    if(it.isNotEmpty()){
                        ToastUtil.longShow(it)
                    }
                }
            }
        }.catch {
            if(it is Exception){
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()

    fun tcmListDetailPost(page: Int,zy_type:String): LiveData<TCMListDetailResult?> =
        flow {
            // page and zy_type go to the repository unchanged.
            val tcmListDetailResult = TCMRespository().tcmListDetailPost(page,zy_type)
            if(tcmListDetailResult != null && tcmListDetailResult.code == 200){
                emit(tcmListDetailResult)
            }else{
                emit(null)
                tcmListDetailResult?.message?.let {
                    if(it.isNotEmpty()){
                        ToastUtil.longShow(it)
                    }
                }
            }
        }.catch {
            // Failures are handled the same way as in meetClassPost.
            if(it is Exception){
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()

}
