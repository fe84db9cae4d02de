/*
 * Asks InquiryReplyResultApi's verifySeekPost about one uid and returns the VerifySeekResult, or
 * null when netWork is null, in which case no request is made.
 */
package com.lc.yaosubao.module_account.respository

import com.lc.yaosubao.httpresult.VerifySeekResult
import com.lc.yaosubao.module_account.api.InquiryReplyResultApi
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class InquiryReplyResultRespository {
    private var netWork: InquiryReplyResultApi? = RetrofirServiceBuilder.createService(InquiryReplyResultApi::class.java)

    suspend fun verifySeekPost(uid: String): VerifySeekResult? {
        netWork?.let {
            val map = HashMap<String, String>()
            map["uid"]=uid
            // Headers come from HeaderUtil.getHeader() at call time.
            return it.verifySeekPost(map, HeaderUtil.getHeader())
        }
        return null
    }
}
