/*
 * Builds the order-confirmation screen from an order request passed in the intent. It asks the
 * view model for a priced preview, shows the stores in a list, and fills an address header plus a
 * footer of invoice, coupon, discount, freight and balance views. initData turns the request into
 * JSON strings on the view model, and getOrderInfoData posts them and stores coupon_id, zi_id,
 * totalPrice and balance, which the later submit and pay calls read back. Submitting goes confirm
 * button, then exchange dialog, then certification post, then submitOrder; a positive total opens
 * the pay dialog, which branches to in-app pay, public-account pay or a proxy pay code. EventBus
 * events bring back address changes, quantity edits and pay results, and onRestart polls pay
 * status once an order number exists.
 */
package com.lc.yaosubao.module_order.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.cpcn.cpcn_pay_sdk.CPCNPay
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.mall_coupon.ChooseCouponListActivity
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.databinding.ActivityConfirmOrderLayoutBinding
import com.lc.yaosubao.dialog.AffirmSingleDialog
import com.lc.yaosubao.dialog.ChosePayDialog
import com.lc.yaosubao.dialog.ExchangeCertifiationDialog
import com.lc.yaosubao.dialog.ShowImageDialog
import com.lc.yaosubao.entity.GoodsOrderData2
import com.lc.yaosubao.entity.GoodsJsonItem
import com.lc.yaosubao.entity.OrderAddressItem
import com.lc.yaosubao.entity.OrderRequestData
import com.lc.yaosubao.entity.OrderStoreGoodsJson
import com.lc.yaosubao.entity.OrderStoreJson
import com.lc.yaosubao.eventbus.MainTabChangeEvent
import com.lc.yaosubao.eventbus.OrderAddressEvent
import com.lc.yaosubao.eventbus.OrderEditNumberEvent
import com.lc.yaosubao.eventbus.PayEvent
import com.lc.yaosubao.eventbus.PayResultEvent
import com.lc.yaosubao.eventbus.RefreshEvent
import com.lc.yaosubao.module_address.ui.ChooseConsigneeAndAddressActivity
import com.lc.yaosubao.module_order.adapter.ConfirmOrderStoreAdapter
import com.lc.yaosubao.module_order.bean.CiccCodeData
import com.lc.yaosubao.module_order.bean.NewConfirmOrderResult
import com.lc.yaosubao.module_order.bean.OrderFreightZiData
import com.lc.yaosubao.module_order.bean.ReplacePayEwmResult
import com.lc.yaosubao.module_order.bean.SubmitOrderResult
import com.lc.yaosubao.module_order.utils.IntentUtil
import com.lc.yaosubao.module_order.viewmodel.ConfirmOrderModel
import com.lc.yaosubao.utils.ArrayListUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.wxapi.WXPayEntryActivity
import com.zcx.helper.util.UtilFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 确认订单并提交
 */
