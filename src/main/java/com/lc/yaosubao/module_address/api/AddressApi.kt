/*
 * Declares the address module's Retrofit endpoints as suspend functions. Every call is a POST
 * whose arguments travel as URL query parameters through @QueryMap, with headers supplied per call
 * through @HeaderMap. Each call returns the parsed reply type, so the caller builds both maps; the
 * repository below does this. Delete, edit and default-switch calls share BaseDataResult, while
 * list and submit calls have their own result types.
 */
package com.lc.yaosubao.module_address.api

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.httpresult.ChooseAddressListResult
import com.lc.yaosubao.httpresult.NewAddressInfoListResult
import com.lc.yaosubao.httpresult.SubOrderAddressResult
import com.lc.yaosubao.module_address.bean.StoreAddressListResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Being suspend, these methods can only be invoked from a coroutine or another suspend function,
 * and Retrofit runs the request and parses the reply before returning.
 */
interface AddressApi {

    /**
     * 选择地址列表接口
     */
    @POST("register_settings/order_address")
    suspend fun chooseAddressListPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): ChooseAddressListResult

    /**
     * 切换默认仓储地址接口
     */
    @POST("register_settings/storeaddress_flag")
    suspend fun storeAddressSetDefaultPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): BaseDataResult

    /**
     * 提交选择地址结果
     */
    @POST("register_settings/sub_order_address")
    suspend fun subOrderAddressPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): SubOrderAddressResult

    /**
     * 删除收货人接口
     */
    @POST("register_settings/consignee_delete")
    suspend fun addressInfoDeletePost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): BaseDataResult

    /**
     * 收货人-修改/申请添加收货人接口
     */
    @POST("register_settings/consignee_create")
    suspend fun editAddressPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): BaseDataResult

    /**
     * 仓储地址-我的仓储地址列表接口
     */
    @POST("register_settings/storeaddress")
    suspend fun myStoreAddressListPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): StoreAddressListResult

    /**
     * 收货人-收货人列表接口
     */
    @POST("register_settings/consignee")
    suspend fun addressNewInfoListPost(
        @QueryMap params: Map<String, String>,
        @HeaderMap header: Map<String, String>
    ): NewAddressInfoListResult
}
