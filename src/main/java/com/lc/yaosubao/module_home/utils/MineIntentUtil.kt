/*
 * Routes taps on the account screen to the screen each tapped view opens, keyed by the view's
 * resource id. intentById is the single entry point. Each branch does one of three things: builds
 * an explicit Intent from the calling activity, calls a target screen's actionStart, or hands off
 * to a helper that adds extras for an order list or a web page. Several ids share one branch. The
 * order list and collection screens are reused, with different extras choosing the starting tab or
 * mode.
 */
package com.lc.yaosubao.module_home.utils

import android.app.Activity
import android.content.Intent
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.account.PersonalActivity
import com.lc.yaosubao.activity.aptitude.ExchangeCertificationListActivity
import com.lc.yaosubao.activity.email.EMailListActivity
import com.lc.yaosubao.activity.form_submit.FeedbackActivity
import com.lc.yaosubao.activity.general.HelpCenterActivity
import com.lc.yaosubao.activity.general.SettingActivity
import com.lc.yaosubao.activity.general.WebActivity
import com.lc.yaosubao.activity.mall_coupon.MineCouponActivity
import com.lc.yaosubao.activity.normal_list.IncreaseKnowledgeActivity
import com.lc.yaosubao.activity.normal_list.SelectStoreActivity
import com.lc.yaosubao.activity.vip.VipCalendarActivity
import com.lc.yaosubao.activity.vip.VipLevelActivity
import com.lc.yaosubao.activity.vip.VipWelfareActivity
import com.lc.yaosubao.activity.wallet.WalletBalanceActivity
import com.lc.yaosubao.activity.wallet.WiningRecordActivity
import com.lc.yaosubao.module_account.ui.InquiryReplyResultActivity
import com.lc.yaosubao.module_account.ui.ShopListActivity
import com.lc.yaosubao.module_address.ui.ConsigneeAddressListActivity
import com.lc.yaosubao.module_address.ui.ConsigneeInfoListActivity
import com.lc.yaosubao.module_download.ui.InformationDownloadListActivity
import com.lc.yaosubao.module_general.ui.NoticeActivity
import com.lc.yaosubao.module_mall.ui.MyCollectActivity
import com.lc.yaosubao.module_order.ui.OrderListActivity
import com.lc.yaosubao.module_order.ui.PinOrderListActivity
import com.lc.yaosubao.utils.TextUtil

