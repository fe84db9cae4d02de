/*
 * Turns home-screen input into navigation: banner records, quick-entry ids, scanned URLs and view
 * click ids each lead to an Activity launch, a web page, an EventBus post or a model update.
 * Banner handling takes two steps: the HomeBannerItem overload normalizes its fields with
 * TextUtil.replaceEmpty2, then hands them to the string overload, which branches on the numeric
 * type. Several click targets first pass LoginUtil.checkLoginAndApprovedStatus and return silently
 * when it fails. The scan button uses a saved refusal preference in MyApplication.basePreferences
 * to choose between launching the scanner, showing a refusal notice and asking for permission.
 */
package com.lc.yaosubao.module_home.utils

import android.app.Activity
import android.content.Intent
import android.util.Log

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.LogUtils
import com.lc.appbase.utils.ObjectUtils
import com.lc.appbase.utils.TextUtil
import com.lc.yaosubao.MainActivity
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.account.LoginActivity
import com.lc.yaosubao.activity.general.ScanActivity
import com.lc.yaosubao.activity.general.WebActivity
import com.lc.yaosubao.activity.mall_coupon.CouponCenterActivity
import com.lc.yaosubao.activity.mall_exchange.IntegralScanActivity
import com.lc.yaosubao.activity.mall_exchange.IntegralShopActivity
import com.lc.yaosubao.activity.mall_goods.BannerDetailGoodsListActivity
import com.lc.yaosubao.activity.mall_goods.ExplosiveProductRushBarActivity
import com.lc.yaosubao.activity.normal_list.SelectStoreActivity
import com.lc.yaosubao.activity.sign.SignInActivity
import com.lc.yaosubao.eventbus.MainTabChangeEvent
import com.lc.yaosubao.eventbus.RefreshEvent
import com.lc.yaosubao.interfaces.OnPermissionConfirm
import com.lc.yaosubao.module_general.ui.NoticeActivity
import com.lc.yaosubao.module_home.bean.HomeBannerItem
import com.lc.yaosubao.module_mall.ui.DiscountGoodsListActivity
import com.lc.yaosubao.module_mall.ui.GoodsListActivity
import com.lc.yaosubao.module_mall.ui.HomeCategoryDetailActivity
import com.lc.yaosubao.module_mall.ui.LimitBuyingMoreActivity
import com.lc.yaosubao.module_mall.ui.PinGroupActivity
import com.lc.yaosubao.module_mall.ui.SearchActivity
import com.lc.yaosubao.module_mall.ui.ShopActivity
import com.lc.yaosubao.module_mall.ui.TCMListActivity
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.utils.EventMainModel
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.PermissionGenUtils
import com.lc.yaosubao.utils.WebUtil

import org.greenrobot.eventbus.EventBus

object HomeIntentUtil {

    /**
     * Type 1 opens the banner page for id in WebActivity, and 2 opens the same page keyed by link
     * through WebUtil. Types 3 and 4 open a goods list or a discount-package list when goods_id
     * holds commas, and a single detail otherwise. Type 5 opens a shop, and 7 opens link with
     * session parameters appended. Any other type, including null and 6, does nothing.
     */
    fun intentByBannerType(
        activity: Activity,
        type: Int?,
        id: String,
        goods_id: String,
        link: String
    ) {
        // A blank id stops every type, including 2, 5 and 7, which never read id.
        if (TextUtil.isNull(id)) {
            return
        }
        if (type == 1) {
            val url = "https://shop.example/interfaces/Sundry/banner?id=$id"
            activity.startActivity(
                Intent(activity, WebActivity::class.java).putExtra("title", "详情").putExtra("url", url)
            )
        } else if (type == 2) {
            WebUtil.open(activity, "https://shop.example/interfaces/Sundry/banner?id=$link")
        } else if (type == 3) {
            // A comma-separated value such as "12,15" is passed whole to the list screen as
            // several goods, while "12" alone goes straight to its detail.
            if (goods_id.contains(",")) {
                activity.startActivity(
                    Intent(
                        activity,
                        BannerDetailGoodsListActivity::class.java
                    ).putExtra("NORMAL_PARAMS", goods_id)
                )
            } else {
                GoodsUtil.intentToGoodsDetail(activity, goods_id)
            }
        } else if (type == 4) {
            if (goods_id.contains(",")) {
                activity.startActivity(
                    Intent(
                        activity,
                        DiscountGoodsListActivity::class.java
                    ).putExtra("NORMAL_PARAMS", goods_id)
                )
            } else {
                GoodsUtil.intentToDiscountPackageDetail(activity, goods_id)
            }
        } else if (type == 5) {
            activity.startActivity(Intent(activity, ShopActivity::class.java).putExtra("id", goods_id))
        } else if (type == 7) {
            val token = HeaderUtil.getToken()
            val userId = HeaderUtil.getUserId()
            // The page opens when at least one of token or user id is present; with both empty
            // nothing happens.
            if (TextUtil.isNotNull(token) || TextUtil.isNotNull(userId)) {
                // For link "page", token "abc" and user id "9" the result is
                // "page?t=abc&i=9&type=1".
                val url = "$link?t=$token&i=$userId&type=1"
                LogUtils.e("intentByBannerType", "url=$link")
                activity.startActivity(Intent(activity, WebActivity::class.java).putExtra("title", "").putExtra("url", url))
            }
        }
    }

