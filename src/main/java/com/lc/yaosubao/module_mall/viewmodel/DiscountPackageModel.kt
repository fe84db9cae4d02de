/*
 * Holds the state of a package detail screen and loads its details from
 * DiscountPackageRespository. discountGoodsDetailsPost turns the request into a flow exposed as
 * LiveData, which emits either the successful result or null. getDoubleTopGoods reads
 * packageDetailGoods, so callers fill that list first.
 */
package com.lc.yaosubao.module_mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.entity.VideoBannerItem
import com.lc.yaosubao.module_mall.bean.DiscountGoodsDetailsResult
import com.lc.yaosubao.module_mall.bean.PackageDetailGoodsItem
import com.lc.yaosubao.module_mall.respository.DiscountPackageRespository
import com.lc.yaosubao.utils.TextUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DiscountPackageModel : ViewModel() {
    val coverUrl = TextUtil.replaceEmpty2(MyApplication.basePreferences.readCoverPic())
    var isCollect = false
    var isOpenGoodsList = false
    var stock = 0
    var identity = ""
    var goods_id = ""
    var session_id = "0"
    var shiye_id = ""

    var packageDetailGoods: MutableList<PackageDetailGoodsItem> = ArrayList()
    var commentImageList = ArrayList<VideoBannerItem>()

    /**
     * Each call builds a new flow and LiveData, and the request runs once an observer makes that
     * LiveData active.
     */
    fun discountGoodsDetailsPost(session_id: String, id: String): LiveData<DiscountGoodsDetailsResult?> {
        return flow {
            val repo = DiscountPackageRespository()
            val result = repo.discountGoodsDetailsPost(session_id, id)

            // Only code 200 counts as success; a null result takes the else branch as well.
            when (result?.code) {
                200 -> {
                    emit(result)
                }
                else -> {
                    // The server message is toasted only when it is non-null and non-empty, but
                    // null is emitted either way.
                    result?.message?.let {
                        if (it.isNotEmpty()) {
                            ToastUtil.longShow(it)
                        }
                    }
                    emit(null)
                }
            }
        }.catch { exception ->
            if (exception is Exception) {
                HttpErrorDeal.dealHttpError(exception)
            }
            emit(null)
        }.asLiveData()
    }

    /**
     * Takes at most the first two items, for example 5 items gives items 0 and 1, 1 item gives a
     * one-item list, and an empty list gives an empty list.
     */
    fun getDoubleTopGoods(): List<PackageDetailGoodsItem> {
        val list = arrayListOf<PackageDetailGoodsItem>()
        if (packageDetailGoods.size > 0) {
            list.add(packageDetailGoods[0])
        }
        if (packageDetailGoods.size > 1) {
            list.add(packageDetailGoods[1])
        }
        return list
    }
}
