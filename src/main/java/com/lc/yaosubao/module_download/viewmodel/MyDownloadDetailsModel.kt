/*
 * Holds the state for a download-details screen and turns two repository calls into LiveData. Each
 * call runs inside a flow that starts when the LiveData is observed. A result with code 200 is
 * emitted as is, any other result emits null, and a thrown exception goes to HttpErrorDeal before
 * null is emitted. The calls read the fields when they run, so the fields should be set before
 * observing.
 */
package com.lc.yaosubao.module_download.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.bean.CompanyGoodsItem
import com.lc.yaosubao.module_download.bean.MyDownloadDetailsResult
import com.lc.yaosubao.module_download.respository.DownLoadRespository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MyDownloadDetailsModel : ViewModel() {

    var title = ""
    var id = ""
    var shiye_ziliao = ""
/*
 主包资料id(*逗号隔开)
*/
    var company_ziliao = ""
/*
  子资料id(*逗号隔开)
*/
    var company_ziliao_s = ""
    var page = 1
    var isHasMore=true
    /**
     * Read once when the model is created, so a later change to the stored email is not seen here.
     */
    var email= MyApplication.basePreferences.getEmail()
    var keywords=""

    var initList: MutableList<CompanyGoodsItem> = mutableListOf()
    var initPage = 1
    var initIsHasMore = true

    /**
     * The page argument is used, not the page field, while keywords comes from the field.
     */
    fun myDownloadDetailsPost(
        page: Int,
        shiye_id: String
    ): LiveData<MyDownloadDetailsResult?> =
        flow {
            val respository = DownLoadRespository()
            val value = respository.myDownloadDetailsPost(
                page,
                shiye_id,
                keywords
            )
            if (value != null && value.code == 200) {
                emit(value)
            } else {
                // The observer gets null before the toast, and a missing or empty message shows no
                // toast.
                emit(null)
                if (value != null) {
                    val msg = value.message
                    if (msg != null && msg.isNotEmpty()) {
                        ToastUtil.longShow(msg)
                    }
                }
            }
        }.catch {
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()

    fun myDownloadPost(
    ): LiveData<BaseDataResult?> =
        flow {
            val respository = DownLoadRespository()
            val value = respository.myDownloadPost(
               id,
                email,
                shiye_ziliao,
                company_ziliao,
                company_ziliao_s
            )
            // Unlike the details call, the message is shown for success and failure alike, before
            // emitting.
            if (value != null) {
                val msg = value.message
                if (msg != null && msg.isNotEmpty()) {
                    ToastUtil.longShow(msg)
                }
            }
            if (value != null && value.code == 200) {
                emit(value)
            } else {
                emit(null)
            }
        }.catch {
            if (it is Exception) {
                HttpErrorDeal.dealHttpError(it)
            }
            emit(null)
        }.asLiveData()
}