    /**
     * Null or empty items are dropped here; replaceEmpty2 turns the nullable id, goods_id and link
     * into the non-null strings the other overload takes.
     */
    fun intentByBannerType(activity: Activity, item: HomeBannerItem?) {
        if (ObjectUtils.isEmpty(item)) {
            return
        }
        item?.let {
            val type = it.type
            val id = TextUtil.replaceEmpty2(it.id)
            val goodsId = TextUtil.replaceEmpty2(it.goods_id)
            val link = TextUtil.replaceEmpty2(it.link)
            intentByBannerType(activity, type, id, goodsId, link)
        }
    }

    /**
     * Ids 1 through 6 share HomeCategoryDetailActivity with the id passed on as its type. Ids 7
     * and 22 both open TCMListActivity, with "1" and "2" respectively. Id 8 opens a tutorial web
     * page, 9 opens IntegralShopActivity and 10 opens CouponCenterActivity. Other numbers do
     * nothing.
     */
    fun intentByKingKongId(activity: Activity, id: String?, title: String?) {
        if (TextUtil.isNull(id)) {
            return
        }
        val type = id?.toInt()
        if (type == 1 || type == 2 || type == 3 || type == 4 || type == 5 || type == 6) {
            activity.startActivity(
                Intent(activity, HomeCategoryDetailActivity::class.java)
                    .putExtra("type", id.toString())
                    .putExtra("title", title)
            )
        } else if (type == 8) {
            activity.startActivity(
                Intent(activity, WebActivity::class.java)
                    .putExtra("title", "新手教程")
                    .putExtra("url", "https://shop.example/interfaces/Sundry/new_helper")
            )
        } else if (type == 9) {
            activity.startActivity(
                Intent(activity, IntegralShopActivity::class.java)
            )
        } else if (type == 10) {
            activity.startActivity(
                Intent(activity, CouponCenterActivity::class.java)
            )
        } else if (type == 7) {
            activity.startActivity(Intent(activity, TCMListActivity::class.java).putExtra("NORMAL_PARAMS",
                    "1"))
        }else if (type == 22) {
            activity.startActivity(Intent(activity, TCMListActivity::class.java).putExtra("NORMAL_PARAMS",
                    "2"))
        }
    }

