/*
 * Shows the user's orders in five status tabs as a paged list with pull-to-refresh and load-more,
 * and lets each row start an order action. Each list request goes through getListData, which sets
 * the page and status on listPost; its callback then appends to or replaces initList and hands it
 * to the adapter. Row buttons call the other request objects (cancel, confirm, buy again, pay).
 * Their callbacks reload page one, open dialogs, or start another screen. Payment shares state
 * across calls: pay() fills indentSetBean, ciccPay records payingShopNumber, and onRestart later
 * asks the server whether that payment went through.
 */
package com.lc.yaosubao.module_order.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.cpcn.cpcn_pay_sdk.CPCNPay
import com.google.android.material.tabs.TabLayout
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.logistics.SFOrderListActivity
import com.lc.yaosubao.activity.mall_order.PublicAccountUploadActivity
import com.lc.yaosubao.activity.mall_order.PublishCommentActivity
import com.lc.yaosubao.api.CancelReasonPost
import com.lc.yaosubao.api.CiccPayAliPost
import com.lc.yaosubao.api.ConfirmIndentPost
import com.lc.yaosubao.api.IndentCancelPost
import com.lc.yaosubao.api.OrderBuyAgainPost
import com.lc.yaosubao.api.OrderListPost
import com.lc.yaosubao.api.OrderPayGetPricePost
import com.lc.yaosubao.api.OrderPayStatusPost
import com.lc.yaosubao.api.PublicAccountPayPost
import com.lc.yaosubao.api.ReplacePayEwmPost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.bean.CancelReasonResult
import com.lc.yaosubao.dialog.AffirmDialog
import com.lc.yaosubao.dialog.AffirmSingleDialog
import com.lc.yaosubao.dialog.CancleResaonDialog
import com.lc.yaosubao.dialog.ChosePayDialog
import com.lc.yaosubao.dialog.ShowImageDialog
import com.lc.yaosubao.entity.CancleReasonData
import com.lc.yaosubao.entity.OrderListStoreItemData
import com.lc.yaosubao.eventbus.LiveDataBus
import com.lc.yaosubao.eventbus.MainTabChangeEvent
import com.lc.yaosubao.eventbus.OrderDataEvent
import com.lc.yaosubao.eventbus.PayEvent
import com.lc.yaosubao.eventbus.PayResultEvent
import com.lc.yaosubao.httpresult.OrderBuyAgainResult
import com.lc.yaosubao.httpresult.OrderListResult
import com.lc.yaosubao.httpresult.OrderPayPriceResult
import com.lc.yaosubao.module_order.adapter.OrderListAdapter
import com.lc.yaosubao.module_order.bean.CiccCodeData
import com.lc.yaosubao.module_order.bean.ReplacePayEwmResult
import com.lc.yaosubao.module_order.bean.SubmitOrderBean
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.wxapi.WXPayEntryActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zcx.helper.http.AsyCallBack

import java.io.Serializable
import java.util.ArrayList

