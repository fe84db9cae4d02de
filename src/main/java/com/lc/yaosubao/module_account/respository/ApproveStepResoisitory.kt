/*
 * Wraps ApproveStepApi for the first registration step: reading the selectable business types,
 * reading saved step-one info, binding a chosen type, and submitting the step-one form. Each
 * method builds a fresh string map, adds headers from HeaderUtil.getHeader(), and returns the
 * service's result, or null when netWork is null. The methods share only the service instance, so
 * the class itself imposes no call order.
 */
package com.lc.yaosubao.module_account.respository

import com.lc.yaosubao.httpresult.BaseDataSingleResult
import com.lc.yaosubao.httpresult.RegistStep1GoodsTypeResult
import com.lc.yaosubao.httpresult.RegistStep1InfoResult
import com.lc.yaosubao.httpresult.RegistStep1Result
import com.lc.yaosubao.module_account.api.ApproveStepApi
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class ApproveStepResoisitory {
    private var netWork: ApproveStepApi? = RetrofirServiceBuilder.createService(ApproveStepApi::class.java)

    /**
     * 选择经营类型
     */
    suspend fun bindSettingPost(
        field: String,
        uid: String
    ): BaseDataSingleResult? {
        netWork?.let {
            val map = HashMap<String, String>()
            // field holds the caller's selection and is sent unchanged alongside uid.
            map["field"] = field
            map["uid"] = uid
            return it.bindSettingPost(map, HeaderUtil.getHeader())
        }
        return null
    }

    /**
     * 获取经营类型
     */
    suspend fun goodsTypePost(uid: String): RegistStep1GoodsTypeResult? {
        netWork?.let {
            val map = HashMap<String, String>()
            map["uid"] = uid
            return it.goodsTypePost(map, HeaderUtil.getHeader())
        }
        return null
    }

    suspend fun step1InfoPost(uid: String): RegistStep1InfoResult? {
        netWork?.let {
            val map = HashMap<String, String>()
            map["uid"] = uid
            return it.step1InfoPost(map, HeaderUtil.getHeader())
        }
        return null
    }

    /**
     * identity arrives as an Int and is sent as its decimal string, so 2 becomes "2"; the other
     * arguments pass through unchanged.
     */
    suspend fun registerStep1Post(
        uid: String,
        shop_name: String,
        identity: Int,
        province_id: String,
        city_id: String,
        area_id: String,
        goods_new_type_id: String,
        invite_code: String
    ): RegistStep1Result? {
        netWork?.let {
            val map = HashMap<String, String>()
            map["uid"] = uid
            // fa_name, fa_tel, address and address_detail are not parameters here, so every call
            // sends them with fixed empty values.
            map["fa_name"] = ""
            map["fa_tel"] = ""
            map["shop_name"] = shop_name
            map["identity"] = identity.toString()
            map["province_id"] = province_id
            map["city_id"] = city_id
            map["area_id"] = area_id
            map["address"] = ""
            map["address_detail"] = ""
            map["goods_new_type_id"] = goods_new_type_id
            map["invite_code"] = invite_code
            return it.registerStep1Post(map, HeaderUtil.getHeader())
        }
        return null
    }

}
