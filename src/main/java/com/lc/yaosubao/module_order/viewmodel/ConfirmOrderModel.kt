/*
 * Holds the mutable state of an order-confirmation screen and exposes each server call as a
 * LiveData backed by a cold flow. Each call builds a fresh ConfirmOrderRespository, emits the
 * returned result, and on a thrown Exception passes it to HttpErrorDeal and emits null. The first
 * three calls emit whatever the repository returns. The last four emit only results whose code is
 * 200, toast any server message otherwise, and emit null. Several calls read the uid and place
 * fields instead of parameters, and the flow body runs only when the LiveData is observed, so
 * those fields are read at that moment.
 */
package com.lc.yaosubao.module_order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.google.gson.Gson
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.entity.OrderAddressItem
import com.lc.yaosubao.entity.OrderRequestData
import com.lc.yaosubao.module_order.bean.CiccCodeData
import com.lc.yaosubao.module_order.bean.NewConfirmOrderResult
import com.lc.yaosubao.module_order.bean.ReplacePayEwmResult
import com.lc.yaosubao.module_order.bean.SubmitOrderBean
import com.lc.yaosubao.module_order.bean.SubmitOrderResult
import com.lc.yaosubao.module_order.respository.ConfirmOrderRespository
import com.lc.yaosubao.network.HeaderUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ConfirmOrderModel: ViewModel() {

    //确认订单信息
    fun newConfirmOrderPost(goods: String,coupon_id: String,local_delivery: String): LiveData<NewConfirmOrderResult?> = flow {
        val respository = ConfirmOrderRespository()
        // The fourth repository argument is always an empty string here.
        val result = respository.newConfirmOrderPost(goods, coupon_id, local_delivery,"")
        emit(result)
    }.catch {
        if (it is Exception) {
            HttpErrorDeal.dealHttpError(it)
        }
        emit(null)
    }.asLiveData()

    //提交订单
    fun submitOrderPost(goods: String, coupon_id: String, address: String, city_id: String, name: String,
                        tel: String, pin_id: String, indent_cart_id: String,balance:String): LiveData<SubmitOrderResult?> = flow {
        val respository = ConfirmOrderRespository()
        val result = respository.submitOrderPost(
            goods, coupon_id, address, city_id, name, tel, pin_id, indent_cart_id, balance
        )
        // A result with a failing server code is still emitted unchanged, so the observer must
        // check its fields itself.
        emit(result)
    }.catch {
        if (it is Exception) {
            HttpErrorDeal.dealHttpError(it)
        }
        emit(null)
    }.asLiveData()

    //公众号支付
    fun publicAccountPayPost(order_number: String,place: String,shop_number: String): LiveData<BaseDataResult?> = flow {
        val respository = ConfirmOrderRespository()
        // The uid field is sent, not a parameter, so it carries whatever value the field holds
        // when the flow runs.
        val result = respository.publicAccountPayPost(uid,order_number,place,shop_number)
        // The message is toasted whatever the response code is, and the result is emitted either
        // way.
        if (result?.message != null && result.message.isNotEmpty())
        {
            ToastUtil.longShow(result.message)
        }
        emit(result)
    }.catch {
        if (it is Exception) {
            HttpErrorDeal.dealHttpError(it)
        }
        emit(null)
    }.asLiveData()

    var addressConsigneeItem : OrderAddressItem.ConsigneeData? = null
    var addressLocationItem: OrderAddressItem.StoreaddressData? = null
    var gson: Gson? = Gson()
    /**
     * ciccPayAliPost sends this field, while replacePayEwmPost and orderPayStatusPost take a place
     * parameter that shadows it.
     */
    var place = "first"
    var isMix = false
    /**
     * Read once when the model is created. Four of the calls send this value.
     */
    var uid = HeaderUtil.getUserId()
    /**
     * Kept as a string; "0" is the initial value until a coupon is chosen.
     */
    var coupon_id = "0"
    var pin_id = ""
    var city_id = ""
    var balance = "0"//余额使用金额
    var order_number = ""

    //支付金额
    var totalPrice = 0.0
    var freightPrice = 0.0
    var couponPrice = 0.0

    var currentPayType = "" //当前选择的支付方式

    var zi_id = ""
    var coupon_money = 0.0

    var requestData: OrderRequestData? = null
    var is_activity = ""

    var normal = ""
    var json_goods = ""
    var old_json_goods = ""
    var json_location = ""
    var json_coupon = ""
    var indent_carts = ""
    var invoice_type = 1

    //替换支付二维码
    fun replacePayEwmPost(place: String, order_number: String, shop_number: String, pay_type: String): LiveData<ReplacePayEwmResult?> = flow {
        val respository = ConfirmOrderRespository()
        val result = respository.replacePayEwmPost(uid,place,order_number,shop_number,pay_type)
        // A null result also fails this check. For example, a response with code 500 and message
        // "x" toasts "x" and emits null, exactly as a null result would, but without the toast.
        if (result?.code == 200)
        {
            emit(result)
        }else{
            if (result?.message != null && result.message.isNotEmpty())
            {
                ToastUtil.longShow(result.message)
            }
            emit(null)
        }
    }.catch {
        if (it is Exception) {
            HttpErrorDeal.dealHttpError(it)
        }
        emit(null)
    }.asLiveData()

    //发送认证请求
    fun sendCertificationPost(zi_id: String,balance: String): LiveData<BaseDataResult?> = flow {
        val respository = ConfirmOrderRespository()
        val result = respository.sendCertificationPost(uid,zi_id,balance)
        if (result?.code == 200)
        {
            emit(result)
        }else{
            if (result?.message != null && result.message.isNotEmpty())
            {
                ToastUtil.longShow(result.message)
            }
            emit(null)
        }
    }.catch {
        if (it is Exception) {
            HttpErrorDeal.dealHttpError(it)
        }
        emit(null)
    }.asLiveData()

    //查询订单状态
    fun orderPayStatusPost(place: String,order_number: String): LiveData<BaseDataResult?> = flow {
        val respository = ConfirmOrderRespository()
        // This call sends no uid, unlike the other calls that check for code 200.
        val result = respository.orderPayStatusPost(place,order_number)
        if (result?.code == 200)
        {
            emit(result)
        }else{
            if (result?.message != null && result.message.isNotEmpty())
            {
                ToastUtil.longShow(result.message)
            }
            emit(null)
        }
    }.catch {
        if (it is Exception) {
            HttpErrorDeal.dealHttpError(it)
        }
        emit(null)
    }.asLiveData()

    //获取中金支付数据
    fun ciccPayAliPost(order_number: String,pay_type: String): LiveData<CiccCodeData?> = flow {
        val respository = ConfirmOrderRespository()
        // The place field is sent here, "first" unless changed, and the third argument is always
        // empty.
        val data = respository.ciccPayAliPost(place,order_number,"",pay_type,uid)
        if (data?.code == 200)
        {
            emit(data)
        }else{
            if (data?.message != null && data.message.isNotEmpty())
            {
                ToastUtil.longShow(data.message)
            }
            emit(null)
        }
    }.catch {
        if (it is Exception) {
            HttpErrorDeal.dealHttpError(it)
        }
        emit(null)
    }.asLiveData()

    /**
     * Created once with the model and kept for the model's lifetime.
     */
    var indentSetBean = SubmitOrderBean()

}
