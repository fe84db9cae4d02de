/*
 * Exposes a goods search as LiveData. The mutable fields hold filter and paging values that a
 * caller sets before observing goodsList. Each call builds a cold flow that passes those values to
 * GoodsListRespository and emits the result only when its code is 200. Any other response, and any
 * thrown failure, emits null instead, so observers must treat null as failure.
 */
package com.lc.yaosubao.module_mall.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.module_mall.bean.SearchGoodsListResult
import com.lc.yaosubao.module_mall.respository.GoodsListRespository

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GoodsListModel : ViewModel() {
    var isSingleList = true
    var page = 1
    var keywords = ""
    var goods_category_id = ""
    var activity_id = ""
    var shop_id = "0"
    var coupon_id = "0"
    var order = "0"
    var isHasMore = true
    var has_goods = ""
    var sale_goods = ""
    var is_home = false
    var isScreenByActivity = false
    var activity = 0
    var dianzi = ""
    var suihuo = ""
    var youzhi = ""
    var ids = ""
    var coupon_man = ""
    var active = ""

    /**
     * The fields are read when the returned LiveData becomes active and collects, not when
     * goodsList is called, and page is never advanced here.
     */
    fun goodsList() = flow {
        val result = GoodsListRespository().goodsList(
            keywords,
            order,
            goods_category_id,
            activity_id,
            shop_id,
            coupon_id,
            activity,
            has_goods,
            sale_goods,
            dianzi,
            suihuo,
            youzhi,
            ids,
            page
        )
        when {
            (result != null && result.code == 200) -> emit(result)

            else -> {
                emit(null)
                result?.message?.run {
                    if (this.isNotEmpty()) {
                        ToastUtil.longShow(this)
                    }
                }
            }
        }
    }.catch {
        if (it is Exception)
            HttpErrorDeal.dealHttpError(it)
        emit(null)
    }.asLiveData()
}
