/*
 * Queries NewApproveInfoListApi for a user's qualification list and for their abnormal status.
 * Both methods send the same single-key map built from user_id. Each returns the service's parsed
 * result, or null when netWork is null, and neither depends on the other having run first.
 */
package com.lc.yaosubao.module_account.respository

import com.lc.yaosubao.httpresult.RegisterSettingsAptitudeResult
import com.lc.yaosubao.module_account.api.NewApproveInfoListApi
import com.lc.yaosubao.module_account.bean.AptitudeNotResult
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class NewApproveInfoListRespository {
    private var netWork: NewApproveInfoListApi? = RetrofirServiceBuilder.createService(NewApproveInfoListApi::class.java)

    /**
     * 获取资质列表
     */
    suspend fun registerSettingsAptitudePost(user_id: String): RegisterSettingsAptitudeResult? {

        netWork?.let {
            val map = HashMap<String, String>()
            map["user_id"] = user_id
            return it.registerSettingsAptitudePost(map, HeaderUtil.getHeader())
        }
        return null

    }

    /**
     * 获取异常状态
     */
    suspend fun aptitudeNotPost(user_id: String): AptitudeNotResult? {

        netWork?.let {
            val map = HashMap<String, String>()
            map["user_id"] = user_id
            // This endpoint keys the user as "user_id", not "uid" as most other repositories in
            // this package do.
            return it.aptitudeNotPost(map, HeaderUtil.getHeader())
        }
        return null

    }

}
