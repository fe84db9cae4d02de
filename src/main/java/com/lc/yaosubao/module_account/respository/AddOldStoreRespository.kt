/*
 * Sends a phone number and code as a form map to AddOldStoreApi and returns the parsed
 * AddOldAccountResult, or null when netWork holds no service.
 */
package com.lc.yaosubao.module_account.respository

import com.lc.yaosubao.httpresult.AddOldAccountResult
import com.lc.yaosubao.module_account.api.AddOldStoreApi
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class AddOldStoreRespository {
    private var netWork: AddOldStoreApi? = RetrofirServiceBuilder.createService(AddOldStoreApi::class.java)

    suspend fun addOldAccountPost(phone:String,code:String):AddOldAccountResult?{
        netWork?.let {
            val map = HashMap<String, String>()
            map["phone"] = phone
            map["code"] = code
            // The return inside let exits the whole function, so the null below is reached only
            // when netWork is null.
            return it.addOldAccountPost(map, HeaderUtil.getHeader())
        }
        return null
    }



}
