/*
 * Declares one suspend Retrofit POST for invoices, with map entries sent as query parameters and
 * headers; InvoiceDetailRespository fills both maps.
 */
package com.lc.yaosubao.module_order.api

import com.lc.yaosubao.base.BaseDataResult
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface InvoiceDetailApi {

    @POST("email/download_invoice")
    suspend fun downloadInvoicePost(@QueryMap params: Map<String, String>, @HeaderMap header: Map<String, String>): BaseDataResult

}