import kr.co.namee.permissiongen.PermissionGen

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListActivity : BaseActivityNew() {
    /**
     * Status code sent with each list request; setTabStatus maps the selected tab index to it,
     * starting at "0" for the first tab.
     */
    private var status: String = "0"
    private var myOrderAdapter: OrderListAdapter? = null
    /**
     * Tab index read from the launching intent's "tab" extra; only used to pick the first selected
     * tab and status.
     */
    private var tab: Int = 0
    private var emptyView: View? = null
    private var cancleResaonDialog: CancleResaonDialog? = null
    private var affirmDialog: AffirmDialog? = null
    private var singleDialog: AffirmSingleDialog? = null
    private var againResult: OrderBuyAgainResult? = null
    /**
     * Shop number of the payment-SDK payment in progress; set by ciccPay and cleared when that
     * request fails or once the status query returns, so onRestart only queries while this is
     * non-empty.
     */
    private var payingShopNumber: String = ""
    /**
     * Payment details built in pay(); read by the account, proxy-code and WeChat paths, and by
     * onPayEvent to decide whether to open the finish screen.
     */
    var indentSetBean: SubmitOrderBean? = null

    var tabLayout: TabLayout? = null

    /**
     * Last page number requested, starting at 1; getListData moves it first, and the list
     * callbacks step it back when a load-more fails.
     */
    private var page: Int = 1;
    /**
     * Whether the server reported more pages; gates the load-more control and the LiveDataBus
     * load-more trigger.
     */
    private var isHasMore = true
    var initList: MutableList<OrderListStoreItemData> = ArrayList()//接收列表数据,再设置给适配器
    //订单列表
    private val listPost: OrderListPost = OrderListPost(object : AsyCallBack<OrderListResult>() {
        override fun onSuccess(toast: String, type: Int, result: OrderListResult) {
            // For example, current_page 2 and per_page 10 give 20; if total is 25 there is another
            // page, and if total is 20 load-more is switched off.
            if (result.code == 200) {
                //当前页码*每页数量小于总数时说明还有更多数据可以加载
                isHasMore = result.data.current_page * result.data.per_page < result.data.total
                findViewById<SmartRefreshLayout>(R.id.tab_order_smartRefreshLayout).setEnableLoadMore(
                    isHasMore
                )
                // The type passed to execute comes back here: 0 replaces the list with page one,
                // and 1 appends the next page to what is already shown.
                if (type == 0) {
                    initList.clear()//重置集合,否则在不退出界面的情况下,切换tab列表重复
                }
                for (data in result.data.data) {
                    run {
                        /**
                         * 处理活动数据:把店铺订单的活动字段写入每个商品
                         */
                        for (indentAttached in data.indentAttached) {
                            run {
                                // Copies the store-level activity onto every item in that store's
                                // order so each item row can read it directly.
                                indentAttached.activity = data.activity
                            }
                        }
                        initList.add(data)
                    }
                }
                // The whole accumulated list is handed over on every response, not just the new
                // page.
                myOrderAdapter!!.setList(initList)
            } else if (type == 1) {
                // Undoes the page++ from getListData so the next load-more asks for the same page
                // again; for a refresh (type 0) page is already reset to 1.
                page--
            }
        }

        override fun onFail(toast: String, type: Int) {
            super.onFail(toast, type)
            if (type == 1) {
                page--
            }
        }

        override fun onEnd(toast: String, type: Int) {
            // Both indicators are stopped because this callback does not know whether a refresh or
            // a load-more started the request.
            findViewById<SmartRefreshLayout>(R.id.tab_order_smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.tab_order_smartRefreshLayout).finishLoadMore()
            checkEmpty()//检测屏幕上呈现的数据
        }
    })
    //确认收货
    internal val confirmTakePost: ConfirmIndentPost = ConfirmIndentPost(object :
        AsyCallBack<BaseDataResult?>() {
        override fun onSuccess(toast: String, type: Int, result: BaseDataResult?) {
            super.onSuccess(toast, type, result)
            if (result == null || result.code != 200) {
                ToastUtil.longShow(result?.message!!)
                return
            }
            // Reloads page one with the loading flag set so the confirmed order shows its new
            // state.
            getListData(true, 0)
        }
    })
    /**
     * 支付
     * 向接口获取支付的信息
     */
    private val getPricePost: OrderPayGetPricePost = OrderPayGetPricePost(object :
        AsyCallBack<OrderPayPriceResult>() {
        override fun onSuccess(toast: String, type: Int, result: OrderPayPriceResult) {
            super.onSuccess(toast, type, result)
            when (result.code) {
                200 -> {
                    // Only a 200 response opens the pay-method dialog; any other code just shows
                    // the server message.
                    pay(result)
                }
                else -> ToastUtil.shortShow(result.message)
            }
        }
    })
    //公众号支付
    internal val accountPayPost: PublicAccountPayPost = PublicAccountPayPost(object :
        AsyCallBack<BaseDataResult?>() {
        override fun onSuccess(toast: String, type: Int, o: Any, result: BaseDataResult?) {
            ToastUtil.shortShow(result!!.message)
            if (result.code == 200) {
                // o is read as the shop number, which AccountPay passes as the third argument to
                // execute.
                val shop_Number: String = o as String
                EventBus.getDefault().post(OrderDataEvent())
                // After a successful account payment, other screens are told to refresh through
                // OrderDataEvent, and the upload screen opens for this shop number.
                startVerifyActivity(
                    PublicAccountUploadActivity::class.java,
                    Intent()
                        .putExtra("shop_number", shop_Number)
                )
            }
        }
    })

    private val cancelReasonPost: CancelReasonPost =
        CancelReasonPost(object : AsyCallBack<CancelReasonResult>() {
            override fun onSuccess(
                toast: String,
                type: Int,
                o: Any,
                result: CancelReasonResult
            ) {
                if (result.code == 200) {
                    // Despite the name, o holds the order id that the cancel button passes to
                    // execute, and it is used as the order id for the cancel request.
                    val shop_Number: String = o as String
                    showCancelReasonDialog(shop_Number, result.data)
                } else {
                    ToastUtil.shortShow(result.message)
                }
            }
        })

    /**
     * Builds a new reason dialog each time; picking a reason sends that reason's title with the
     * order id to indentCancelPost, whose callback reloads page one.
     */
    fun showCancelReasonDialog(indent_id: String, list: List<CancleReasonData>) {
        cancleResaonDialog = object : CancleResaonDialog(this, list) {
            override fun onClickReasonItem(data: CancleReasonData) {
                indentCancelPost.indent_id = indent_id
                indentCancelPost.reason = data.title
                indentCancelPost.execute()
            }
        }
        cancleResaonDialog!!.show()
    }

    internal val indentCancelPost: IndentCancelPost = IndentCancelPost(object :
        AsyCallBack<BaseDataResult?>() {
        override fun onSuccess(toast: String, type: Int, t: BaseDataResult?) {
            super.onSuccess(toast, type, t)
            if (t == null || t.code != 200) {
                ToastUtil.shortShow(if (t == null) null else t.message)
                return
            }
            // Reloads page one so the cancelled order moves out of or changes in the current tab.
            getListData(true, 0)
        }
    })

    private val buyAgainPost: OrderBuyAgainPost =
        OrderBuyAgainPost(object : AsyCallBack<OrderBuyAgainResult>() {
            override fun onSuccess(
                toast: String,
                type: Int,
                shop_id: Any,
                result: OrderBuyAgainResult
            ) {
                // Stored so showSingleDialog can read the server's message list; onFail clears it,
                // so after a network failure no dialog appears.
                againResult = result
                if (result.code != 200) {
                    showSingleDialog()
                    return
                }
                // Success needs both code 200 and a non-empty id; the main screen gets tab "4",
                // that id and the shop id passed to execute, and this screen closes.
                if (TextUtil.isNotNull(result.id)) {
                    EventBus.getDefault().post(
                        MainTabChangeEvent(
                            "4",
                            result.id,
                            shop_id as String,
                            true
                        )
                    )
                    finish()
                } else {
                    showSingleDialog()
                }
            }

            override fun onFail(toast: String, type: Int) {
                againResult = null
                ToastUtil.shortShow(toast)
                showSingleDialog()
            }
        })

    /**
     * Joins every message line with a trailing newline, so ["a", "b"] becomes "a\nb\n", and shows
     * it in a one-button dialog whose button does nothing extra. Nothing is shown when the result
     * or its message list is empty.
     */
    private fun showSingleDialog() {
        if (ObjectUtils.isNotEmpty(againResult) && ObjectUtils.isNotEmpty(againResult!!.message as Collection<*>)) {
            var msg: String = ""
            for (s in againResult!!.message) {
                msg += s + "\n"
            }
            singleDialog = object : AffirmSingleDialog(context, msg) {
                override fun onAffirm() {
                }
            }
            singleDialog!!.setAffirmName("我知道了")
            singleDialog!!.show()
        }
    }

    /**
     * When the user comes back after leaving for a payment app, asks the server for that shop
     * number's payment status; the callback refreshes on success.
     */
    override fun onRestart() {
        super.onRestart()
        if (TextUtil.isNotNull(payingShopNumber)) {//查询支付结果
            payStatusPost.place = "second"
            payStatusPost.shop_number = payingShopNumber
            payStatusPost.execute()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_tab_layout)
        setTitleName("我的订单")
        setLineIsShow(true)
        initView()
        initData()
    }


    /**
     * Order matters here: setTabStatus runs before the first request in initData, and the tab
     * listener is added after selectTab, so picking the starting tab does not send a second
     * request.
     */
    private fun initView() {
        tab = intent.getIntExtra("tab", 0)
        setTabStatus(tab)
        val toolbarTitle = context.resources.getStringArray(R.array.my_order_titles)
        val titles: Array<String> = toolbarTitle
        tabLayout = findViewById(R.id.order_tab_layout)
        for (title in titles) {
            // One tab per entry in the my_order_titles array, in array order, so tab positions
            // match the indexes setTabStatus expects.
            val tab: TabLayout.Tab? = tabLayout?.newTab()
            tabLayout?.addTab(tab!!.setText(title))
        }
        tabLayout?.selectTab(tabLayout?.getTabAt(tab))
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabStatus(tab.position)
                // Every tab switch starts again at page one with the loading flag, and the list
                // callback clears initList for type 0.
                getListData(true, 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        //空布局
        emptyView = setEmptyView(0, "暂无订单记录～")
        findViewById<RecyclerView>(R.id.tab_order_recyclerView).layoutManager =
            LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.tab_order_recyclerView).setHasFixedSize(false)
        findViewById<RecyclerView>(R.id.tab_order_recyclerView).setNestedScrollingEnabled(false)
        myOrderAdapter = OrderListAdapter(ArrayList())
        // Only clicks on these child views reach the listener below; a new button id must be added
        // here as well as handled in the when.
        myOrderAdapter!!.addChildClickViewIds(
            R.id.item_order_logistics_tv, R.id.item_order_cancle_tv, R.id.item_order_pay_tv,
            R.id.item_order_confirm_tv, R.id.item_order_evaluate_tv, R.id.item_order_again_tv,
            R.id.item_order_upload_tv, R.id.item_order_invoice_tv
        )
        myOrderAdapter?.setOnItemChildClickListener { adapter, view, position ->
            /**
             * 子view的点击事件
             */
            val listBean: OrderListStoreItemData? = myOrderAdapter?.getItem(position)
            // The order id of the tapped row is shared by every button branch below.
            val indent_id: String = TextUtil.replaceEmpty2(listBean?.id)
            when (view.id) {
                R.id.item_order_logistics_tv -> {
                    startActivity(
                        Intent(this@OrderListActivity.context, SFOrderListActivity::class.java)
                            .putExtra(
                                "indent_id",
                                indent_id
                            )
                    )
                }
                R.id.item_order_cancle_tv -> {
                    // The order id rides along with the reason request and comes back as o in
                    // cancelReasonPost's callback.
                    cancelReasonPost.execute(indent_id)
                }
                R.id.item_order_pay_tv -> {
                    getPricePost.indent_id = indent_id
                    getPricePost.execute()
                }
                R.id.item_order_confirm_tv -> {
                    // Confirming receipt needs a second tap in this dialog; cancelling it sends
                    // nothing.
                    affirmDialog = object : AffirmDialog(context, "您确定已经收到货了吗?") {
                        override fun onCancel() {
                        }

                        override fun onAffirm() {
                            confirmTakePost.indent_id = indent_id
                            confirmTakePost.execute()
                        }
                    }
                    affirmDialog!!.show()
                }
                R.id.item_order_evaluate_tv -> {
                    startActivity(
                        Intent(this@OrderListActivity.context, PublishCommentActivity::class.java)
                            .putExtra(
                                "indent_id",
                                indent_id
                            )
                    )
                }
                R.id.item_order_again_tv -> {
                    buyAgainPost.indent_id = indent_id
                    // The row's shop id is handed through the request so the success callback can
                    // put it into MainTabChangeEvent.
                    buyAgainPost.execute(listBean?.shop_id)

                }
                R.id.item_order_upload_tv -> {
                    val shop_number: String = TextUtil.replaceEmpty2(listBean?.shop_number)
                    startActivity(
                        Intent(
                            this@OrderListActivity.context,
                            PublicAccountUploadActivity::class.java
                        )
                            .putExtra("shop_number", shop_number)
                    )
                }
                R.id.item_order_invoice_tv -> {
                    run {
                        val url: String = TextUtil.replaceEmpty2(listBean?.invoice_pdf_address)
                        startActivity(
                            Intent(this@OrderListActivity.context, InvoiceDetailActivity::class.java)
                                .putExtra("indent_id", indent_id)
                                .putExtra("url", url)
                        )
                    }
                }
            }
        }
        (findViewById<RecyclerView>(R.id.tab_order_recyclerView)).adapter = myOrderAdapter


        // Load-more stays off until the first list response reports that another page exists.
        findViewById<SmartRefreshLayout>(R.id.tab_order_smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.tab_order_smartRefreshLayout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Swipe gestures call getListData with isShow false, unlike the calls from tab
                // changes and order actions.
                getListData(false, 1)
            }

            override fun onRefresh(refresh: RefreshLayout) {
                getListData(false, 0)
            }
        })
    }

    private fun initData() {
        // A second load-more trigger from elsewhere in the app; it is ignored once the server has
        // reported the last page.
        LiveDataBus.getInstance().orderListLoadMore.observe(
            this, Observer { t ->
            LogUtils.e("加载更多了+" + page)
            if (isHasMore) getListData(false, 1)
        }
        )

        getListData(true, 0)//发起第一次请求

    }

    /**
     * 设置选中tab 状态码
     *
     * @param tabStatus
     */
    private fun setTabStatus(tabStatus: Int) {
        // Tabs 2, 3 and 4 skip code "2" and map to "3", "4" and "5"; any index outside 0..4 leaves
        // status unchanged.
        when (tabStatus) {
            0 -> status = "0"
            1 -> status = "1"
            2 -> status = "3"
            3 -> status = "4"
            4 -> status = "5"
        }
    }

    /**
     * 列表数据
     *
     * @param type 0下拉刷新  1上拉加载
     */
    private fun getListData(isShow: Boolean, type: Int) {
        // type 0 always goes back to page 1; type 1 asks for the next page, for example page 2
        // becomes 3.
        if (type == 0) {
            page = 1
        } else {
            page++
        }
        listPost.page = page
        listPost.status = status
        // isShow and type go to the request as they are; type comes back in the callbacks to tell
        // a refresh from a load-more.
        listPost.execute(isShow, type)
    }

    /**
     * 检测数据
     */
    private fun checkEmpty() {
        // Only acts when the adapter holds no rows; it then clears the list and attaches the empty
        // view built in initView.
        if (myOrderAdapter!!.data.size == 0) {
            myOrderAdapter!!.setList(null);
            myOrderAdapter!!.setEmptyView(emptyView!!)
        }
    }

    /**
     * Delivered on the main thread. It reloads page one, tells the main screen to switch to tab
     * "1", and opens the finish screen when a payment was set up here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        Log.e("onPayEvent", event.password)
        getListData(false, 0)
        EventBus.getDefault().post(MainTabChangeEvent("1"))
        if (indentSetBean != null) {
            startActivity(
                Intent(context, PayFinishActivity::class.java)
                    .putExtra("indentSetBean", indentSetBean as Serializable)
                    .putExtra("is_pin", "0")
            )
        }
        //支付结束销毁
        if (event.password == "1") {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyDataEvent(event: PayResultEvent) {
        Log.e("订单Event", "刷新LIST数据")
        // Only type 0 triggers a reload; other PayResultEvent types are ignored here.
        if (event.type == 0) {
            getListData(false, 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyDataEvent(event: OrderDataEvent) {

        Log.e("订单Event", "刷新LIST数据")
        // Only status 0 reloads the list, including the event this screen posts after a successful
        // account payment.
        if (event.status == 0) {
            getListData(false, 0)
        }
    }

    /**
     * 中金支付
     */
    private val ciccPayPost: CiccPayAliPost =
        CiccPayAliPost(object : AsyCallBack<CiccCodeData>() {
            override fun onSuccess(toast: String, type: Int, result: CiccCodeData) {
                if (result.code == 200) {
                    Log.e("json->", result.toString())
                    // type is the pay_type that ciccPay passed to execute: 31 starts a WeChat
                    // payment and 32 an Alipay payment through the CPCN SDK, and any other value
                    // does nothing.
                    when (type) {
                        31 -> {
                            // WXPayEntryActivity gets the order type and payment details before
                            // the WeChat payment starts, through static fields.
                            WXPayEntryActivity.ORDER_TYPE = "1"
                            WXPayEntryActivity.indentSetBean = indentSetBean
                            CPCNPay.weixinPay(
                                context, "YOUR_WX_APP_ID",
                                result.authCode
                            )
                        }
                        32 -> CPCNPay.zhifubaoPay(
                            context,
                            result.authCode
                        ) {}
                    }
                } else {
                    ToastUtil.shortShow(result.message)
                }
            }

            override fun onFail(toast: String, type: Int) {
                payingShopNumber = ""
                ToastUtil.shortShow(toast)
            }
        })

    /**
     * Records the shop number first so onRestart can check the result when the user returns from
     * the payment app.
     */
    internal fun ciccPay(shop_number: String, pay_type: Int) {
        payingShopNumber = shop_number
        ciccPayPost.place = "second"
        ciccPayPost.shop_number = shop_number
        ciccPayPost.pay_type = pay_type
        ciccPayPost.execute(true, pay_type)
    }

    private val payStatusPost: OrderPayStatusPost =
        OrderPayStatusPost(object : AsyCallBack<BaseDataResult?>() {
            override fun onSuccess(toast: String, type: Int, result: BaseDataResult?) {
                // Cleared before the result is checked, so each payment is queried at most once
                // after the user returns.
                payingShopNumber = ""
                if (result!!.code == 200) {
                    // Only status 2 counts as paid and reloads the list; any other status shows a
                    // failure toast.
                    if (result.status == 2) {//支付成功
                        getListData(true, 0)
                    } else {
                        ToastUtil.shortShow("支付失败")
                    }
                } else {
                    ToastUtil.shortShow(result.message)
                }
            }
        })

    /**
     * Fills a fresh indentSetBean with place "second" and the shop number, order id and total from
     * the price response, then offers WeChat, Alipay, account and proxy-code payment in one
     * dialog.
     */
    private fun pay(result: OrderPayPriceResult) {


        indentSetBean=SubmitOrderBean()
        indentSetBean!!.place = "second"
        indentSetBean!!.shop_number = result.shop_number
        indentSetBean!!.indent_id = result.indent_id
        indentSetBean!!.total = result.total
        val payDialog: ChosePayDialog = object : ChosePayDialog(context, indentSetBean ) {
            override fun WXPay() {
                ciccPay(result.shop_number, 31)
                dismiss()
            }

            override fun ALiPay() {
                ciccPay(result.shop_number, 32)
                dismiss()
            }

            override fun AccountPay() {
                accountPayPost.order_number = indentSetBean!!.order_number
                accountPayPost.shop_number = result.shop_number
                accountPayPost.place = indentSetBean!!.place
                // The shop number is passed to execute as well, because accountPayPost's callback
                // reads it back as o to open the upload screen.
                accountPayPost.execute(true, 0, result.shop_number)
                dismiss()
            }

            override fun onCancel() {
            }

            override fun Proxy(proxy_type: String) {
                // currentPayType must be set before replacePayEwmPost() because both the request
                // and the code dialog read it.
                currentPayType = proxy_type
                replacePayEwmPost()
                dismiss()
            }
        }
        payDialog.show()
    }

    /**
     * Proxy payment type picked in the pay dialog; sent with the code request and passed to the
     * image dialog.
     */
    var currentPayType: String = ""

    /**
     * 获取更换的付款码
     */
    private val replacePayEwmPost: ReplacePayEwmPost =
        ReplacePayEwmPost(object : AsyCallBack<ReplacePayEwmResult>() {
            override fun onSuccess(toast: String, type: Int, result: ReplacePayEwmResult) {
                if (result.code == 200) {
                    // A 200 response with an empty code is treated as "no payment code" and shows
                    // the server message with that suffix.
                    val codeUrl: String = TextUtil.replaceEmpty2(result.AuthCode)
                    if (TextUtil.isNotNull(codeUrl)) {
                        showImageDialog(codeUrl, currentPayType)
                    } else {
                        ToastUtil.shortShow(result.message + "暂无付款码")
                    }
                } else {
                    ToastUtil.shortShow(result.message)
                }
            }
        })

    /**
     * Depends on pay() having filled indentSetBean first; it sends the stored pay type with that
     * bean's order number, place and shop number.
     */
    internal fun replacePayEwmPost() {
        replacePayEwmPost.pay_type = currentPayType
        replacePayEwmPost.order_number = indentSetBean!!.order_number
        replacePayEwmPost.place = indentSetBean!!.place
        replacePayEwmPost.shop_number = indentSetBean!!.shop_number
        replacePayEwmPost.execute()
    }

    /**
     * Opens a new image dialog for the payment code; the type is passed along so the dialog
     * receives the proxy payment type.
     */
    private fun showImageDialog(url: String, type: String) {
        val shareDialog: ShowImageDialog = object : ShowImageDialog(context, url, type) {
        }
        if (!shareDialog.isShowing) {
            shareDialog.show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionGen also gets the permission result so its own handlers for this activity can
        // run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }
}