object MineIntentUtil {
/**
 * The given activity is both the context for every Intent and the one that starts it. No flags are
 * set, so each target opens on top of the caller's task.
 */
fun intentById(
    activity: Activity,
    id: Int
) {
    // The when has no else branch, so an id that is not listed is ignored without any message. A
    // view wired to this handler does nothing until its id is added here.
    when (id) {
        R.id.vip_level -> {
            VipLevelActivity.actionStart(activity)
        }
        R.id.ll_zhongjiangjilu -> {
            WiningRecordActivity.actionStart(activity)
        }
        R.id.my_qualification_layout -> {
            activity.startActivity(
                Intent(
                    activity,
                    ShopListActivity::class.java
                )
            )
        }
        R.id.my_rili_layout -> {
            VipCalendarActivity.actionStart(activity)
        }
        R.id.vip_welfare -> {
            VipWelfareActivity.actionStart(activity)
        }
        // Order tabs used in this method are 0 for all_order, 1 for stay_pay, 2 for stay_receive,
        // 3 for stay_evaluate and 4 for sales_return. The number reaches OrderListActivity as the
        // tab extra.
        R.id.stay_pay -> {//待付款
            intentOrder(
                activity,
                1
            )
        }
        R.id.stay_receive -> {//待收货
            intentOrder(
                activity,
                2
            )
        }
        R.id.stay_evaluate -> {//待评价
            intentOrder(
                activity,
                3
            )
        }
        R.id.sales_return -> {//我的售后
            intentOrder(
                activity,
                4
            )
        }
        // The info block and the avatar both open the profile screen.
        R.id.user_info_views,
        R.id.user_avatar -> {
            activity.startActivity(
                Intent(
                    activity,
                    PersonalActivity::class.java
                )
            )
        }
        R.id.new_address_layout -> {
            activity.startActivity(
                Intent(
                    activity,
                    ConsigneeInfoListActivity::class.java
                )
            )
        }
        R.id.feedback_layout -> {//意见反馈
            activity.startActivity(
                Intent(
                    activity,
                    FeedbackActivity::class.java
                )
            )
        }
        R.id.help_layout -> {//帮助中心
            activity.startActivity(
                Intent(
                    activity,
                    HelpCenterActivity::class.java
                )
            )
        }
        R.id.complain -> {//投诉
            activity.startActivity(
                Intent(
                    activity,
                    ExchangeCertificationListActivity::class.java
                )
            )
        }
        R.id.my_news_layout -> {//我的资讯
            activity.startActivity(
                Intent(
                    activity,
                    IncreaseKnowledgeActivity::class.java
                )
            )
        }
        // This entry and platform_qualifications go through helpers that open WebActivity with a
        // fixed title and page, not through a screen of their own.
        R.id.huiyuanbaodian -> {//会员宝典
            intentVipHandbook(activity)
        }
        R.id.platform_qualifications -> {//平台资质
            intentSundryQualification(activity)
        }
        R.id.my_mail_layout -> {//我的邮箱
            activity.startActivity(
                Intent(
                    activity,
                    EMailListActivity::class.java
                )
            )
        }
        // collect_layout and record_layout open the same MyCollectActivity. They differ only in
        // the NORMAL_PARAMS boolean: true here and false for record_layout.
        R.id.collect_layout -> {//我的收藏
            activity.startActivity(
                Intent(
                    activity,
                    MyCollectActivity::class.java
                ).putExtra("NORMAL_PARAMS", true)
            )
        }
        R.id.address -> {//地址管理
            activity.startActivity(
                Intent(
                    activity,
                    ConsigneeAddressListActivity::class.java
                )
            )
        }
        R.id.balance_layout -> {//我的余额
            activity.startActivity(
                Intent(
                    activity,
                    WalletBalanceActivity::class.java
                )
            )
        }
        // fragment_right_layout1 shares this branch with my_message, so both open NoticeActivity.
        R.id.fragment_right_layout1,
        R.id.my_message -> {//我的消息
            activity.startActivity(
                Intent(
                    activity,
                    NoticeActivity::class.java
                )
            )
        }
        R.id.inquiry_reply -> {//咨询回复
            activity.startActivity(
                Intent(
                    activity,
                    InquiryReplyResultActivity::class.java
                )
            )
        }
        // Group-buy orders have their own numbering from 0 to 4. It is passed to
        // PinOrderListActivity under the type key, not the tab key used by intentOrder.
        R.id.pin_all_order -> {//拼团订单：全部订单
            intentPinOrder(
                activity,
                0
            )
        }
        R.id.pin_stay_pay -> {//拼团订单：待付款
            intentPinOrder(
                activity,
                1
            )
        }
        R.id.pin_stay_share -> {//拼团订单：待分享
            intentPinOrder(
                activity,
                2
            )
        }
        R.id.pin_stay_send -> {//拼团订单：待发货
            intentPinOrder(
                activity,
                3
            )
        }
        R.id.pin_evaluate -> {//拼团订单：待评价
            intentPinOrder(
                activity,
                4
            )
        }
        R.id.all_order -> {//全部订单
            intentOrder(
                activity,
                0
            )
        }
        // my_edit, setting and fragment_right_layout2 all open SettingActivity.
        R.id.my_edit,
        R.id.setting,
        R.id.fragment_right_layout2 -> {//编辑个人信息
            activity.startActivity(
                Intent(
                    activity,
                    SettingActivity::class.java
                )
            )
        }
        R.id.help_data_download_layout -> {//图文下载
            activity.startActivity(
                Intent(
                    activity,
                    InformationDownloadListActivity::class.java
                )
            )

        }
        // The screen is started without asking for a result, so a chosen store does not come back
        // to this caller through onActivityResult.
        R.id.select_store_tv ->{
            activity.startActivity(
                Intent(
                    activity,
                    SelectStoreActivity::class.java
                )
            )
        }
        // integral_layout opens MineCouponActivity with no extras.
        R.id.integral_layout ->{
            activity.startActivity(
                Intent(activity, MineCouponActivity::class.java)
            )
        }
        R.id.record_layout ->{//足迹
            activity.startActivity(
                Intent(
                    activity,
                    MyCollectActivity::class.java
                ).putExtra("NORMAL_PARAMS", false)
            )
        }
    }
}

/**
 * Public, unlike the qualification helper below, so it can be called from outside this object. The
 * page is handed to WebActivity only through the title and url extras.
 */
fun intentVipHandbook(activity: Activity) {
    val intent = Intent(activity, WebActivity::class.java)
    intent.putExtra("title", "会员宝典")
    intent.putExtra("url", "https://shop-host.example/interfaces/Sundry/webView?field=member_info1")
    activity.startActivity(intent)
}
/**
 * Private, so only the platform_qualifications branch reaches this page. It uses the same title
 * and url extras as intentVipHandbook.
 */
private fun intentSundryQualification(activity: Activity) {
    val intent = Intent(activity, WebActivity::class.java)
    intent.putExtra("title", "平台资质")
    intent.putExtra("url", "https://shop-host.example/interfaces/sundry/qualification")
    activity.startActivity(intent)
}
/**
 * Shared with intentById. type is passed on unchecked, so any value, including one outside 0 to 4,
 * reaches OrderListActivity as the tab extra.
 */
fun intentOrder(
        activity: Activity,
        type: Int
    ) {
        activity.startActivity(
                Intent(
                    activity,
                    OrderListActivity::class.java
                ).putExtra("tab", type)
            )
    }

    /**
     * Same shape as intentOrder, but for group-buy orders. The extra key is type, so the two
     * helpers are not interchangeable even when given the same number.
     */
    fun intentPinOrder(
        activity: Activity,
        type: Int
    ) {
        activity.startActivity(
                Intent(
                    activity,
                    PinOrderListActivity::class.java
                ).putExtra("type", type)
            )
    }

    fun toAuthentication(
        status: String,
        activity: Activity
    ) {

        if (TextUtil.isNull(status)) {
            ToastUtil.shortShow("您的操作过快，没有找到数据,请稍后重试~")
            return
        }
    }
}
