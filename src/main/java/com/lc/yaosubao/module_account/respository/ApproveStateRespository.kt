/*
 * Posts a uid to ApproveStateApi's examineRefusePost and hands back its ExamineRefuseResult, or
 * null when netWork holds no service and no request is made.
 */
package com.lc.yaosubao.module_account.respository

import com.lc.yaosubao.httpresult.ExamineRefuseResult
import com.lc.yaosubao.module_account.api.ApproveStateApi
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class ApproveStateRespository {

    private var netWork: ApproveStateApi? = RetrofirServiceBuilder.createService(ApproveStateApi::class.java)

    suspend fun examineRefusePost(uid: String): ExamineRefuseResult? {

        netWork?.let {

            val map = HashMap<String, String>()
            map["uid"] = uid
            // Sends a single "uid" field plus headers from HeaderUtil.getHeader(); nothing is
            // cached between calls.
            return it.examineRefusePost(map, HeaderUtil.getHeader())

        }

        return null

    }

}
