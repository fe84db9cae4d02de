/*
 * Suspend wrappers for the nickname and password-check endpoints of PersonInfoApi. Each call sends
 * a string map with the shared HeaderUtil.header. Each returns null without a request when the
 * service could not be created.
 */
package com.lc.yaosubao.module_live.respository

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.httpresult.GetNickNameResult
import com.lc.yaosubao.module_home.bean.CheckNeedChangePswResult
import com.lc.yaosubao.module_live.api.PersonInfoApi
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class PersonInfoRespository {
    private val netWork = RetrofirServiceBuilder.createService(PersonInfoApi::class.java)

    /**
     * The parameter map is empty, so the request carries only the shared headers.
     */
    suspend fun getNickNamePost(): GetNickNameResult? {
        if (netWork != null) {
            return netWork.getNickNamePost(HashMap<String, String>(), HeaderUtil.header)
        }
        return null
    }

    suspend fun setNickNamePost(nick_name: String): BaseDataResult? {
        if (netWork != null) {
            val param = HashMap<String, String>()
            param["nick_name"] = nick_name
            return netWork.setNickNamePost(param, HeaderUtil.header)
        }
        return null
    }

    suspend fun checkNeedChangePswPost(): CheckNeedChangePswResult? {
        if (netWork != null) {
            return netWork.checkNeedChangePswPost(HashMap<String, String>(), HeaderUtil.header)
        }
        return null
    }
}
