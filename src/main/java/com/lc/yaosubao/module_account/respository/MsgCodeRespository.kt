/*
 * Requests an SMS code for a phone number through MsgCodeApi and returns the result wrapped in
 * BaseReqData, or null when netWork is null.
 */
package com.lc.yaosubao.module_account.respository

import com.lc.appbase.network.BaseReqData
import com.lc.yaosubao.httpresult.SmsCodeResult
import com.lc.yaosubao.module_account.api.MsgCodeApi
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class MsgCodeRespository {
    private var netWork: MsgCodeApi? = RetrofirServiceBuilder.createService(MsgCodeApi::class.java)

    suspend fun loadSmsCodeData(
        phone: String,
        type: String,
        flag: Int
    ): BaseReqData<SmsCodeResult>? {
        netWork?.let {
            val map = HashMap<String, String>()
            map["phone"] = phone
            map["type"] = type
            // flag is an Int but the form map holds strings, so it is sent as text, so 1 becomes
            // "1"; type passes through unchanged.
            map["flag"] = flag.toString()
            return it.loadSmsCodeData(map, HeaderUtil.getHeader())
        }
        return null
    }

}
