/*
 * Shows the user's group-buy orders in a tabbed, paged list and runs the actions on each order:
 * paying, confirming receipt, cancelling with a reason, and opening the logistics, invoice,
 * voucher-upload and comment screens. The selected tab is turned into the status and pin_status
 * filters, which getListData copies onto listPost together with the page before each request. The
 * listPost callback then replaces or appends adapter rows and switches load-more on or off. Paying
 * starts with getPricePost, whose result fills indentSetBean and opens ChosePayDialog, which leads
 * to CICC, public-account or proxy QR payment. Payment and order events arriving over EventBus
 * reload the list.
 */
package com.lc.yaosubao.module_order.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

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
import com.lc.yaosubao.api.OrderPayGetPricePost
import com.lc.yaosubao.api.OrderPayStatusPost
import com.lc.yaosubao.api.OrderPinListPost
import com.lc.yaosubao.api.PublicAccountPayPost
import com.lc.yaosubao.api.ReplacePayEwmPost
import com.lc.yaosubao.api.WXGetSignPost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.bean.CancelReasonResult
import com.lc.yaosubao.bean.WXSignBean
import com.lc.yaosubao.dialog.AffirmDialog
import com.lc.yaosubao.dialog.CancleResaonDialog
import com.lc.yaosubao.dialog.ChosePayDialog
import com.lc.yaosubao.dialog.ShowImageDialog
import com.lc.yaosubao.entity.CancleReasonData
import com.lc.yaosubao.entity.OrderPinListData
import com.lc.yaosubao.eventbus.MainTabChangeEvent
import com.lc.yaosubao.eventbus.OrderDataEvent
import com.lc.yaosubao.eventbus.PayEvent
import com.lc.yaosubao.eventbus.PayResultEvent
import com.lc.yaosubao.httpresult.OrderPayPriceResult
import com.lc.yaosubao.httpresult.OrderPinListResult
import com.lc.yaosubao.interfaces.OnItemViewClickCallBack
import com.lc.yaosubao.module_order.adapter.MyPinOrderListAdapter
import com.lc.yaosubao.module_order.bean.CiccCodeData
import com.lc.yaosubao.module_order.bean.ReplacePayEwmResult
import com.lc.yaosubao.module_order.bean.SubmitOrderBean
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.utils.WXPayUtils
import com.lc.yaosubao.wxapi.WXPayEntryActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zcx.helper.http.AsyCallBack

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_pin_order.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PinOrderListActivity : BaseActivityNew() {
    /**
     * Initial tab index, read from the intent's "type" extra with a default of 0. It selects both
     * the starting tab and its filters.
     */
    private var tab = 0
    /**
     * status and pin_status are sent with every listPost request and are changed only by
     * setTabStatus. Their defaults match tab 0.
     */
    private var status = "0"
    private var pin_status = ""
    private var resultData: OrderPinListResult? = null
    private lateinit var listAdapter: MyPinOrderListAdapter
    private lateinit var emptyView: View
    private var chosePayDialog: ChosePayDialog? = null
    private var cancleResaonDialog: CancleResaonDialog? = null
    private var affirmDialog: AffirmDialog? = null
    /**
     * Replaced on every pay() call. It is also handed to WXPayEntryActivity's static fields and to
     * PayFinishActivity in onPayEvent.
     */
    var indentSetBean = SubmitOrderBean()
    /**
     * Fetches the payable price for an order. Only a code of 200 continues into pay(); any other
     * code just shows the server message.
     */
    private val getPricePost: OrderPayGetPricePost = OrderPayGetPricePost(object : AsyCallBack<OrderPayPriceResult>() {
        public override fun onSuccess(toast: String, type: Int, result: OrderPayPriceResult) {
            if (result.code == 200) {
                pay(result)
            } else {
                ToastUtil.shortShow(result.message)
            }
        }
    })


    /**
     * Fills a fresh indentSetBean from the price result, using place "second", and opens the
     * payment chooser. The dialog's WXPay and ALiPay overrides route to ciccPay with codes 31 and
     * 32 and close the dialog. AccountPay submits accountPayPost. Proxy asks for a QR code and
     * leaves the dialog open.
     */
    private fun pay(result: OrderPayPriceResult) {
        this@PinOrderListActivity.indentSetBean = SubmitOrderBean()
        indentSetBean!!.place = "second"
        indentSetBean!!.shop_number = result.shop_number
        indentSetBean!!.indent_id = result.indent_id
        indentSetBean!!.total = result.total
        chosePayDialog = object : ChosePayDialog(context, indentSetBean) {

            public override fun WXPay() {
                ciccPay(result.shop_number,31)
                dismiss()
            }

            public override fun ALiPay() {

                ciccPay(result.shop_number,32)
                dismiss()
            }

            override fun AccountPay() {
                accountPayPost.order_number = indentSetBean!!.order_number
                accountPayPost.shop_number = result.shop_number
                accountPayPost.place = indentSetBean!!.place
                dismiss()
                // The third argument comes back as `o` in accountPayPost's onSuccess, where it is
                // cast to String and passed on to the upload screen.
                accountPayPost.execute(true, 0,result.shop_number)
            }

            override fun Proxy(type: String) {
                replacePayEwmPost(type)
            }

            override fun onCancel() {}
        }
        if (!chosePayDialog!!.isShowing) {
            chosePayDialog!!.show()
        }
    }

    /**
     * The message is shown whatever the code. On 200 it posts OrderDataEvent, which this activity
     * also receives and uses to reload when the event's status is 0. It then opens the
     * voucher-upload screen for the same shop_number.
     */
    internal val accountPayPost: PublicAccountPayPost = PublicAccountPayPost(object : AsyCallBack<BaseDataResult>() {
        public override fun onSuccess(toast: String, type: Int, o: Any, result: BaseDataResult) {
            ToastUtil.shortShow(result.message)
            if (result.code == 200) {
                var shop_number = o as String
                EventBus.getDefault().post(OrderDataEvent())
                startActivity(Intent(context, PublicAccountUploadActivity::class.java)
                        .putExtra("shop_number", shop_number))
            }
        }


    })

    /**
     * A code of 200 reloads page 1 as a fresh list, with isShow set to true.
     */
    internal val confirmTakePost: ConfirmIndentPost = ConfirmIndentPost(object : AsyCallBack<BaseDataResult?>() {
        public override fun onSuccess(toast: String, type: Int, result: BaseDataResult?) {
            if (result != null &&
                    result!!.code.equals(200)) {
                getListData(true, 0)
            } else {
                ToastUtil.shortShow(result?.message!!)
            }
        }
    })
    /**
     * execute(data.id) sends the order id, which returns here as `o`. A new reason dialog is built
     * from each response. Picking a reason cancels that order id with the reason's title.
     */
    private val cancelReasonPost: CancelReasonPost = CancelReasonPost(object : AsyCallBack<CancelReasonResult>() {
        public override fun onSuccess(toast: String, type: Int, o: Any, result: CancelReasonResult) {
            if (result.code == 200) {
                cancleResaonDialog = object : CancleResaonDialog(this@PinOrderListActivity, result.data) {

                    public override fun onClickReasonItem(data: CancleReasonData) {
                        indentCancelPost!!.indent_id = o as String
                        indentCancelPost!!.reason = data.title
                        indentCancelPost!!.execute()
                    }


                }
                if (!cancleResaonDialog!!.isShowing) {
                    cancleResaonDialog!!.show()
                }
            } else {
                ToastUtil.shortShow(result.message)
            }
        }
    })

    /**
     * A successful cancel reloads page 1 so the cancelled order shows its new state.
     */
    internal val indentCancelPost: IndentCancelPost = IndentCancelPost(object : AsyCallBack<BaseDataResult?>() {
        public override fun onSuccess(toast: String, type: Int, s: BaseDataResult?) {
            if (s != null &&
                    s!!.code.equals(200)) {
                getListData(true, 0)
            } else {
                ToastUtil.shortShow(s!!.message)
            }
        }
    })


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(R.layout.activity_pin_order)
        setTitleName("拼团订单")
        setLineIsShow(true)
        // initView must run before any load, because listPost's callbacks use the lateinit
        // listAdapter and emptyView.
        initView()
        tab = (intent.getIntExtra("type", 0))
        setTabStatus(tab)
        val titleList = context.resources.getStringArray(R.array.pin_order_titles)
        repeat(titleList.size) {
            tabLayout.addTab(tabLayout.newTab().setText(titleList[it]))
        }
        // The tab is selected before the listener is attached, so this selection does not trigger
        // a load. Only the getListData call at the end of onCreate performs the first fetch.
        tabLayout.selectTab(tabLayout.getTabAt(tab))

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabStatus(tab.position)
                getListData(true, 0)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
        // Must run before any payment choice. Until then ciccPayAliPost is null, and ciccPay's
        // safe calls would do nothing.
        initCiccPay()

        getListData(true, 0)
    }

    /**
     * 根据选中的标签设置订单状态与拼团状态筛选条件
     */
    private fun setTabStatus(tab: Int) {
        // Maps a tab index to the two filters. For example, tab 3 gives status "2" with pin_status
        // "1", and tab 4 gives status "4" with an empty pin_status. An index outside 0 to 4 keeps
        // the previous values.
        when (tab) {
            0 -> {
                status = "0"
                pin_status = ""
            }
            1 -> {
                status = "1"
                pin_status = "1"
            }
            2 -> {
                status = "2"
                pin_status = "0"
            }
            3 -> {
                status = "2"
                pin_status = "1"
            }
            4 -> {
                status = "4"
                pin_status = ""
            }
        }
    }

    /**
     * After a payment it reloads without isShow, asks the main screen to switch to tab "1", and
     * opens PayFinishActivity with the current indentSetBean marked is_pin "1". It closes this
     * screen only when the event's password field is "1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        Log.e("onPayEvent-PIN", event.password)
        getListData(false, 0)
        EventBus.getDefault().post(MainTabChangeEvent("1"))
        if (indentSetBean != null) {
            startActivity(Intent(context, PayFinishActivity::class.java)
                    .putExtra("indentSetBean", indentSetBean as Serializable)
                    .putExtra("is_pin","1"))
        }
        if (event.password == "1") {
            finish()
        }
    }

    /**
     * Type 0 closes the payment chooser if one exists and reloads the list quietly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyDataEvent(event: PayResultEvent) {
        Log.e("订单Event", "刷新LIST数据")
        if (event.type == 0) {
            if (ObjectUtils.isNotEmpty(chosePayDialog))
                chosePayDialog!!.dismiss()
            getListData(false, 0)
        }
    }

    /**
     * Only status 0 triggers a reload. Events with other statuses are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyDataEvent(event: OrderDataEvent) {
        Log.e("订单Event", "刷新LIST数据")
        if (event.status == 0) {
            getListData(false, 0)
        }
    }

    /**
     * Load-more starts disabled and is enabled only by listPost when more pages exist.
     * Pull-to-refresh reloads page 1, and load-more fetches the next page with type 1.
     */
    private fun initView() {
        emptyView = setEmptyView(0, "拼团订单空空如也")
        pin_recyclerView.layoutManager = LinearLayoutManager(this)
        pin_smartRefreshLayout.setEnableLoadMore(false)
        pin_smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getListData(false, 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getListData(false, 0)
            }
        })

        listAdapter = MyPinOrderListAdapter(ArrayList(), object : OnItemViewClickCallBack {
            // Dispatches on the button label passed as type, and casts item to OrderPinListData
            // for every label. "邀请好友拼单" does nothing, and any label not listed is ignored.
            override fun onItemViewClickCallBack(position: Int, type: String?, item: Any?) {
                val data: OrderPinListData = item as OrderPinListData
                when (type) {
                    "邀请好友拼单" -> {
                    }
                    "立即支付" -> {
                        // Paying begins by asking for the price of this order id. The dialog is
                        // opened later, in getPricePost's callback.
                        getPricePost.indent_id = data.id
                        getPricePost.execute()
                    }
                    "确认收货" -> {
                         // Receipt is confirmed only after the user accepts the dialog. Cancelling
                         // the dialog sends nothing.
                         affirmDialog =
                            object : AffirmDialog(context, "您确定已经收到货了吗?") {
                                override fun onAffirm() {
                                    confirmTakePost.indent_id = data.id
                                    confirmTakePost.execute()
                                }

                                override fun onCancel() {}
                            }
                        if (!affirmDialog!!.isShowing) {
                            affirmDialog!!.show()
                        }
                    }
                    "查看物流" -> {
                        startActivity(
                                Intent(this@PinOrderListActivity.context, SFOrderListActivity::class.java)
                                        .putExtra("indent_id", data.id)
                        )
                    }
                    "查看发票" -> {
                        val url = data.invoice_pdf_address
                        val id = data.id
                        startActivity(
                                Intent(this@PinOrderListActivity.context, InvoiceDetailActivity::class.java)
                                        .putExtra("indent_id", id)
                                        .putExtra("url", url)
                        )
                    }
                    "取消订单" -> {
                        // The order id goes in as execute's extra object so that the reason dialog
                        // can cancel the same order.
                        cancelReasonPost!!.execute(data.id)
                    }
                    "上传凭证" -> {
                        startActivity(Intent(this@PinOrderListActivity.context, PublicAccountUploadActivity::class.java)
                                .putExtra("shop_number", data.shop_number))
                    }
                    "评价" -> {
                        this@PinOrderListActivity.context.startActivity(Intent(this@PinOrderListActivity.context, PublishCommentActivity::class.java)
                                .putExtra("indent_id", data.id)
                        )
                    }
                }
            }
        })
        pin_recyclerView.adapter = listAdapter
    }

    /**
     * The type passed to execute comes back here. A type of 0 replaces all rows, and any other
     * type appends the page to the existing rows.
     */
    private val listPost: OrderPinListPost = OrderPinListPost(object : AsyCallBack<OrderPinListResult>() {
        public override fun onSuccess(toast: String, type: Int, result: OrderPinListResult) {
            resultData = result
            // Load-more is enabled only while pages remain. For example, current_page 2 of
            // last_page 5 enables it, 5 of 5 disables it, and last_page 0 disables it as well.
            if (result.data.current_page == result.data.last_page || result.data.last_page <= 0) {
                pin_smartRefreshLayout.setEnableLoadMore(false)
            } else { //有更多数据
                pin_smartRefreshLayout.setEnableLoadMore(true)
            }
            if (type == 0) {
                listAdapter.setList(result.data.data)
            } else {
                val data: MutableList<OrderPinListData> = result.data.data
                listAdapter.addData(data!!)
            }
        }

        // A failed load-more steps the page back, so the next attempt asks for the same page.
        override fun onFail(toast: String, type: Int) {
            if (type != 0) {
                listPost.page = listPost.page - 1
            }
        }

        // Runs after success or failure. It stops whichever spinner is active and shows the empty
        // view when the adapter holds no rows.
        override fun onEnd(toast: String, type: Int) {
            pin_smartRefreshLayout.finishRefresh()
            pin_smartRefreshLayout.finishLoadMore()
            if (listAdapter.data != null &&
                    listAdapter.data.size == 0) {
                listAdapter.setEmptyView(emptyView)
            }
        }
    })

    /**
     * Type 0 resets the page to 1, and any other type advances it. For example, page 2 becomes 3,
     * and a failed load-more steps it back to 2. isShow is passed through as execute's first
     * argument.
     */
    private fun getListData(isShow: Boolean, type: Int) {
        if (type == 0) {
            listPost.page = 1
        } else {
            listPost.page = listPost.page + 1
        }
        listPost.status = status
        listPost.pin_status = pin_status
        listPost.execute(isShow, type)
    }

    override fun onRestart() {
        super.onRestart()
        // Only queries status once a payment has been started here, because shop_number stays
        // empty until ciccPay or replacePayEwmPost runs, and it is cleared after one query.
        if (!TextUtil.isNull(shop_number)){
            // Uses the same place value, "second", as the payment requests that set shop_number.
            payStatusPost.place="second"
            payStatusPost.shop_number=shop_number
            payStatusPost.execute()
            shop_number = ""
        }
    }


    /**
     * A code of 200 with status 2 reloads the list. Any other status shows the payment-failed
     * toast. A network failure is ignored, and because shop_number is already cleared, no retry
     * happens on a later restart.
     */
    private val payStatusPost: OrderPayStatusPost = OrderPayStatusPost(object : AsyCallBack<BaseDataResult>() {
        public override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
            if (result.code == 200) {
                if (result.status == 2) {
                    getListData(true, 0)
                } else {
                    ToastUtil.shortShow("支付失败")
                }
            } else {
                ToastUtil.shortShow(result.message)
            }
        }

        override fun onFail(toast: String, type: Int) {
        }
    })

    /**
     * Set by ciccPay and replacePayEwmPost, and read and cleared in onRestart. It marks a payment
     * whose status still needs checking.
     */
    var shop_number = ""

    /**
     * AuthCode is normalised with TextUtil.replaceEmpty2 first. A usable code is shown as an image
     * together with the proxy type, which is passed to execute and comes back as `o`.
     */
    private val replacePayEwmPost: ReplacePayEwmPost = ReplacePayEwmPost(object : AsyCallBack<ReplacePayEwmResult>() {
        public override fun onSuccess(toast: String?, type: Int, o: Any?, result: ReplacePayEwmResult) {
            if (result.code == 200) {
                val authCode = TextUtil.replaceEmpty2(result.AuthCode)
                if (TextUtil.isNotNull(authCode)) {
                    var pay_type = o as String
                    showImageDialog(authCode, pay_type)
                } else {
                    ToastUtil.shortShow(result.message + "暂无付款码")
                }
            } else {
                ToastUtil.shortShow(result.message)
            }
        }
    })

    /**
     * Copies the order fields from indentSetBean, so it depends on pay() having filled them.
     * Storing shop_number lets onRestart check the result when the user comes back.
     */
    internal fun replacePayEwmPost(proxy_type: String) {
        replacePayEwmPost.pay_type = proxy_type
        replacePayEwmPost.order_number = indentSetBean.order_number
        replacePayEwmPost.place = indentSetBean.place
        replacePayEwmPost.shop_number = indentSetBean.shop_number
        shop_number = indentSetBean.shop_number
        replacePayEwmPost.execute(proxy_type)
    }
