/*
 * Groups three RegisterSettingsAccountApi calls: fetching the user profile, fetching a page of the
 * user's qualifications, and withdrawing one application by id. Each builds a string map, attaches
 * HeaderUtil.getHeader(), and returns the parsed result, or null when netWork is null.
 */
package com.lc.yaosubao.module_account.respository

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_account.api.RegisterSettingsAccountApi
import com.lc.yaosubao.module_account.bean.AptitudeQualificationsResult
import com.lc.yaosubao.module_account.bean.UserInfoAccountResult
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class RegisterSettingsAccountRespository {

    private var netWork: RegisterSettingsAccountApi? = RetrofirServiceBuilder.createService(RegisterSettingsAccountApi::class.java)

    /**
     * 获取用户资料
     */
    suspend fun registerSettingsAccountPost(): UserInfoAccountResult? {

        // No request fields are added, so only the headers accompany this call.
        netWork?.let {
            val map = HashMap<String, String>()
           return it.registerSettingsAccountPost(map, HeaderUtil.getHeader())
        }

        return null

    }

    /**
     * 获取用户资质
     */
    suspend fun aptitudeQualificationsPost(page:Int,user_id:String): AptitudeQualificationsResult? {

        netWork?.let {
            val map = HashMap<String, String>()
            // page is converted to text for the string map, so page 3 is sent as "3".
            map["page"] = page.toString()
            map["user_id"] = user_id
            return it.aptitudeQualificationsPost(map, HeaderUtil.getHeader())
        }

        return null

    }

    /**
     * 撤销申请
     */
    suspend fun withdrawApplicationPost(id:String,user_id:String): BaseDataResult? {

        netWork?.let {
            val map = HashMap<String, String>()
            // id selects the application to withdraw, and user_id is sent beside it.
            map["id"] = id
            map["user_id"] = user_id
            return it.withdrawApplicationPost(map, HeaderUtil.getHeader())
        }

        return null

    }

}
