/*
 * Fetches the approval information list for one uid from ApproveInfoListApi and returns the
 * result, or null when netWork is null.
 */
package com.lc.yaosubao.module_account.respository

import com.lc.yaosubao.httpresult.ApproveInfoListResult
import com.lc.yaosubao.module_account.api.ApproveInfoListApi
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class ApproveInfoListRespository {
    private var netWork: ApproveInfoListApi? = RetrofirServiceBuilder.createService(ApproveInfoListApi::class.java)

    /**
     * 审核信息
     */
    suspend fun loadApproveInfoListData(uid:String): ApproveInfoListResult? {

        netWork?.let {
            val map = HashMap<String, String>()
            map["uid"] = uid
            // Returning from inside let leaves the function, so the trailing null applies only
            // when no service exists; the map carries just the "uid" key.
            return it.loadApproveInfoListData(map, HeaderUtil.getHeader())
        }
        return null

    }

}