//    ------------------------------微信支付--------------------------

    private fun WeiXinPay(shopNumber: String) {
        // Requests a signed WeChat order with place "second" for the shop number. On success it
        // builds the payment request from the returned fields and launches it.
        WXGetSignPost("second", "", shopNumber, object : AsyCallBack<WXSignBean>() {
            public override fun onSuccess(toast: String, type: Int, wxPayInfo: WXSignBean) {
                super.onSuccess(toast, type, wxPayInfo)
                val builder = WXPayUtils.WXPayBuilder()
                // These static fields are set before launching so that WXPayEntryActivity can pick
                // up the order type "3" and the bean when the result returns.
                WXPayEntryActivity.ORDER_TYPE = "3"
                WXPayEntryActivity.indentSetBean = indentSetBean
                builder.setAppId(wxPayInfo.data.appid)
                        .setPartnerId(wxPayInfo.data.partnerid)
                        .setPrepayId(wxPayInfo.data.prepayid)
                        .setNonceStr(wxPayInfo.data.noncestr)
                        .setTimeStamp(wxPayInfo.data.timestamp)
                        .setSign(wxPayInfo.data.sign)
                        .build().toWXPayNotSign(this@PinOrderListActivity.context, wxPayInfo.data.appid)
            }

            public override fun onFail(toast: String, type: Int) {
                super.onFail(toast, type)
                // A failed sign request only shows the toast text, and no payment is launched.
                ToastUtil.shortShow(toast)
            }

            override fun onEnd(toast: String, type: Int) {
                super.onEnd(toast, type)
            }
        }).execute()
    }
    /**CICC支付调用（31微信，32支付宝）
     */
    internal fun ciccPay(shopNumber: String, pay_type: Int) {
        // Every call is a safe call, so before initCiccPay has run nothing is sent and only
        // shop_number is recorded.
        ciccPayAliPost?.place = "second"
        ciccPayAliPost?.shop_number = shopNumber
        ciccPayAliPost?.pay_type = pay_type
        shop_number = shopNumber
        // pay_type is passed as execute's type, so it returns in onSuccess and selects the WeChat
        // or Alipay branch.
        ciccPayAliPost?.execute(pay_type)
    }
    var ciccPayAliPost: CiccPayAliPost? = null


    /**
     * Creates the CICC request that ciccPay fills and sends. A type of 31 prepares
     * WXPayEntryActivity's static fields and launches the WeChat payment with the returned
     * authCode. A type of 32 launches Alipay and reloads page 1 when the result status equals
     * "9000". Other types, and failures, do nothing.
     */
    fun initCiccPay(){
        ciccPayAliPost=CiccPayAliPost(object : AsyCallBack<CiccCodeData>() {
            public override fun onSuccess(toast: String?, type: Int, result: CiccCodeData) {
                if (result.code == 200) {
                    when (type) {
                        31 -> {WXPayEntryActivity.ORDER_TYPE = "3"
                            WXPayEntryActivity.indentSetBean = indentSetBean
                            CPCNPay.weixinPay(   this@PinOrderListActivity.context,"YOUR_WECHAT_APP_ID",result.   authCode)
                        }
                        32 ->{

                            // The context is cast to Activity here, which holds because the
                            // context belongs to this activity.
                            CPCNPay.zhifubaoPay( this@PinOrderListActivity.context  as Activity,result.   authCode) { result ->
                                if (result.getResultStatus() == "9000") {
                                    getListData(true, 0)

                                }
                            }
                        }
                    }
                } else {
                    ToastUtil.shortShow(result.message)
                }
            }
            public override fun onFail(toast: String?, type: Int) {
            }
        })
    }



    /**
     * The anonymous subclass adds no overrides. The dialog is shown only if it is not already
     * showing.
     */
    private fun showImageDialog(url: String, type: String) {
        val imageDialog: ShowImageDialog =
                object : ShowImageDialog(context, url, type) {

                }
        if (!imageDialog.isShowing) {
            imageDialog.show()
        }
    }
}
