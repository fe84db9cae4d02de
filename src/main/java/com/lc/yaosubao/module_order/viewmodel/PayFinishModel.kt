/*
 * Fetches recommended goods for the payment-finished screen and exposes them as LiveData. The
 * request reads the mutable order_number, shop_number and place fields, so callers must set them
 * before guessLikePost's LiveData is observed.
 */
package com.lc.yaosubao.module_order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.yaosubao.module_order.bean.GuessLikeBean
import com.lc.yaosubao.module_order.respository.PayFinishRespository
import com.lc.yaosubao.network.HeaderUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PayFinishModel: ViewModel() {
    var uid:String= HeaderUtil.getUserId()
    var is_pin = ""
    var order_number = ""
    var shop_number = ""
    var place = ""
    fun guessLikePost(): LiveData<GuessLikeBean?> {
        return flow {
            val infoBean = PayFinishRespository().guessLikePost(uid, order_number, shop_number, place)
            // Only a response with code 200 reaches observers. A null response, any other code, or
            // a caught Exception (passed to HttpErrorDeal first) all emit null.
            if (infoBean?.code==200) {
                emit(infoBean)
            } else {
                emit(null)
            }
        }.catch {
            if (it is java.lang.Exception) {
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()
    }
}
