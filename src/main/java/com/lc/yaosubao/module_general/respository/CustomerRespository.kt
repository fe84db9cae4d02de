/*
 * Wraps CustomerApi: it builds the service once per instance and forwards the call.
 */
package com.lc.yaosubao.module_general.respository

import com.lc.yaosubao.httpresult.CustomerResult
import com.lc.yaosubao.module_general.api.CustomerApi
import com.lc.yaosubao.network.RetrofirServiceBuilder

class CustomerRespository {

    private var netWork = RetrofirServiceBuilder.createService(CustomerApi::class.java)

    /**
     * Returns null when createService gave no service.
     */
    suspend fun customerPost(): CustomerResult? {
        return netWork?.customerPost()
    }
}
