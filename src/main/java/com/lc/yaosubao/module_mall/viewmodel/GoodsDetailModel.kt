/*
 * Holds goods detail screen state and loads goods details through GoodsDetailRespository. The
 * online flag, identity, user id and cover URL are read from preferences once, when the ViewModel
 * is created. goodsDetailPost sends goods_id, session_id and is_activity, so callers set these
 * fields first, and it emits the result on code 200 and null otherwise.
 */
package com.lc.yaosubao.module_mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.module_mall.bean.GoodsDetailsData
import com.lc.yaosubao.module_mall.bean.GoodsDetailsResult
import com.lc.yaosubao.module_mall.respository.GoodsDetailRespository
import com.lc.yaosubao.utils.TextUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GoodsDetailModel : ViewModel() {
    val isOnLine = MyApplication.basePreferences.readIsOnLine()
    var vipList: List<GoodsDetailsData.MemberPerBuyBean> = ArrayList()//会员特价列表

    var isVip: Boolean = false//是否是会员
    var coupons: List<GoodsDetailsData.CouponsBean> = ArrayList()//优惠券列表
    var identity = TextUtil.replaceEmpty2(MyApplication.basePreferences.getIdentity())
    var isCollect = false //是否收藏
    var uid = TextUtil.replaceEmpty2(MyApplication.basePreferences.getUserID())
    var goods_id = ""
    var session_id = ""
    var shiye_id = ""
    var coverUrl = TextUtil.replaceEmpty2(MyApplication.basePreferences.readCoverPic())
    var inventory = 0
    var per_buy = -1
    var goodsDetailBean: GoodsDetailsData? = null
    var pop = ""
    var is_activity = "0"
    var man = ""

    var min_num = 0

    var activity = 1

    fun goodsDetailPost(): LiveData<GoodsDetailsResult?> {
        return flow {
            val repo = GoodsDetailRespository()
            // The flow body reads these fields only when the LiveData is first observed, so
            // changes made between the call and observation are still sent.
            val result = repo.goodsDetailPost(goods_id, session_id,is_activity)

            // A null result has a null code and falls into the else branch, which emits null
            // without a toast.
            when (result?.code) {
                200 -> {
                    emit(result)
                }
                else -> {
                    result?.message?.let {
                        if (it.isNotEmpty()) {
                            ToastUtil.longShow(it)
                        }
                    }
                    emit(null)
                }
            }
        }.catch { exception ->
            if (exception is Exception) {
                HttpErrorDeal.dealHttpError(exception)
            }
            emit(null)
        }.asLiveData()
    }

}
