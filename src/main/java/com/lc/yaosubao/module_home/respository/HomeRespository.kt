/*
 * Thin suspend layer over HomeApi that passes each argument straight to the matching API method
 * and returns its result. The safe calls return null if the service reference is null. Unlike the
 * sibling repositories, these calls build no form map and attach no HeaderUtil headers.
 */
package com.lc.yaosubao.module_home.respository

import com.lc.appbase.network.BaseReqData
import com.lc.yaosubao.entity.NewGiftDataItem
import com.lc.yaosubao.httpresult.CheckVersionResult
import com.lc.yaosubao.module_home.api.ApproveInfoListData
import com.lc.yaosubao.module_home.api.HomeApi
import com.lc.yaosubao.module_home.bean.HomeIndexResult
import com.lc.yaosubao.module_home.bean.HomeLikeGoodsResult
import com.lc.yaosubao.module_home.bean.UserInfoData
import com.lc.yaosubao.network.RetrofirServiceBuilder

class HomeRespository {
    private var netWork: HomeApi? = RetrofirServiceBuilder.createService(HomeApi::class.java)

    suspend fun loadHomePageData(uid: String): BaseReqData<HomeIndexResult>? {
        return netWork?.loadHomePageData(uid)
    }

    /**
     * Takes no user id, unlike loadHomePageData, and returns the same HomeIndexResult wrapper.
     */
    suspend fun loadUnLoginHomePageData(): BaseReqData<HomeIndexResult>? {
        return netWork?.loadUnLoginHomePageData()
    }

    /**
     * The page number is passed through unchanged, so callers own the paging.
     */
    suspend fun loadSpeedRecommendData(uid: String, page: Int): BaseReqData<HomeLikeGoodsResult>? {
        return netWork?.loadSpeedRecommendData(uid, page)
    }

    suspend fun loadUserInfo(uid: String): BaseReqData<UserInfoData>? {
        return netWork?.loadUserInfo(uid)
    }

    /**
     * Returns ApproveInfoListData with a star type rather than a BaseReqData wrapper, so callers
     * must handle its own shape.
     */
    suspend fun loadApproveInfoListData(uid: String): ApproveInfoListData<*>? {
        return netWork?.loadApproveInfoListData(uid)
    }

    suspend fun loadNewGiftListData(uid: String): BaseReqData<List<NewGiftDataItem>>? {
        return netWork?.loadNewGiftListData(uid)
    }

    suspend fun checkVersion(): BaseReqData<CheckVersionResult>? {
        return netWork?.checkVersion()
    }

}
