/*
 * Loads the contract list for one uid from MyContractApi and returns MyContractListResult, or null
 * when netWork is null and no request is sent.
 */
package com.lc.yaosubao.module_account.respository

import com.lc.yaosubao.module_account.api.MyContractApi
import com.lc.yaosubao.module_account.bean.MyContractListResult
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class MyContractRespository {

    private var netWork: MyContractApi? = RetrofirServiceBuilder.createService(MyContractApi::class.java)

    suspend fun myContractListPost(uid: String): MyContractListResult? {

        netWork?.let {
            val map = HashMap<String, String>()
            map["uid"] = uid
            // The return inside let exits the function directly.
            return it.myContractListPost(map, HeaderUtil.getHeader())
        }
        return null
    }

}
