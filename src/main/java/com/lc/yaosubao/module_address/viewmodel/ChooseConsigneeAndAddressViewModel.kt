/*
 * Wraps four address requests as LiveData: loading a paged address list, setting a default store
 * address, submitting an order's consignee and address, and deleting an address. Each builds a
 * flow that calls a new AddressRespository, emits the result when its code is 200 and null
 * otherwise, so observers treat null as failure. Thrown errors also end in null. Of the three
 * fields, only page is read here.
 */
package com.lc.yaosubao.module_address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.httpresult.ChooseAddressListResult
import com.lc.yaosubao.httpresult.SubOrderAddressResult
import com.lc.yaosubao.module_address.respository.AddressRespository

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ChooseConsigneeAndAddressViewModel : ViewModel(){
    /*
    * page基数
    * */
    var page = 1
    /*
    * 选择收货人的位置
    * */
    var info_pos = 0
    /*
    * 当前选中的收货人
    * */
    var currentConsigneeId = ""

    /**
     * page is read when the flow starts, which is once the returned LiveData is observed, so set
     * it first; each call returns a fresh LiveData.
     */
    fun chooseAddressListPost(): LiveData<ChooseAddressListResult?> =
        flow {
            val chooseAddressListPost = AddressRespository().chooseAddressListPost(page)
            // A null response also lands in the else branch, and with its null message no toast
            // appears.
            if (chooseAddressListPost?.code == 200) {
                emit(chooseAddressListPost)
            } else {
                // the message is only shown when the request failed
                if (!chooseAddressListPost?.message.isNullOrEmpty()){
                    ToastUtil.longShow(chooseAddressListPost?.message)
                }
                emit(null)
            }
        }.catch {
            // Only Exception subclasses go to HttpErrorDeal; any other Throwable still ends in a
            // null emission.
            if (it is Exception) HttpErrorDeal.dealHttpError(it)
            emit(null)
        }.asLiveData()

    fun storeAddressSetDefaultPost(id: String):LiveData<BaseDataResult?> =
        flow {
            val addressSetDefaultPost = AddressRespository().storeAddressSetDefaultPost(id)
            // Unlike the list request, the message is toasted whether or not the code is 200, so a
            // success message shows too.
            if (!addressSetDefaultPost?.message.isNullOrEmpty()){
                ToastUtil.longShow(addressSetDefaultPost?.message)
            }
            if (addressSetDefaultPost?.code == 200) {
                emit(addressSetDefaultPost)
            } else  emit(null)
        }.catch {
            if (it is Exception) HttpErrorDeal.dealHttpError(it)
            emit(null)
        }.asLiveData()
    /**
     * Same toast-then-emit order as storeAddressSetDefaultPost; both ids go to the repository
     * unchecked.
     */
    fun subOrderAddressPost(consignee_id:String,storeaddress_id:String):LiveData<SubOrderAddressResult?> =
        flow {
            val subOrderAddressPost = AddressRespository().subOrderAddressPost(consignee_id, storeaddress_id)
            if (!subOrderAddressPost?.message.isNullOrEmpty()){
                ToastUtil.longShow(subOrderAddressPost?.message)
            }
            if (subOrderAddressPost?.code == 200) {
                emit(subOrderAddressPost)
            } else  emit(null)
        }.catch {
            if (it is Exception) HttpErrorDeal.dealHttpError(it)
            emit(null)
        }.asLiveData()
    /**
     * Observers get the result only on code 200 and null on any other code or error.
     */
    fun addressInfoDeletePost(id:String):LiveData<BaseDataResult?> =
        flow {
            val addressInfoDeletePost = AddressRespository().addressInfoDeletePost(id)
            if (!addressInfoDeletePost?.message.isNullOrEmpty()){
                ToastUtil.longShow(addressInfoDeletePost?.message)
            }
            if (addressInfoDeletePost?.code == 200) {
                emit(addressInfoDeletePost)
            } else  emit(null)
        }.catch {
            if (it is Exception) HttpErrorDeal.dealHttpError(it)
            emit(null)
        }.asLiveData()

}