    /**
     * Parses the scanned URL's query by hand and strips the key= prefix from each pair that
     * mentions WhatAreYouWillingToBe or type. For "...?WhatAreYouWillingToBe=55&type=2" this
     * yields "55" and "2". IntegralScanActivity opens only when both values are non-empty.
     */
    fun disposeScanResult(activity: Activity, url: String) {
        Log.e("Scan_url", "" + url)
        // With no "?", indexOf returns -1, so substring(0) parses the whole string.
        val keyValue = url.substring(url.indexOf("?") + 1)
        val split = keyValue.split("&".toRegex()).toTypedArray()
        var WhatAreYouWillingToBe = ""
        var type = ""
        // A later matching pair overwrites an earlier one.
        for (str in split) {
            if (str.contains("WhatAreYouWillingToBe")) {
                WhatAreYouWillingToBe = str.replace("WhatAreYouWillingToBe=", "")
            }
            if (str.contains("type")) {
                type = str.replace("type=", "")
            }
        }
        if (WhatAreYouWillingToBe != "" && type != "") {
            Log.e("Scan_url", "" + WhatAreYouWillingToBe)
            Log.e("Scan_url", "" + type)
            val intent = Intent(activity, IntegralScanActivity::class.java)
            intent.putExtra("WhatAreYouWillingToBe", WhatAreYouWillingToBe)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    /**
     * Dispatches home-screen clicks by view id, and ids not listed have no effect. The fragment is
     * used only where a result or a permission request must return to it.
     */
    fun clickById(activity: Activity, fragment: Fragment, id: Int) {
        when (id) {
            R.id.home_message_tv -> { // 消息
                activity.startActivity(Intent(activity, NoticeActivity::class.java))
            }

            R.id.scan_code -> { //扫码功能
                if (!LoginUtil.checkLoginAndApprovedStatus(activity)) {
                    return
                }
                if (PermissionGenUtils.isGetScanPermission(activity)) {
                    // Started from the fragment so that the result for request code 200 is
                    // delivered to that fragment's onActivityResult.
                    fragment.startActivityForResult(
                        Intent(activity, ScanActivity::class.java),
                        200
                    )
                    // Resets the saved scan-refusal preference to false once the permission is
                    // held.
                    MyApplication.basePreferences.saveIsRefuseScan(false)
                } else if (PermissionGenUtils.isRefuseScan()) {
                    PermissionGenUtils.showRefusedTags(
                        activity,
                        activity.getString(R.string.refuse_scan_tags)
                    )
                } else {
                    PermissionGenUtils.showConfirmDialog(
                        activity,
                        activity.getString(R.string.scan_tags),
                        "",
                        object : OnPermissionConfirm {
                            override fun onConfirm() {
                                PermissionGenUtils.getScanPermissions(fragment)
                            }

                            override fun onCancel() {
                                // Cancelling the prompt saves a refusal.
                                MyApplication.basePreferences.saveIsRefuseScan(true)
                            }
                        })
                }
            }

            R.id.home_singin_tv -> { //签到
                if (!LoginUtil.checkLoginAndApprovedStatus(activity)) {
                    return
                }
                activity.startActivity(Intent(activity, SignInActivity::class.java))
            }

            R.id.ll_qiehuan -> { //切换选店
                // A logged-out user goes to login instead of store selection. Login state is
                // cleared, a TYPE03 RefreshEvent is posted, LoginActivity is started, and then
                // retainActivity is called with MainActivity and LoginActivity.
                if (LoginUtil.isNotLogin()) {
                    LoginUtil.loginOut()
                    EventBus.getDefault().post(RefreshEvent(RefreshEvent.TYPE03, ""))
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                    MyApplication.INSTANCE.retainActivity(
                        MainActivity::class.java,
                        LoginActivity::class.java
                    )
                } else {
                    activity.startActivity(Intent(activity, SelectStoreActivity::class.java))
                }
            }

            R.id.search_tv -> { //商品搜索
                if (!LoginUtil.checkLoginAndApprovedStatus(activity)) {
                    return
                }
                activity.startActivity(Intent(activity, SearchActivity::class.java))
            }

            R.id.item_limit_more_tv -> { //限时抢购
                activity.startActivity(Intent(activity, LimitBuyingMoreActivity::class.java))
            }

            R.id.item_pin_more_tv -> { //拼团
                activity.startActivity(Intent(activity, PinGroupActivity::class.java))
            }

            R.id.home_classify_tv -> { //分类
                // Changes the main tab by posting MainTabChangeEvent("2") for a subscriber to
                // handle, instead of starting an activity.
                EventBus.getDefault().post(MainTabChangeEvent("2"))
            }

            R.id.btn_live_more -> { //直播列表
                // Assigning homeLiveMore on the shared model is the signal itself; the empty
                // string carries no data.
                EventMainModel.getInstance().homeLiveMore.value = ""
            }

            R.id.item_combination_more_tv -> { //优惠套餐
                activity.startActivity(Intent(activity, DiscountGoodsListActivity::class.java))
            }

            R.id.item_more_tv1 -> { //推荐商品
                activity.startActivity(
                    Intent(activity, HomeCategoryDetailActivity::class.java)
                        .putExtra("type", "19")
                        .putExtra("title", "推荐商品")
                )
            }

            R.id.item_explosive_product_rush_bar_tv -> { //爆品抢购
                activity.startActivity(Intent(activity, ExplosiveProductRushBarActivity::class.java))
            }

            R.id.item_man_more_tv -> {
                activity.startActivity(
                    Intent(activity, GoodsListActivity::class.java)
                        .putExtra("is_activity", true)
                        .putExtra("shop_id", "")
                        .putExtra("category_id", "")
                )
            }

            R.id.home_tcm_views -> {
                // Same target and "2" parameter as quick-entry id 22.
                activity.startActivity(Intent(activity, TCMListActivity::class.java).putExtra("NORMAL_PARAMS",
                        "2"))
            }
        }
    }
}
