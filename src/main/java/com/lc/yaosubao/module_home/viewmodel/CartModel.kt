/*
 * ViewModel for the shopping cart that holds the screen's mutable state and wraps each cart
 * request in a LiveData. Every request method builds a cold flow that creates a fresh
 * CartRespository, calls one endpoint and emits the result only when its code is 200, otherwise
 * null. Failures thrown inside the flow are caught and also emitted as null, so observers only
 * ever see a result or null. Because of asLiveData, the request runs when the returned LiveData
 * gains an active observer, not when the method is called. The state fields are plain vars that
 * observers are not notified about.
 */
package com.lc.yaosubao.module_home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.google.gson.Gson
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.bean.CarStoreItem
import com.lc.yaosubao.entity.CompanyPriceItem
import com.lc.yaosubao.httpresult.CarCouponDataResult
import com.lc.yaosubao.httpresult.CarListResult
import com.lc.yaosubao.module_mall.respository.CartRespository
import com.lc.yaosubao.network.HeaderUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * @Description: 购物车
 */
class CartModel : ViewModel() {
    var allPrice = 0.0
    var isEdit = false
    var isLiveRoomCar = false
    var isSelectAll = false
    var isShowCarPriceDetail = false
    var load_type01 = 0
        private set
    var select_number = 0
    var totalFreight = 0.0
    var totalGoodsCount = 0
    var totalSelectCompanyCount = 0
    var freeShippingPrice = 500
    var isOpenDetail = true
    var initList: List<CarStoreItem> = ArrayList()
    var storeMap: HashMap<String, Int> = HashMap()
    var againIdSet: MutableSet<String> = HashSet()
    val load_type03 = 3


    //购物车优惠券的参数
    var TCM_SHOP_ID = "7443"
    /**
     * Read once when the ViewModel is constructed; later changes to the stored user id are not
     * picked up here.
     */
    var uid = HeaderUtil.getUserId()
    var again_ids = ""
    var again_shop_id = ""
    var next_coupon_id = ""
    var next_coupon_title = ""
    val companyList: MutableList<CompanyPriceItem> = ArrayList()


    var gson = Gson()
    var page = 1
    var keywords = ""


    //加入购物车
    fun cartAddPost(goods_id: String, shop_id: String, number: String,
                    type:Int, sessions_id:String,zy_type:String): LiveData<BaseDataResult?> {
        return flow {
            // A new repository is created on each flow collection, so no repository state is
            // shared between requests.
            val respository = CartRespository()
            val result = respository.cartAddPost(goods_id,shop_id,number,type,sessions_id,zy_type)
            // The server message is toasted before the code check, so both success and failure
            // messages reach the user.
            if (result?.message?.isNotEmpty() == true) ToastUtil.longShow(result.message)
            if (result?.code == 200) {
                emit(result)
            } else {
                emit(null)
            }
        }
            .catch { cause: Throwable? ->
                if (cause is Exception) {
                    HttpErrorDeal.dealHttpError(cause)
                }
                // Emitting from catch keeps the LiveData from failing, so a thrown request
                // surfaces to observers the same way as a rejected one.
                emit(null)
            }.asLiveData()
    }

    /**
     * 修改购物车
     */
    fun cartEditPost(goods_id: String, shop_id: String, indent_cart_id: String, number: String, goods_spec_attr_id: String,type:Int): LiveData<BaseDataResult?> {
        return flow {
            val respository = CartRespository()
            val result = respository.cartEditPost(goods_id,shop_id,indent_cart_id,number,
            goods_spec_attr_id,type)
            // Unlike add and delete, edit shows the server message only on failure, after null has
            // already been emitted.
            if (result?.code == 200) {
                emit(result)
            } else {
                emit(null)
                if (result?.message?.isNotEmpty() == true) ToastUtil.longShow(result.message)
            }
        }
            .catch { cause: Throwable? ->
                if (cause is Exception) {
                    HttpErrorDeal.dealHttpError(cause)
                }
                emit(null)
            }.asLiveData()
    }

    //删除购物车
    fun cartDelPost(ids: String): LiveData<BaseDataResult?> {
        return flow {
            val respository = CartRespository()
            val result = respository.cartDelPost(ids)
            if (result?.message?.isNotEmpty() == true) ToastUtil.longShow(result.message)
            if (result?.code == 200) {
                emit(result)
            } else {
                emit(null)
            }
        }
            .catch { cause: Throwable? ->
                if (cause is Exception) {
                    HttpErrorDeal.dealHttpError(cause)
                }
                emit(null)
            }.asLiveData()
    }

    //清理失效商品
    fun cartCleanUpPost(): LiveData<BaseDataResult?> {
        return flow {
            val respository = CartRespository()
            val result = respository.cartCleanUpPost()
            if (result?.message?.isNotEmpty() == true) ToastUtil.longShow(result.message)
            if (result?.code == 200) {
                emit(result)
            } else {
                emit(null)
            }
        }
            .catch { cause: Throwable? ->
                if (cause is Exception) {
                    HttpErrorDeal.dealHttpError(cause)
                }
                emit(null)
            }.asLiveData()
    }

    //购物车列表
    fun cartListPost(page: Int,uid:String): LiveData<CarListResult?> {
        return flow {
            val respository = CartRespository()
            val result = respository.cartListPost(page,uid)
            // The list request shows no toast in either case; observers must handle null
            // themselves.
            if (result?.code == 200) {
                emit(result)
            } else {
                emit(null)
            }
        }
            .catch { cause: Throwable? ->
                if (cause is Exception) {
                    HttpErrorDeal.dealHttpError(cause)
                }
                emit(null)
            }.asLiveData()
    }

    //购物车商品的优惠券信息
    fun carCouponInfoPost(goods: String,uid: String): LiveData<CarCouponDataResult?> {
        return flow {
            val respository = CartRespository()
            val result = respository.carCouponInfoPost(goods,uid)
            if (result?.code == 200) {
                emit(result)
            } else {
                emit(null)
            }
        }
            .catch {
                emit(null)
            }.asLiveData()
    }
}
