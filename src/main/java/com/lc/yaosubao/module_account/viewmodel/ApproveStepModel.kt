/*
 * Holds the registration form values and exposes four server requests, each built as a flow and
 * turned into LiveData. Each request makes a new repository and emits the response only when its
 * code is 200. Otherwise it emits null, including when the request throws. registerStep1Post sends
 * the form properties, so they must be filled in before its LiveData is observed.
 */
package com.lc.yaosubao.module_account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.httpresult.BaseDataSingleResult
import com.lc.yaosubao.httpresult.RegistStep1GoodsTypeResult
import com.lc.yaosubao.httpresult.RegistStep1InfoResult
import com.lc.yaosubao.httpresult.RegistStep1Result
import com.lc.yaosubao.module_account.respository.ApproveStepResoisitory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ApproveStepModel: ViewModel() {
    /**
     * Passed as the first argument of the bind request. Only bindSettingPost reads it.
     */
    var field:String = "s4"
    //身份
    var identity = 1
    //省份id
    var province_id = ""
    //城市id
    var city_id = ""
    //区县id
    var area_id = ""
    //区县名称
    var area = ""
    //营销码
    var invite_code = ""
    //商品类型id
    var goods_new_type_id = ""
    //店名
    var store_name = ""
    //用户id
    var user_id = ""
    //是否来自于必绑定营销码
    var inMustVisitCode = false
    //申请绑定设备
    fun bindSettingPost(uid:String) = flow {
        val dataBean = ApproveStepResoisitory().bindSettingPost(field,uid)
        if (dataBean != null && dataBean.code == 200) {
            emit(dataBean)
        } else {
            // The nullable cast makes the flow's element type nullable, so a missing response and
            // a non-200 code both reach observers as null.
            emit(null as BaseDataSingleResult?)
        }
    }.catch {
        // Any exception from the request becomes a null emission, so observers cannot tell a
        // thrown error from a non-200 code.
        emit(null as BaseDataSingleResult?)
    }.asLiveData()

    //请求商品类型列表
    fun goodsTypePost(uid:String) = flow {
        val dataBean = ApproveStepResoisitory().goodsTypePost(uid)
        if (dataBean != null && dataBean.code == 200) {
            emit(dataBean)
        } else {
            emit(null as RegistStep1GoodsTypeResult?)
        }
    }.catch {
        emit(null as RegistStep1GoodsTypeResult?)
    }.asLiveData()

    //请求默认注册信息
    fun step1InfoPost(uid:String) = flow {
        val dataBean = ApproveStepResoisitory().step1InfoPost(uid)
        if (dataBean != null && dataBean.code == 200) {
            emit(dataBean)
        } else {
            emit(null as RegistStep1InfoResult?)
        }
    }.catch {
        emit(null as RegistStep1InfoResult?)
    }.asLiveData()

    //注册信息填写
    fun registerStep1Post(uid:String) = flow {
        // asLiveData collects only once the LiveData is observed. The properties are therefore
        // read at that moment, not when registerStep1Post is called.
        val dataBean = ApproveStepResoisitory().registerStep1Post(uid,store_name,identity,province_id,city_id,area_id,goods_new_type_id,invite_code)
        if (dataBean != null && dataBean.code == 200) {
            emit(dataBean)
        } else {
            // Only a non-null response that has a message shows a toast. A null response or an
            // exception emits null silently.
            if (dataBean != null && !dataBean.message.isNullOrEmpty()) {
                ToastUtil.longShow(dataBean.message)
            }
            emit(null as RegistStep1Result?)
        }
    }.catch {
        emit(null as RegistStep1Result?)
    }.asLiveData()

}
