/*
 * HomeModel keeps the home screen's per-session state and turns each HomeRespository request into
 * a LiveData. Each load method builds a cold flow that makes a new repository, calls it with the
 * cached uid and emits the response only when its code is 200, otherwise null. Thrown errors are
 * caught and also become null, so observers must handle a null value in every failure case.
 * Because of asLiveData, a request runs only once its LiveData gets an active observer.
 */
package com.lc.yaosubao.module_home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.blankj.utilcode.util.LogUtils
import com.lc.appbase.network.BaseReqData
import com.lc.appbase.network.HttpErrorDeal
import com.lc.appbase.utils.TextUtil
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.base.CheckVersionViewModel
import com.lc.yaosubao.entity.NewGiftDataItem
import com.lc.yaosubao.module_home.api.ApproveInfoListData
import com.lc.yaosubao.module_home.bean.HomeBannerItem
import com.lc.yaosubao.module_home.bean.HomeIndexResult
import com.lc.yaosubao.module_home.bean.HomeLikeGoodsResult
import com.lc.yaosubao.module_home.bean.UserInfoData
import com.lc.yaosubao.module_home.respository.HomeRespository
import com.lc.yaosubao.utils.LoginUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class HomeModel : CheckVersionViewModel() {

    /**
     * status and uid are read from preferences once, when the model is built; later preference
     * changes are not seen unless a caller assigns these fields again.
     */
    var status = TextUtil.replaceEmpty2(MyApplication.basePreferences.status) //登录状态
    var uid =
        TextUtil.replaceEmpty2(MyApplication.basePreferences.userID) //用户ID
    /**
     * Sent as the page number by loadSpeedRecommendData; nothing here advances or resets it, so
     * callers must manage paging.
     */
    var currentPage = 1  //猜你喜欢列表当前页
    var vipEndTimes = 0L //VIP购买时间到期时间
    var burstEndTimes = 0L  //加速包到期时间
    var quotaEndTime = 0L  //额度提升包到期时间
    var killEndTimes = 0L  //秒杀卡到期时间
    var isVersionChecked = false  //本次app生命周期 是否做过版本检查
    var isApproveInfoChecked = false  //本次app生命周期 是否做过实名认证警告(选填)
    var isNewGiftChecked = false  //本次app生命周期 是否做过新人礼包检查
    var isNewGiftTagShowed = false  //本次app生命周期 是否显示过新人礼包标签
    var isOnline = false  //用户是否是在线状态
    var canMore = false
    var up: HomeBannerItem? = null
    var down: HomeBannerItem? = null


    /**
     * Clears the expiry times and most of the once-per-session flags. isVersionChecked, isOnline,
     * currentPage, up, down, uid and status keep their values.
     */
    fun resetData() {
        vipEndTimes = 0
        burstEndTimes = 0  //加速包到期时间
        quotaEndTime = 0  //额度提升包到期时间
        killEndTimes = 0
        canMore = false
        isApproveInfoChecked = false
        isNewGiftChecked = false  //本次app生命周期 是否做过新人礼包检查
        isNewGiftTagShowed = false
    }

    /**
     * 首页数据
     * 与登录状态一致，走不同的接口
     */
    fun loadHomePageData(): LiveData<BaseReqData<HomeIndexResult>?> {
        return flow {
            val respository = HomeRespository()
            val data = respository.loadHomePageData(uid)
            // Code 200 passes the response through. Code 411 calls LoginUtil.tokenFail and emits
            // null. Any other code, or a null response, shows its message as a long toast when
            // there is one, then emits null.
            if (data?.code == 200) {
                emit(data)
            } else if (data?.code == 411) {
                LoginUtil.tokenFail()
                emit(null)
            } else {
                if (!data?.message.isNullOrEmpty()) {
                    ToastUtil.longShow(data?.message)
                }
                emit(null)
            }
        }.catch {
            // Only an Exception is handed to HttpErrorDeal. Any other Throwable is dropped
            // silently, but null is still emitted.
            if (it is Exception) {
                HttpErrorDeal.dealHttpError((it as Exception))
            }
            emit(null)
        }.asLiveData()
    }

    /**
     * 加载未登录首页
     */
    fun loadUnLoginHomePageData(): LiveData<BaseReqData<HomeIndexResult>?> {
        // Same result handling as loadHomePageData, but the call takes no uid.
        return flow {
            val respository = HomeRespository()
            val data = respository.loadUnLoginHomePageData()
            if (data?.code == 200) {
                emit(data)
            } else if (data?.code == 411) {
                LoginUtil.tokenFail()
                emit(null)
            } else {
                if (!data?.message.isNullOrEmpty()) {
                    ToastUtil.longShow(data?.message)
                }
                emit(null)
            }
        }.catch {
            if (it is Exception) {
                HttpErrorDeal.dealHttpError((it as Exception))
            }
            emit(null)
        }.asLiveData()
    }


    /**
     * 极速推荐数据
     */
    fun loadSpeedRecommendData(): LiveData<BaseReqData<HomeLikeGoodsResult>?> {
        // Unlike the home loads, other failure codes and thrown errors produce no toast and are
        // not passed to HttpErrorDeal; they only emit null.
        return flow {
            LogUtils.e("onRefreshEvent", "loadSpeedRecommendData-id=" + uid)
            val respository = HomeRespository()
            val data = respository.loadSpeedRecommendData(uid, currentPage)
            if (data?.code == 200) {
                emit(data)
            } else if (data?.code == 411) {
                LogUtils.e("onRefreshEvent", "loadSpeedRecommendData-message=" + data?.message)
                LoginUtil.tokenFail()
                emit(null)
            } else {
                emit(null)
            }
        }.catch {
            emit(null)
        }.asLiveData()
    }

    /**
     * 加载用户数据
     */
    fun loadUserInfo(): LiveData<BaseReqData<UserInfoData>?> {
        return flow {
            val respository = HomeRespository()
            val data = respository.loadUserInfo(uid)
            // There is no 411 branch here, so an expired token gives null without calling
            // LoginUtil.tokenFail.
            if (data?.code == 200) {
                emit(data)
            } else {
                emit(null)
            }
        }.catch {
            emit(null)

        }.asLiveData()
    }

    /**
     * 实名认证信息 (选填)
     */
    fun loadApproveInfoListData(): LiveData<ApproveInfoListData<*>?> {
        return flow {
            val respository = HomeRespository()
            val data = respository.loadApproveInfoListData(uid)
            // The code is read through getCode() because this response type is
            // ApproveInfoListData, not BaseReqData.
            if (data?.getCode() == 200) {
                emit(data)
            } else {
                emit(null)
            }
        }.catch {
            emit(null)
        }.asLiveData()
    }


    /**
     * 新手礼包列表
     */
    fun loadNewGiftListData(): LiveData<BaseReqData<List<NewGiftDataItem>>?> {
        return flow {
            val respository = HomeRespository()
            val data = respository.loadNewGiftListData(uid)
            // Any code other than 200, or a thrown error, quietly yields null.
            if (data?.code == 200) {
                emit(data)
            } else {
                emit(null)
            }
        }.catch {
            emit(null)
        }.asLiveData()
    }


}
