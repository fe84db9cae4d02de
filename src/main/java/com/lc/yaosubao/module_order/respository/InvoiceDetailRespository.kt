/*
 * Wraps InvoiceDetailApi. It builds the query map for the invoice-to-email request, adds headers
 * from HeaderUtil, and returns the parsed BaseDataResult.
 */
package com.lc.yaosubao.module_order.respository

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_order.api.InvoiceDetailApi
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class InvoiceDetailRespository {
    private val netWork = RetrofirServiceBuilder.createService(
         InvoiceDetailApi::class.java)

    //    下载发票到邮箱
    suspend fun downloadInvoicePost(
        user_id: String,
        email: String,
        indent_id: String
    ): BaseDataResult? {
        // Returns null and sends nothing if the service is null; otherwise all three arguments go
        // out as query entries under their own names.
        return netWork?.let {
            val map = hashMapOf<String, String>()
            map["user_id"] = user_id
            map["email"] = email
            map["indent_id"] = indent_id
            netWork.downloadInvoicePost(map, HeaderUtil.getHeader())
        }
    }

}
