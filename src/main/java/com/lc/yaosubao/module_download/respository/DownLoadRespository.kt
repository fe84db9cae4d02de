/*
 * Wraps the DownloadApi calls, building query maps from plain arguments and attaching HeaderUtil's
 * headers to every request. The service is created once per repository instance and held as
 * nullable, so each method returns null without making a request when it is absent.
 */
package com.lc.yaosubao.module_download.respository

import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.module_download.api.DownloadApi
import com.lc.yaosubao.module_download.bean.MyDownloadDetailsResult
import com.lc.yaosubao.module_download.bean.MyDownloadListResult
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.network.RetrofirServiceBuilder

class DownLoadRespository {
    private var netWork: DownloadApi? = RetrofirServiceBuilder.createService(DownloadApi::class.java)

    suspend fun myDownloadListPost(): MyDownloadListResult? = netWork?.myDownloadListPost(HeaderUtil.getHeader())

    suspend fun myDownloadDetailsPost(page: Int, shiye_id: String, key: String): MyDownloadDetailsResult? {
        val map = HashMap<String, String>()
        // page is sent as its decimal string, so 2 becomes page=2.
        map["page"] = page.toString()
        map["shiye_id"] = shiye_id
        map["key"] = key
        return netWork?.myDownloadDetailsPost(map, HeaderUtil.getHeader())
    }

    /**
     * All five arguments are passed through unchanged as query entries under their own names.
     */
    suspend fun myDownloadPost(shiye_id: String, to: String, shiye_ziliao: String, company_ziliao: String, company_ziliao_s: String): BaseDataResult? {
        val map = HashMap<String, String>()
        map["shiye_id"] = shiye_id
        map["to"] = to
        map["shiye_ziliao"] = shiye_ziliao
        map["company_ziliao"] = company_ziliao
        map["company_ziliao_s"] = company_ziliao_s
        return netWork?.myDownloadPost(map, HeaderUtil.getHeader())
    }
}