class ConfirmOrderActivity : BaseActivity<ActivityConfirmOrderLayoutBinding>(),
    View.OnClickListener {

    /**
     * Address card built once in initViews; submitOrder reads its name, phone and address texts to
     * decide whether the order may be sent.
     */
    private var headerView: View? = null
    /**
     * Holds the invoice radios, coupon row, full-reduction row, freight rows and balance toggle;
     * every footer update looks its view up again with findViewById.
     */
    private var footerView: View? = null
    private var confirmOrderAdapter: ConfirmOrderStoreAdapter? = null
    /**
     * Kept so dismissPayDialog can close it when a pay event arrives; showChosePayDialog replaces
     * it with a new instance each time.
     */
    private var chosePayDialog: ChosePayDialog? = null
    /**
     * Shared state for all requests on this screen: request JSON, coupon, address, order number,
     * prices and pay flags live here rather than in the activity.
     */
    val mViewModel: ConfirmOrderModel by viewModels()
    private var affirmDialog: AffirmSingleDialog? = null
    /**
     * Created lazily on the first confirm click and reused; its confirm callback starts the
     * certification request that leads to submitOrder.
     */
    private var exchangeCertifiationDialog: ExchangeCertifiationDialog? = null


    override fun getViewBinding(): ActivityConfirmOrderLayoutBinding =
        ActivityConfirmOrderLayoutBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName(getString(R.string.confirm_order))
        // Registration here is paired with the unregister in onDestroy, so the subscribers below
        // receive events for the activity's whole lifetime.
        EventBus.getDefault().register(this)
        initViews()
        initData()
    }


    /**
     * Routes the four views given this listener in initViews: address card, coupon row, confirm
     * button and balance toggle.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.header_address_layout -> {
                startActivity(Intent(this, ChooseConsigneeAndAddressActivity::class.java))
            }
            R.id.footer_coupon_layout -> {
                selectCoupon()
            }
            R.id.bottomConfirmOrderTv -> {
                // The confirm button does not submit directly; the order is sent only after the
                // exchange dialog is confirmed and the certification request returns.
                showExchangeDialog()
            }
            R.id.ivMix -> {
                // isMix decides whether the stored balance is sent with the certification and
                // submit requests, and whether the pay dialog hides its wallet option; qrdd_icon_1
                // marks it on.
                mViewModel.isMix = !mViewModel.isMix
                footerView?.findViewById<ImageView>(R.id.ivMix)
                    ?.setImageResource(if (mViewModel.isMix) R.mipmap.qrdd_icon_1 else R.mipmap.qrdd_icon_2)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Returning from an external pay app restarts this activity, so status is checked here;
        // payStatusPost returns at once while no order number is set.
        payStatusPost()
    }

    //订单商品编辑数量成功后，重新获取订单信息
    @Subscribe
    fun onEditNumberEvent(event: OrderEditNumberEvent) {
        Log.e("编辑数量", "${event.edit_status} =====")
        val goodsItem = event.goodsItem
        // The previous goods JSON is saved first so that a rejected type-1 refresh can restore
        // both json_goods and the nums inside requestData.
        mViewModel.old_json_goods = mViewModel.json_goods
        // getJsonGoodsAfterEditNumber changes the num in requestData's own list and returns that
        // list, so the whole request is serialized again; for example, goods_id 5 edited to 3
        // makes only that entry's num 3. A null goodsItem or goods_id throws here.
        mViewModel.json_goods = mViewModel.gson!!.toJson(getJsonGoodsAfterEditNumber((goodsItem?.goods_id!!), goodsItem.num))
        // Type 1 marks this as a quantity-edit refresh, which enables the rollback path in
        // getOrderInfoData on failure.
        getOrderInfoData(1)
    }

    //地址
    @Subscribe
    public fun onAddressEvent(event: OrderAddressEvent) {
        // Blank holders are created when the server gave no address, so the event fields below
        // have an object to land in; otherwise the server's objects are changed in place.
        if (ObjectUtils.isEmpty(mViewModel.addressConsigneeItem)) {
            mViewModel.addressConsigneeItem = OrderAddressItem().ConsigneeData()
        }
        if (ObjectUtils.isEmpty(mViewModel.addressLocationItem)) {
            mViewModel.addressLocationItem = OrderAddressItem().StoreaddressData()
        }
        mViewModel.addressConsigneeItem?.name = event.name
        mViewModel.addressConsigneeItem?.phone = event.tel
        mViewModel.addressLocationItem?.province = event.province
        mViewModel.addressLocationItem?.city = event.city
        mViewModel.addressLocationItem?.area = event.area
        mViewModel.addressLocationItem?.address = event.address
        // city_id is sent later with submitOrderPost alongside the concatenated address.
        mViewModel.city_id = event.city_id
        refreshAddressViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only type 0 results are handled; the pay dialog is closed and the server is asked for the
     * real pay status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMyDataEvent(event: PayResultEvent) {
        Log.e("订单Event", "刷新LIST数据")
        if (event.type == 0) {
            dismissPayDialog()
            payStatusPost()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onPayEvent(event: PayEvent) {
        dismissPayDialog()
        // Goes to the pay-finish screen with indentSetBean, which submitOrder filled with the
        // order number and total.
        IntentUtil.intentToPayFinish(this, mViewModel.is_activity, mViewModel.indentSetBean)
        // This screen is closed only when password equals "1"; the main-tab switch to "1" is
        // posted in both cases.
        if (event.password == "1") {
            finish()
        }
        EventBus.getDefault().post(MainTabChangeEvent("1"))
    }


    private fun initViews() {
        headerView = LayoutInflater.from(this).inflate(R.layout.header_confirm_order_layout, null)
        footerView = View.inflate(this, R.layout.footer_confirm_order_layout, null)
        // Writes invoice_type, which submitOrder copies into every store's invoice_new_type;
        // refreshInvoiceViews checks these radios, so it also fires this listener.
        footerView?.findViewById<RadioGroup>(R.id.footer_invoice_radioGroup)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.footer_invoice_radio1 -> { //普通发票
                    mViewModel.invoice_type = 1
                }
                R.id.footer_invoice_radio2 -> { //增值税发票
                    mViewModel.invoice_type = 2
                }
            }
        }
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.setHasFixedSize(false)
        // Nested scrolling is turned off for the list.
        mViewBinding.recyclerView.isNestedScrollingEnabled = false
        confirmOrderAdapter = ConfirmOrderStoreAdapter(ArrayList())
        // These guards keep the header and footer from being added twice to the adapter.
        if (!confirmOrderAdapter?.hasHeaderLayout()!!) {
            confirmOrderAdapter?.addHeaderView(headerView!!)
        }
        if (!confirmOrderAdapter?.hasFooterLayout()!!) {
            confirmOrderAdapter?.addFooterView(footerView!!)
        }
        mViewBinding.recyclerView.adapter = confirmOrderAdapter
        headerView?.findViewById<CardView>(R.id.header_address_layout)?.setOnClickListener(this)
        footerView?.findViewById<LinearLayout>(R.id.footer_coupon_layout)?.setOnClickListener(this)
        footerView?.findViewById<ImageView>(R.id.ivMix)?.setOnClickListener(this)
        mViewBinding.bottomViews.bottomConfirmOrderTv.setOnClickListener(this)

    }

    /**
     * Reads the shop name and the order request; without request_data nothing is requested, and
     * parentViews stays hidden because only the order-info observer makes it visible.
     */
    private fun initData() {
        val name = TextUtil.replaceEmpty(MyApplication.basePreferences.getShopName())
        mViewBinding.topShopNameTv.text = name
        // The request arrives as a Serializable extra under the key request_data; the view model
        // keeps it so quantity edits can modify its goods list later.
        mViewModel.requestData = intent.getSerializableExtra("request_data") as OrderRequestData?
        if (ObjectUtils.isEmpty(mViewModel.requestData)) return

        mViewModel.json_goods =
            mViewModel.gson!!.toJson(mViewModel.requestData!!.goodsJsonList)
        mViewModel.json_location =
            mViewModel.gson!!.toJson(mViewModel.requestData!!.localJsonList)
        mViewModel.pin_id = TextUtil.replaceEmpty2(mViewModel.requestData!!.pin_id)
        mViewModel.is_activity = TextUtil.replaceEmpty2(mViewModel.requestData!!.is_activity)
        mViewModel.indent_carts = TextUtil.replaceEmpty2(mViewModel.requestData!!.indent_carts)
        // The normal flag is kept only when exactly one goods item is requested and its normal
        // value is "1"; submitOrder forwards it only for a single store with a single goods item.
        if (mViewModel.requestData!!.goodsJsonList.size == 1) {
            val data: String = TextUtil.replaceEmpty2(mViewModel.requestData!!.goodsJsonList[0].normal)
            if (data == "1") {
                mViewModel.normal = data
            }
        }
        Log.e("购物车id==", "${mViewModel.requestData!!.indent_carts}")
        Log.e("is_activity==", "${mViewModel.requestData!!.is_activity}")
        Log.e("session_id==", "${mViewModel.requestData!!.session_id}")
        // Type 0 is a plain load, so a failure only shows a toast and starts no rollback.
        getOrderInfoData(0)

    }

    /**
     * Linear search that updates the first item with a matching goods_id; an unknown id leaves the
     * list unchanged, but the list is still returned and re-sent.
     */
    private fun getJsonGoodsAfterEditNumber(goods_id: String, number: Int): List<GoodsJsonItem> {
        val size = mViewModel.requestData!!.goodsJsonList.size
        for (i in 0 until size) {
            if (goods_id == mViewModel.requestData!!.goodsJsonList[i].goods_id) {
                mViewModel.requestData!!.goodsJsonList[i].num = number
                break
            }
        }
        return mViewModel.requestData!!.goodsJsonList
    }

    /**
     * Loads the priced preview; type 0 is a normal load or coupon change, type 1 follows a
     * quantity edit and can roll back on failure.
     */
    private fun getOrderInfoData(type: Int) {
        DialogLoadingUtils.showLoading(this)
        // Each call makes a new LiveData observed with this activity's lifecycle, so the loading
        // dialog shown above is closed by its first result.
        val data: LiveData<NewConfirmOrderResult?> = mViewModel.newConfirmOrderPost(
            mViewModel.json_goods,
            mViewModel.coupon_id,
            mViewModel.json_location
        )
        data.observe(this) {
            DialogLoadingUtils.cancel()
            // Only code 200 with a non-null body counts as success; the else branch covers both
            // error codes and a null result.
            if (it != null && it.code == 200) {
                mViewBinding.bottomViews.bottomOrderLayout.visibility = View.VISIBLE
                // The address is taken from the server on every successful load, so an address set
                // earlier through onAddressEvent is replaced by whatever this response carries.
                mViewModel.addressConsigneeItem = if (it != null) it.address?.consignee else null
                mViewModel.addressLocationItem = if (it != null) it.address?.storeaddress else null
                if (ObjectUtils.isNotEmpty(mViewModel.addressLocationItem)) {
                    mViewModel.city_id = TextUtil.replaceEmpty2(mViewModel.addressLocationItem?.city_id)
                }
                refreshAddressViews()
                val response = it.data
                // Store rows are replaced only when the response list is non-empty; an empty list
                // leaves the earlier rows on screen.
                if (ObjectUtils.isNotEmpty(response)) {
                    confirmOrderAdapter!!.setList(response)
                    LogUtils.e("下单" + response!!.size)
                }
                val invoice: Int = it.invoice
                refreshInvoiceViews(invoice)
                val coupon = it.coupon
                // A coupon counts as usable only when the object exists and coupon_jian is set;
                // otherwise coupon_id becomes "0", the same value selectCoupon uses for no coupon.
                val hasCoupon: Boolean =
                    ObjectUtils.isNotEmpty(coupon) && TextUtil.isNotNull(coupon.coupon_jian)
                mViewModel.coupon_id = if (hasCoupon) coupon.id!! else "0"
                footerView?.findViewById<TextView>(R.id.footer_coupon_tv)?.setTextColor(
                    getColor(if (hasCoupon) R.color.main_color else R.color.text_gray_dark)

                )
                footerView?.findViewById<TextView>(R.id.footer_coupon_tv)?.text =
                    if (hasCoupon) "-" + MoneyUtils.getYMoney2(coupon.coupon_jian) else "无可用优惠券"
                // couponPrice comes from coupon_money and is forced to 0.0 when no usable coupon
                // exists, so a leftover amount is never shown without a coupon.
                mViewModel.couponPrice = it.coupon_money
                if (!hasCoupon) {
                    mViewModel.couponPrice = 0.0
                }

                //满减信息
                val man_money = it.man_money
                // Full-reduction amount shown with a minus sign; the row is hidden when man_money
                // is 0.0 or lower.
                footerView?.findViewById<TextView>(R.id.footer_man_price_tv)?.text =
                    "-" + MoneyUtils.getYMoney2(UtilFormat.getInstance().formatPrice(man_money))
                footerView?.findViewById<LinearLayout>(R.id.footer_man_layout)?.visibility =
                    if (man_money > 0.0) View.VISIBLE else View.GONE

                //运费信息
                val zi_freight: List<OrderFreightZiData>? = it.zi_freight
                // Freight is normalized with replaceEmptyNumValue before parsing;
                // refreshUIByZiFreight reads this value, so it must be set before that call.
                mViewModel.freightPrice = TextUtil.replaceEmptyNumValue(it.freight).toDouble()
                // zi_freight is asserted non-null, so a response without it throws here.
                refreshUIByZiFreight(zi_freight!!)
                // The joined qualification ids are what sendCertificationPost sends before the
                // order is submitted.
                mViewModel.zi_id = ArrayListUtil.appendIds(zi_freight)
                LogUtils.e("zi_id===>" + mViewModel.zi_id)
                // An empty goods list gets one blank entry before serializing; a null list skips
                // the add, and json_coupon becomes the JSON text null.
                if (ObjectUtils.isEmpty(it.goods)) {
                    val data = GoodsOrderData2()
                    it.goods?.add(data)
                }
                mViewModel.json_coupon = mViewModel.gson!!.toJson(it.goods)
                Log.e("json", "json_coupon=" + mViewModel.json_coupon)
                // totalPrice and coupon_money are kept so clearing the coupon can show the
                // pre-coupon sum without a request; for example, a total of 90 with a coupon of 10
                // shows 100.
                mViewModel.totalPrice = it.total!!.toDouble()
                mViewModel.coupon_money = mViewModel.couponPrice
                mViewBinding.bottomViews.allPriceTv.text = MoneyUtils.getYMoney2(it.total)
                // mixed_payment 1 shows the balance row and stores account as balance, which is
                // sent only while isMix is on.
                if (it.mixed_payment == 1) {
                    mViewModel.balance = TextUtil.replaceEmptyNumValue(it.account)
                    footerView?.findViewById<LinearLayout>(R.id.mixViews)!!.visibility =
                        View.VISIBLE
                    footerView?.findViewById<TextView>(R.id.balanceTv)!!.text =
                        "可用余额：¥${it.account}"
                } else {
                    footerView?.findViewById<LinearLayout>(R.id.mixViews)!!.visibility =
                        View.GONE
                }
            } else {
                ToastUtil.shortShow(it?.message)
                // Rollback after a failed edit: the old JSON is restored, each num is written back
                // by index into requestData, and the preview is reloaded. For example, an edit
                // from 2 to 3 that is rejected puts 2 back. The reload uses type 0, so a second
                // failure does not roll back again.
                if (type == 1) {
                    mViewModel.json_goods = mViewModel.old_json_goods
                    mViewModel.gson!!.fromJson(mViewModel.old_json_goods, Array<GoodsJsonItem>::class.java)
                        ?.forEachIndexed { i, item -> mViewModel.requestData!!.goodsJsonList[i].num = item.num }
                    getOrderInfoData(0)
                }
            }
            // The page is revealed after any response, success or failure.
            mViewBinding.parentViews.visibility = View.VISIBLE
        }
    }

    private fun submitOrder() {
        // The check reads the header texts rather than the view model, so it passes only after
        // refreshAddressViews has filled them.
        if (TextUtil.isNull(headerView!!.findViewById<TextView>(R.id.header_username_tv).text.toString()) ||
            TextUtil.isNull(headerView?.findViewById<TextView>(R.id.header_phone_tv)?.text.toString()) ||
            TextUtil.isNull(headerView?.findViewById<TextView>(R.id.header_address_tv)?.text.toString())
        ) {
            Toast.makeText(this, "请选择/添加正确的收货信息", Toast.LENGTH_SHORT).show()
            return
        }
        // Builds one OrderStoreJson per adapter row, carrying the store id, delivery type,
        // message, shared invoice type and the row's qualification fields, plus one entry per
        // goods item.
        val list: MutableList<OrderStoreJson> = ArrayList()
        for (item in confirmOrderAdapter!!.data) {
            val data = OrderStoreJson()
            data.shiye_id = item.shiye.id
            data.express_type = item.express_type
            data.message = item.message
            data.invoice_new_type = mViewModel.invoice_type
            data.zizhi.company_ziliao = item.ziZhi.company_ziliao
            data.zizhi.shiye_ziliao = item.ziZhi.shiye_ziliao
            data.zizhi.open_ziliao = item.ziZhi.open_ziliao
            for (good in item.goods) {
                val goodsData: OrderStoreGoodsJson = OrderStoreGoodsJson()
                goodsData.goods_id = good.goods_id
                goodsData.type = good.type
                goodsData.sessions_id = good.sessions_id
                goodsData.num = good.num
                goodsData.zy_type = good.zy_type
                val num: Int = good.num
                // normal is attached only when the order is one store with one goods item and
                // initData kept normal as "1".
                if (confirmOrderAdapter!!.data.size == 1 && item.goods.size == 1 && mViewModel.normal.equals(
                        "1"
                    )
                ) {
                    goodsData.normal = mViewModel.normal
                }
                data.goods_list.add(goodsData)
            }
            list.add(data)
        }
        val goods_text = mViewModel.gson!!.toJson(list)
        // The address parts are joined with no separator, unlike the header text, which puts
        // spaces between them.
        val address = (mViewModel.addressLocationItem?.province +
                mViewModel.addressLocationItem?.city + mViewModel.addressLocationItem?.area +
                mViewModel.addressLocationItem?.address)

        val consignee = TextUtil.replaceEmpty2(mViewModel.addressConsigneeItem?.name)
        val phone = TextUtil.replaceEmpty2(mViewModel.addressConsigneeItem?.phone)
        DialogLoadingUtils.showLoading(this)
        val data: LiveData<SubmitOrderResult?> = mViewModel.submitOrderPost(
            goods_text,
            mViewModel.coupon_id,
            address,
            mViewModel.city_id,
            consignee,
            phone,
            mViewModel.pin_id,
            mViewModel.indent_carts,
            if (mViewModel.isMix) mViewModel.balance else ""
        )
        data.observe(this) {
            DialogLoadingUtils.cancel()
            val message = TextUtil.replaceEmpty(it?.message)
            val code: Int? = it?.code
            // 200 means the order was created, 422 shows the server message in a dialog, and any
            // other code is toasted with the code placed before the message.
            when (code) {
                200 -> {
                    mViewModel.order_number = it!!.order_number
                    ToastUtil.longShow("提交成功")
                    val total = it.total
                    // A positive total opens the pay dialog; a total of 0.00 goes straight to the
                    // order list and closes the screen. A null total throws.
                    if (total?.toDouble()!! > 0.0) {
                        // indentSetBean gets the order number as both shop_number and
                        // order_number; the pay dialog, pay-finish screen and WeChat callback read
                        // it.
                        mViewModel.indentSetBean.place = mViewModel.place
                        mViewModel.indentSetBean.shop_number = mViewModel.order_number
                        mViewModel.indentSetBean.order_number = mViewModel.order_number
                        mViewModel.indentSetBean.total = total
                        // The cart refresh is posted only when indent_carts is set, that is, when
                        // the order came from cart items.
                        if (!TextUtil.isNull(mViewModel.indent_carts)) {
                            //刷新购物车数据
                            EventBus.getDefault().post(RefreshEvent(RefreshEvent.TYPE01))
                        }
                        showChosePayDialog()
                    } else {
                        if (!TextUtil.isNull(mViewModel.indent_carts)) {
                            EventBus.getDefault().post(RefreshEvent(RefreshEvent.TYPE01))
                        }
                        IntentUtil.intentToOrderList(this, mViewModel.is_activity, true)
                        finish()
                    }
                }
                422 -> {
                    showSubmitFail(message)
                }
                else -> {
                    ToastUtil.shortShow("$code$message")
                }
            }
        }
    }


    /**
     * Called from the exchange dialog's confirm callback; any non-null response, whatever its
     * code, goes on to submitOrder.
     */
    fun sendCertificationPost() {
        DialogLoadingUtils.showLoading(this)
        val data: LiveData<BaseDataResult?> =
            mViewModel.sendCertificationPost(
                mViewModel.zi_id,
                if (mViewModel.isMix) mViewModel.balance else ""
            )
        data.observe(this) {
            DialogLoadingUtils.cancel()
            if (it != null) {
                submitOrder()
            }
        }
    }

    /**
     * Fetches a proxy-pay code for the current order; the order number is passed in two parameter
     * positions, and currentPayType is set by the dialog's Proxy callback just before.
     */
    private fun replacePayEwmPost() {
        DialogLoadingUtils.showLoading(this)
        val data: LiveData<ReplacePayEwmResult?> = mViewModel.replacePayEwmPost(
            mViewModel.place,
            mViewModel.order_number,
            mViewModel.order_number,
            mViewModel.currentPayType
        )
        data.observe(this) {
            DialogLoadingUtils.cancel()
            if (it != null) {
                val AuthCode: String = TextUtil.replaceEmpty2(it.AuthCode)
                // A non-empty AuthCode is shown in an image dialog; otherwise the server message
                // is toasted with the 暂无付款码 suffix.
                if (TextUtil.isNotNull(AuthCode)) {
                    showImageDialog(AuthCode, mViewModel.currentPayType)
                } else {
                    ToastUtil.shortShow("${it.message}暂无付款码")
                }
            }
        }
    }

    /**
     * Asks the server for pay parameters; 31 hands them to CPCNPay.weixinPay and 32 to
     * CPCNPay.zhifubaoPay, and any other value does nothing after the response.
     */
    private fun ciccPay(pay_type: Int) {
        DialogLoadingUtils.showLoading(this)
        val data: LiveData<CiccCodeData?> =
            mViewModel.ciccPayAliPost(
                mViewModel.order_number,
                pay_type.toString()
            )
        data.observe(this) {
            DialogLoadingUtils.cancel()
            if (it != null) {
                // AuthCode is serialized to JSON with GsonUtils before being handed to the SDK.
                val authCode: String = GsonUtils.toJson(it.AuthCode)
                LogUtils.e("ciccPay-authCode=$authCode")
                if (pay_type == 31) {
                    // Static fields on WXPayEntryActivity are set before launching so its callback
                    // knows the order type and bean; is_activity "3" maps to "3", anything else to
                    // "1".
                    WXPayEntryActivity.ORDER_TYPE = if (mViewModel.is_activity != "3") "1" else "3"
                    WXPayEntryActivity.indentSetBean = mViewModel.indentSetBean
                    CPCNPay.weixinPay(this, "YOUR_WECHAT_APP_ID", authCode)
                } else if (pay_type == 32) {
                    // The Alipay callback only logs its result; this screen then checks pay status
                    // through payStatusPost when it restarts.
                    CPCNPay.zhifubaoPay(this, authCode) {
                        LogUtils.e("payResult")
                        LogUtils.e("payResult=" + it.resultStatus)
                        LogUtils.e("payResult=" + it.result)
                        it.resultStatus
                    }
                }
            }
        }
    }

    /**
     * Public-account payment: the order list opens with a success flag equal to code 200, and the
     * screen closes only when a response object arrived.
     */
    fun publicAccountPayPost() {
        DialogLoadingUtils.showLoading(this)
        val data: LiveData<BaseDataResult?> =
            mViewModel.publicAccountPayPost(
                mViewModel.order_number,
                mViewModel.place,
                mViewModel.order_number
            )
        data.observe(this) {
            DialogLoadingUtils.cancel()
            IntentUtil.intentToOrderList(this, mViewModel.is_activity, it?.code == 200)
            if (it != null) {
                finish()
            }
            dismissPayDialog()
        }
    }

    /**
     * Asks the server whether the order was paid. Status 2 leads to the pay-finish screen, and any
     * other status toasts 支付失败 and opens the order list; both close the screen. A null response
     * leaves the screen open.
     */
    fun payStatusPost() {
        if (TextUtil.isNull(mViewModel.order_number)) return
        val data: LiveData<BaseDataResult?> = mViewModel.orderPayStatusPost(
            mViewModel.place,
            mViewModel.order_number
        )
        data.observe(this) {
            // No loading dialog is shown by this method; cancel here closes one left open by the
            // pay flow.
            DialogLoadingUtils.cancel()
            if (it != null) {
                if (it.status == 2) {
                    IntentUtil.intentToPayFinish(
                        this,
                        mViewModel.is_activity,
                        mViewModel.indentSetBean
                    )
                } else {
                    ToastUtil.shortShow("支付失败")
                    IntentUtil.intentToOrderList(this, mViewModel.is_activity, false)
                }
                finish()
            }
        }
    }

    /**
     * The dialog is reused across clicks, so the same confirm callback calls sendCertificationPost
     * each time.
     */
    private fun showExchangeDialog() {
        if (exchangeCertifiationDialog == null) {
            exchangeCertifiationDialog = object : ExchangeCertifiationDialog(this) {
                override fun confirm() {
                    sendCertificationPost()
                }
            }
        }
        exchangeCertifiationDialog!!.show()

    }

    /**
     * Opens the coupon picker with the current coupon id and the goods JSON stored by
     * getOrderInfoData; the callback handles the choice.
     */
    private fun selectCoupon() {
        ChooseCouponListActivity.launchCouponActivity(
            this,
            mViewModel.coupon_id,
            mViewModel.json_coupon
        ) {
            // An empty choice or one without an id clears the coupon locally, with no network
            // call, and shows the hint text instead.
            if (ObjectUtils.isEmpty(it) || TextUtil.isNull(it.id)) {
                mViewModel.couponPrice = 0.0
                mViewModel.coupon_id = "0"
                footerView?.findViewById<TextView>(R.id.footer_coupon_tv)?.text = ""
                footerView?.findViewById<TextView>(R.id.footer_coupon_tv)?.hint = "请选择优惠券"
                // Shows totalPrice plus the saved coupon_money, the total as it was before the
                // coupon came off.
                mViewBinding.bottomViews.allPriceTv.text =
                    MoneyUtils.getYMoney2(
                        UtilFormat.getInstance()
                            .formatPrice(mViewModel.totalPrice + mViewModel.coupon_money)
                    )
                return@launchCouponActivity
            }
            // A chosen coupon triggers a fresh preview, so totals, freight and discounts come from
            // the server rather than local arithmetic.
            mViewModel.couponPrice = it.coupon_jian.toDouble()
            mViewModel.coupon_id = it.id!!
            getOrderInfoData(0)
        }
    }

    /**
     * Builds a new single-button dialog for each failure message; onAffirm does nothing and the
     * button label is set to 我知道了.
     */
    fun showSubmitFail(msg: String) {
        affirmDialog = object : AffirmSingleDialog(this, msg) {
            override fun onAffirm() {

            }
        }
        affirmDialog!!.setAffirmName("我知道了")
        affirmDialog?.show()
    }

    /**
     * Shows the proxy-pay code string with the chosen proxy type.
     */
    private fun showImageDialog(url: String, type: String) {
        val imageDialog: ShowImageDialog = object : ShowImageDialog(this, url, type) {}
        if (!imageDialog.isShowing) {
            imageDialog.show()
        }
    }

    /**
     * Payment choices after a successful submit. WeChat and Alipay dismiss the dialog right away,
     * while public-account pay leaves it open until publicAccountPayPost's observer calls
     * dismissPayDialog.
     */
    fun showChosePayDialog() {
        chosePayDialog = object : ChosePayDialog(this, mViewModel.indentSetBean) {
            override fun WXPay() {
                ciccPay(31)
                dismiss()
            }

            override fun ALiPay() {
                ciccPay(32)
                dismiss()
            }

            override fun AccountPay() { //对公支付
                Log.e("对公支付", "对公支付")
                publicAccountPayPost()
            }

            override fun Proxy(proxy_type: String) { //代支付
                mViewModel.currentPayType = proxy_type
                replacePayEwmPost()
            }

            // Cancelling after an order exists opens the order list and closes this screen;
            // without an order number the dialog is just dismissed.
            override fun onCancel() {
                if (TextUtil.isNotNull(mViewModel.order_number)) {
                    IntentUtil.intentToOrderList(this@ConfirmOrderActivity, mViewModel.is_activity, true)
                    finish()
                }
            }
        }
        chosePayDialog!!.show()
        // The wallet option is hidden while balance mixing is on and shown otherwise; the call
        // comes after show().
        if (mViewModel.isMix) {
            chosePayDialog?.hidewalletPay()
        } else {
            chosePayDialog?.showwalletPay()
        }
    }

    /**
     * Null-safe dismissal used by pay events and the public-account pay result.
     */
    fun dismissPayDialog() {
        if (null != chosePayDialog) {
            chosePayDialog!!.dismiss()
        }
    }

    /**
     * Sets invoice_type directly as well as through the radio listener. 0 checks normal and shows
     * both radios, 1 checks normal and hides VAT, 2 checks VAT and hides normal; other values
     * change nothing.
     */
    fun refreshInvoiceViews(invoice: Int) {
        when (invoice) {
            0 -> {   //0 全部可选，1普通发票，2增值税发票
                mViewModel.invoice_type = 1
                footerView?.findViewById<RadioButton>(R.id.footer_invoice_radio1)!!.isChecked = true
                footerView?.findViewById<RadioButton>(R.id.footer_invoice_radio1)!!.visibility =
                    View.VISIBLE
                footerView?.findViewById<RadioButton>(R.id.footer_invoice_radio2)!!.visibility =
                    View.VISIBLE
            }
            1 -> {
                mViewModel.invoice_type = 1
                footerView?.findViewById<RadioButton>(R.id.footer_invoice_radio1)!!.isChecked = true
                footerView?.findViewById<RadioButton>(R.id.footer_invoice_radio2)!!.visibility =
                    View.GONE
            }
            2 -> {
                mViewModel.invoice_type = 2
                footerView?.findViewById<RadioButton>(R.id.footer_invoice_radio2)!!.isChecked = true
                footerView?.findViewById<RadioButton>(R.id.footer_invoice_radio1)!!.visibility =
                    View.GONE
            }
        }
    }

    /**
     * When either the consignee or the location object is null, the empty-address layout is shown
     * and the filled layout is only made invisible, so it still takes up space.
     */
    fun refreshAddressViews() {
        if (mViewModel.addressConsigneeItem == null || mViewModel.addressLocationItem == null) {
            headerView?.findViewById<FrameLayout>(R.id.header_empty_address_layout)?.visibility =
                View.VISIBLE
            headerView?.findViewById<LinearLayout>(R.id.header_address_info_layout)?.visibility =
                View.INVISIBLE
            return
        }
        headerView?.findViewById<FrameLayout>(R.id.header_empty_address_layout)?.visibility =
            View.INVISIBLE
        headerView?.findViewById<LinearLayout>(R.id.header_address_info_layout)?.visibility =
            View.VISIBLE
        if (ObjectUtils.isNotEmpty(mViewModel.addressConsigneeItem)) {
            val name: String = TextUtil.replaceEmpty(mViewModel.addressConsigneeItem?.name)
            val phone: String = TextUtil.replaceEmpty(mViewModel.addressConsigneeItem?.phone)
            headerView?.findViewById<TextView>(R.id.header_username_tv)?.text = name
            headerView?.findViewById<TextView>(R.id.header_phone_tv)?.text = phone
        }
        if (ObjectUtils.isNotEmpty(mViewModel.addressLocationItem)) {
            val province: String = TextUtil.replaceEmpty(mViewModel.addressLocationItem?.province)
            val city: String = TextUtil.replaceEmpty(mViewModel.addressLocationItem?.city)
            val area: String = TextUtil.replaceEmpty(mViewModel.addressLocationItem?.area)
            val address: String = TextUtil.replaceEmpty(mViewModel.addressLocationItem?.address)
            // Shows province, city and area separated by spaces, with the street address attached
            // to the area without a space.
            headerView?.findViewById<TextView>(R.id.header_address_tv)?.text =
                "$province $city $area$address"
        }
    }

    /**
     * Sets the freight labels from freightPrice, then shows up to two named freight rows from the
     * list; the total-freight row is set last from freightPrice.
     */
    fun refreshUIByZiFreight(zi_freight: List<OrderFreightZiData>) {
        /*
         * 1.只有一个运费
         * 2.有两个运费
         */
        val isFree = mViewModel.freightPrice == 0.0
        // Free means freightPrice is exactly 0.0; both the footer and the bottom bar then say 免运费.
        if (isFree) {
            footerView?.findViewById<TextView>(R.id.footer_freight_price_tv)!!.text = "免运费"
            mViewBinding.bottomViews.bottomFreightTv.text = "免运费"
        } else {
            footerView?.findViewById<TextView>(R.id.footer_freight_price_tv)!!.text =
                MoneyUtils.getYMoney2(mViewModel.freightPrice.toString())
            mViewBinding.bottomViews.bottomFreightTv.text =
                "包含运费：" + MoneyUtils.getYMoney2(mViewModel.freightPrice.toString())
        }
        if (ObjectUtils.isNotEmpty(zi_freight)) {
            val zi_name1 = zi_freight[0].zi_name
            val freight1 = zi_freight[0].freight
            // A first entry without a name hides the first row and keeps the price text set above.
            if (TextUtil.isNotNull(zi_name1)) {
                footerView?.findViewById<LinearLayout>(R.id.item_freight_price_layout)?.visibility =
                    View.VISIBLE
                footerView?.findViewById<TextView>(R.id.footer_freight_name_tv1)!!.text = zi_name1
                // A named first entry overwrites the footer price set above with its own freight;
                // for example, freight 12 split into entries of 5 and 7 shows 5 and 7 in the rows
                // and 12 in the total row.
                footerView?.findViewById<TextView>(R.id.footer_freight_price_tv)!!.text =
                    MoneyUtils.getYMoney(UtilFormat.getInstance().formatPrice(freight1))
            } else {
                footerView?.findViewById<LinearLayout>(R.id.item_freight_price_layout)?.visibility =
                    View.GONE
            }
            // A second row appears only when the list has more than one entry; any entries after
            // the second are not shown.
            if (zi_freight.size > 1) {
                val zi_name2 = zi_freight[1].zi_name
                val freight2 = zi_freight[1].freight
                footerView?.findViewById<LinearLayout>(R.id.item_freight_price_layout2)?.visibility =
                    View.VISIBLE
                footerView?.findViewById<TextView>(R.id.footer_freight_name_tv2)!!.text = zi_name2
                footerView?.findViewById<TextView>(R.id.footer_freight_price_tv2)!!.text =
                    MoneyUtils.getYMoney(UtilFormat.getInstance().formatPrice(freight2))
            } else {
                footerView?.findViewById<LinearLayout>(R.id.item_freight_price_layout2)?.visibility =
                    View.GONE
            }
        } else {
            footerView?.findViewById<LinearLayout>(R.id.item_freight_price_layout)?.visibility =
                View.GONE
            footerView?.findViewById<LinearLayout>(R.id.item_freight_price_layout2)?.visibility =
                View.GONE
        }
        // The total row is filled in every case, including when the list is empty.
        footerView?.findViewById<TextView>(R.id.footer_freight_name_tv3)!!.text = "总运费"
        footerView?.findViewById<TextView>(R.id.footer_freight_price_tv3)!!.text =
            MoneyUtils.getYMoney(UtilFormat.getInstance().formatPrice(mViewModel.freightPrice))
    }

}
