/*
 * Shows a bottom-sheet dialog where the user picks a quantity for one goods item, then adds it to
 * the cart or goes straight to order confirmation. initView reads stock, minimum, purchase limit
 * and activity type from GoodsDetailsData and fills the views. The plus, minus and edit-number
 * handlers keep the chosen quantity in the dialogBuyNum text. refreshUI reprices that quantity,
 * and setStartPrice shows the free-shipping hint. AddCart and buyNow both read the quantity back
 * from that same text, so the visible number is what gets submitted.
 */
package com.lc.yaosubao.module_mall.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.api.CartAddPost
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.bean.AttrInfoBean
import com.lc.yaosubao.dialog.BaseDialog
import com.lc.yaosubao.dialog.CarEditNumberDialog
import com.lc.yaosubao.entity.GoodsJsonItem
import com.lc.yaosubao.entity.LocalDeliveryJsonItem
import com.lc.yaosubao.entity.OrderRequestData
import com.lc.yaosubao.eventbus.CartEvent
import com.lc.yaosubao.module_mall.bean.GoodsDetailsData
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.module_order.ui.ConfirmOrderActivity
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.scale.ScaleScreenHelperFactory
import com.zcx.helper.util.UtilFormat

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

class DetailsOfGoodsDialog : BaseDialog, View.OnClickListener {

    /**
     * View references stay null until initView runs from onCreate, so click handlers and refreshUI
     * depend on the dialog having been shown first.
     */
    protected var dismissBtn: ImageView? = null
    protected var dialogGoodsImage: SimpleDraweeView? = null
    protected var dialogGoodsName: TextView? = null
    protected var singlePrice: TextView? = null
    protected var startPrice: TextView? = null
    protected var dialogDiscountPrice: TextView? = null
    protected var dialogOldPrice: TextView? = null
    private var groupNumTv: TextView? = null
    protected var dialogBuyNum: TextView? = null
    protected var minusBtn: ImageView? = null
    protected var minNumTv: TextView? = null
    protected var perBuyTv: TextView? = null
    protected var plusBtn: ImageView? = null
    protected var dialogAddCart: TextView? = null
    protected var dialogBuyNow: TextView? = null
    /**
     * Goods data supplies prices, stock, limits and activity type; it is fixed for the life of the
     * dialog.
     */
    private val bean: GoodsDetailsData
    private val mActivity: Activity
    private var numberDialog: CarEditNumberDialog? = null
    /**
     * Step size for the plus and minus buttons, taken from GoodsUtil.getRealBatch rather than
     * directly from bean.batch.
     */
    private var batch = 1
    private var goods_type: String
    /**
     * Order-side activity code sent with buy-now; initView maps bean.activity onto it, and it
     * stays "0" for any unmapped activity.
     */
    private var is_activity = "0"
    private var pin_id: String
    private var session_id: String
    private var mini_buy = 1// 起购数量
    /**
     * A value of 0 is treated by initView as "no limit" and hides the limit label; a value of 1
     * disables the manual quantity editor.
     */
    private var per_buy: Int = 0// 限购数量
    private var buy_num:Int = 1// 购买数量
    /**
     * Chosen in initView: quota_inventory for activity goods, pay_inventory otherwise; 0 means
     * sold out and blocks both purchase buttons.
     */
    private var inventory: Int = 0// 库存

    // 显示模式
    private var show_type = 1
    // 属性信息bean
    var attrInfoBean: AttrInfoBean? = null


    constructor(
        mActivity: Activity,
        goods_type: String,
        bean: GoodsDetailsData, pin_id: String, session_id: String
    ) : super(mActivity, R.style.MyDialog) {
        this.mActivity = mActivity
        this.bean = bean
        this.batch = GoodsUtil.getRealBatch(bean.batch)
        this.goods_type = goods_type
        this.session_id = session_id
        this.pin_id = pin_id
        Log.e("session_id", "$session_id====")
        Log.e("goods_type", "$goods_type====")
        Log.e("拼团id", "$pin_id====")
        Log.e("加减的-batch", "$batch====")
        setCanceledOnTouchOutside(true)
    }

    /**
     * 0 shows both buttons, 1 shows only add-to-cart, 2 shows only buy-now; any other value leaves
     * the layout's default visibility.
     */
    fun setShowType(showType: Int) {
        this.show_type = showType
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_details_goods)
        val window = window
        // The window is forced to the bottom with a slide animation; setContentView below also
        // sets the bottom gravity.
        window!!.setWindowAnimations(R.style.AnimBottom)
        window.setGravity(Gravity.BOTTOM)
        initView()
    }


    /**
     * 加入购物车
     */
    private fun AddCart() {
        // A success toast shows the server message whatever its code, but only code 200 refreshes
        // carts (through a sticky event, so later subscribers still receive it) and closes the
        // dialog.
        val userCartPost = CartAddPost(object : AsyCallBack<BaseDataResult>() {
            override fun onSuccess(toast: String, type: Int, s: BaseDataResult) {
                super.onSuccess(toast, type, s)
                ToastUtil.longShow(s.message)
                if (s.code == 200) {
                    EventBus.getDefault().postSticky(CartEvent(CartEvent.REFRESH))
                    dismiss()
                }
            }

            override fun onFail(toast: String, type: Int) {
                super.onFail(toast, type)
                ToastUtil.shortShow(toast)
            }
        })
        userCartPost.sessions_id = session_id
        userCartPost.goods_id = bean.id
        userCartPost.shop_id = bean.shop_id
        // The quantity is taken as the displayed text, not buy_num, so edits made through the
        // number dialog are included.
        userCartPost.number = dialogBuyNum!!.text.toString()
        userCartPost.execute()

    }


    private fun buyNow() {
        var is_meal = ""
        // Goods type "4" is sent as a meal item; every other type sends an empty is_meal.
        if (goods_type == "4") {
            is_meal = "1"
        }
        val list = ArrayList<GoodsJsonItem>()
        // toInt throws if the displayed text is not a plain integer; every code path here writes
        // only digits into it.
        list.add(GoodsJsonItem(bean.id, session_id, dialogBuyNum!!.text.toString().toInt(), 1, bean.shop_id, is_meal))
        val listLD = ArrayList<LocalDeliveryJsonItem>()
        listLD.add(LocalDeliveryJsonItem(bean.shop_id))
        val orderRequestData = OrderRequestData()
        orderRequestData.goodsJsonList = list
        orderRequestData.localJsonList = listLD
        // An empty indent_carts and a single goods item tell the confirm screen that this order
        // comes straight from the goods page, not from the cart.
        orderRequestData.indent_carts = ""
        orderRequestData.session_id = session_id
        orderRequestData.pin_id = pin_id
        orderRequestData.is_activity = is_activity
        Log.e("is_activity", is_activity)
        mActivity.startActivity(
            Intent(
                mActivity,
                ConfirmOrderActivity::class.java
            ).putExtra(
                "request_data",
                orderRequestData as Serializable
            )
        )
        // Closing after starting the activity keeps the dialog from staying over the page when the
        // user returns.
        dismiss()
    }


    /**
     * 是否为活动商品
     */
    fun isActivityGoods(activity: Int): Boolean {
        var result = false
        // Flash sale (2), rush sale (3) and group buy (5) with goods type "3" count as activity
        // goods. For example, activity 5 with goods type "4" returns false and is priced and
        // stocked like a normal item.
        result =
            activity == 2 || activity == 3 || (activity == 5 && goods_type == "3")
        return result
    }

    /**
     * Recomputes the subtotal for a new quantity. Activity goods use quota_price and skip the
     * stock check. Other goods reject a number above inventory by resetting the open number
     * dialog's field to the stock figure, leaving the displayed quantity unchanged.
     */
    private fun refreshUI(number: Int) {
        if (isActivityGoods(bean.activity)) {
            if (null != attrInfoBean) {
                val singlePrice: String =
                    (UtilFormat.getInstance()
                        .formatPrice(number * attrInfoBean!!.data.quota_price))
                // The formatted string is parsed back to a double, so the free-shipping gap is
                // based on the rounded subtotal.
                this.singlePrice!!.text = "单品合计: ¥$singlePrice"
                setStartPrice(singlePrice.toDouble())
            } else {
                val singlePrice = UtilFormat.getInstance()
                    .formatPrice(bean.quota_price.toDouble() * number)
                this.singlePrice!!.text = "单品合计: ¥$singlePrice"
                setStartPrice(singlePrice.toDouble())
            }
        } else {
            if (number > inventory) {
                ToastUtil.shortShow("超出库存范围,最多可购买${inventory}件")
                // numberDialog is only created by showCarEditNumberDialog, so this branch relies
                // on the over-stock number coming from that dialog.
                numberDialog!!.setNumberEt("$inventory")
            } else {
                dialogBuyNum!!.text = number.toString()
                Log.e("number", number.toString())
                if (null != attrInfoBean) {//自定义属性规格，按定义属性计价
                    val singlePrice = UtilFormat.getInstance()
                        .formatPrice(attrInfoBean!!.data.q_price * number.toDouble())
                    this.singlePrice!!.text = "单品合计: ¥$singlePrice"
                    setStartPrice(singlePrice.toDouble())
                } else {
                    val singlePrice = UtilFormat.getInstance()
                        .formatPrice(bean.q_price.toDouble() * number)
                    this.singlePrice!!.text = "单品合计: ¥$singlePrice"
                    setStartPrice(singlePrice.toDouble())
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.dismiss_btn  ->        //消失
                dismiss()
            R.id.plus_btn                //+
            -> {
                // The current quantity is re-read from the text on every tap, so it always
                // continues from whatever the number dialog last wrote.
                buy_num = dialogBuyNum!!.text.toString().toInt()
                // GoodsUtil.checkCount decides whether the stepped quantity is allowed at all; if
                // it refuses, nothing changes.
                if (!GoodsUtil.checkCount(buy_num + batch, mini_buy, per_buy, batch, inventory)) {
                    return
                }
                // Stock is also guarded here. With batch 5, stock 12 and a current quantity of 10,
                // the sum 15 exceeds 12, so the quantity stays at 10.
                if (buy_num + batch <= inventory) {
                    buy_num = buy_num + batch
                }
                dialogBuyNum!!.text = "$buy_num"
                refreshUI(buy_num)
            }
            R.id.dialog_buy_num  ->  if (per_buy == 1) { //限购1件时不能编辑购买数量
                return
            } else {
                showCarEditNumberDialog()
            }
            R.id.minus_btn                    // -
            -> {
                buy_num = dialogBuyNum!!.text.toString().toInt()
                if (!GoodsUtil.checkCount(buy_num - batch, mini_buy, per_buy, batch, inventory)) {
                    return
                }
                // The quantity never drops below the minimum. With batch 5, minimum 3 and a
                // current quantity of 6, the result 1 is not above 3, so the quantity is set to 3.
                buy_num = if (buy_num - batch > mini_buy) buy_num - batch else mini_buy
                dialogBuyNum!!.text = "$buy_num"
                refreshUI(buy_num)
            }
            // With zero stock, initView has already set the quantity to 0, so this check stops a
            // zero-quantity request being sent.
            R.id.dialog_add_cart    -> if (inventory == 0) {
                ToastUtil.shortShow("商品已售罄")
            } else { // 加入购物车
                AddCart()
            }
            R.id.dialog_buy_now  ->if (inventory == 0) {
                ToastUtil.shortShow("商品已售罄")
            } else { // 立即购买
                buyNow()

            }
            else -> {
            }
        }
    }

    /**
     * 展示编辑购物车数量弹窗
     */
    private fun showCarEditNumberDialog() {
        // A new editor is created on each tap and kept in numberDialog, so refreshUI can reset its
        // input when the typed number exceeds stock.
        numberDialog = object : CarEditNumberDialog(context,
            dialogBuyNum!!.text.toString(),
            mini_buy,
            per_buy,
            batch,
            inventory) {
            override fun onAffirm(number: String) {
                // The text is written before refreshUI; for normal goods over stock, refreshUI
                // then leaves this unchecked value in place.
                this@DetailsOfGoodsDialog.dialogBuyNum!!.text = "$number"
                refreshUI(number.toInt())
                this@DetailsOfGoodsDialog.numberDialog!!.dismiss()
            }

            override fun onCancel() {}
        }
        numberDialog!!.show()
    }

    private fun initView() {
        val activity = bean.activity
        val canChangePrice = isActivityGoods(activity)
        // Activity goods sell from a separate quota stock, and normal goods from pay_inventory.
        inventory = if (canChangePrice) {
            bean.quota_inventory
        } else {
            bean.pay_inventory
        }
        Log.i("i", "initViewactivity=$activity&&$inventory")
        mini_buy = bean.min_num
        // Quantity starts at the minimum order count; the initial subtotal below multiplies the
        // price by this value.
        buy_num = mini_buy
        per_buy = bean.per_buy
        Log.e("起购数量", "$buy_num--")
        Log.e("活动限购数per_buy", "$per_buy--")

        dialogGoodsImage = findViewById(R.id.dialog_goods_image) as SimpleDraweeView
        groupNumTv = findViewById(R.id.group_number_tv) as TextView
        dialogGoodsName = findViewById(R.id.dialog_goods_name) as TextView

        dialogDiscountPrice = findViewById(R.id.dialog_discount_price) as TextView
        dialogOldPrice = findViewById(R.id.dialog_old_price) as TextView
        // Assigning the flags replaces any other paint flags with strike-through only; the old
        // price is shown only for activity goods.
        dialogOldPrice!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        dialogBuyNum = findViewById(R.id.dialog_buy_num) as TextView?
        minNumTv = findViewById(R.id.min_num) as TextView?
        perBuyTv = findViewById(R.id.per_buy_tv) as TextView?
        if (minNumTv != null) {
            minNumTv!!.text = "起订数量: " + mini_buy
        }
        if (per_buy == 0)//不限购
        {
            if (perBuyTv != null) {
                perBuyTv!!.visibility = View.GONE
            }
        } else//有限购
        {
            if (perBuyTv != null) {
                perBuyTv!!.visibility = View.VISIBLE
            }
            if (perBuyTv != null) {
                perBuyTv!!.text = "限购数量: " +bean.per_buy
            }
        }
        // Sold-out goods display quantity 0 instead of the minimum, and a toast is shown as soon
        // as the dialog opens.
        if (inventory == 0)//已售罄
        {
            if (dialogBuyNum != null) {
                dialogBuyNum!!.text = "" + inventory
            }
            ToastUtil.shortShow("商品已售罄")
        } else {
            if (dialogBuyNum != null) {
                dialogBuyNum!!.text = "" + mini_buy
            }
        }
        if (dialogBuyNum != null) {
            dialogBuyNum!!.setOnClickListener(this)
        }

        dismissBtn = findViewById(R.id.dismiss_btn) as ImageView
        dismissBtn!!.setOnClickListener(this)
        minusBtn = findViewById(R.id.minus_btn) as ImageView
        minusBtn!!.setOnClickListener(this)
        plusBtn = findViewById(R.id.plus_btn) as ImageView
        plusBtn!!.setOnClickListener(this)
        dialogAddCart = findViewById(R.id.dialog_add_cart) as TextView
        dialogAddCart!!.setOnClickListener(this)
        dialogBuyNow = findViewById(R.id.dialog_buy_now) as TextView
        dialogBuyNow!!.setOnClickListener(this)


        singlePrice = findViewById(R.id.single_price) as TextView
        startPrice = findViewById(R.id.start_price) as TextView

        Log.e("商品类型acitivty: ", "" + activity)
        Log.e("商品goods_type: ", "" + goods_type)

        // Maps goods activity to the order's is_activity code: 1→"0", 2→"1", 3→"2", group buy with
        // goods type "3"→"3", and group buy with type "4", 6 and 7→"0".
        if (1 == activity)//普通商品
        {
            is_activity = "0"
        } else if (2 == activity)//秒杀
        {
            is_activity = "1"
            dialogBuyNow!!.text = "立即秒杀"
        } else if (3 == activity)//抢购
        {
            is_activity = "2"
            dialogBuyNow!!.text = "立即抢购"
        } else if (5 == activity)//团购
        {
            if (goods_type == "3")//拼团商品
            {
                is_activity = "3"//拼团参加活动
                inventory=bean.quota_inventory
                // Only group-buy goods of type "3" show the group-size label, for example "3人团"
                // when pin_num is 3.
                groupNumTv!!.visibility = View.VISIBLE
                groupNumTv!!.text = "${bean.pin_num}人团"
            } else if (goods_type == "4")
            {
                is_activity = "0"
                groupNumTv!!.visibility = View.GONE
            }
        } else if (6 == activity)
        {
            is_activity = "0"
        } else if (7 == activity)
        {
            is_activity = "0"
        }

        dialogGoodsImage!!.setImageURI(bean.cover)
        dialogGoodsName!!.text = bean.title

        val quotaPrice = TextUtil.replaceEmptyNumValue(bean.quota_price)

        if (canChangePrice)//促销价价格
        {
            dialogDiscountPrice!!.text = quotaPrice
            var singlePrice: String =
                UtilFormat.getInstance().formatPrice(quotaPrice.toDouble() * buy_num)
            this.singlePrice!!.text = "单品合计: ¥$singlePrice"
            // Unlike refreshUI, the unrounded product is passed here, so the first free-shipping
            // gap may differ slightly from later ones.
            setStartPrice(quotaPrice.toDouble() * buy_num)
            dialogOldPrice!!.setText("¥" + bean.q_price)
        } else {
            dialogDiscountPrice!!.setText(bean.q_price)
            var singlePrice =
                UtilFormat.getInstance().formatPrice(bean.q_price.toDouble() * buy_num)
            this.singlePrice!!.text = "单品合计: ¥$singlePrice"
            setStartPrice(bean.q_price.toDouble() * buy_num)
            dialogOldPrice!!.visibility = View.INVISIBLE
        }
        val flag: Int
        flag = show_type
        when (flag) {
            0 -> {
                dialogAddCart!!.visibility = View.VISIBLE
                dialogBuyNow!!.visibility = View.VISIBLE
            }
            1 ->{
                dialogAddCart!!.visibility = View.VISIBLE
                dialogBuyNow!!.visibility = View.GONE
            }
            2 -> {
                dialogAddCart!!.visibility = View.GONE
                dialogBuyNow!!.visibility = View.VISIBLE
            }
        }
    }

    private fun setStartPrice(buyPrice: Double) {
        // postage acts as the order amount needed for free shipping. For example, postage 99 and
        // subtotal 60 show "满99包邮,还差¥39". A postage of 0, or a subtotal at or above it, shows
        // "包邮".
        if ((bean.postage > buyPrice) && (bean.postage > 0)) {
            val fullPrice =
                UtilFormat.getInstance().formatPrice(bean.postage)
            val startPrice =
                UtilFormat.getInstance().formatPrice(bean.postage - buyPrice)
            this.startPrice!!.text = "满" + fullPrice + "包邮,还差¥" + startPrice
        } else {
            this.startPrice!!.text = "包邮"
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back dismisses explicitly, then the event is still passed to super, which may handle it
        // as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun setContentView(layoutResID: Int) {
        val mWindow = window!!
        mWindow.setGravity(Gravity.BOTTOM)
        val helper = ScaleScreenHelperFactory.getInstance()
        // The layout is inflated with no parent and handed to the scale helper's loadViewGroup
        // before becoming the window content; the cast requires the layout's root to be a
        // ViewGroup.
        val view = mActivity.layoutInflater.inflate(layoutResID, null)
        mWindow.setContentView(helper.loadViewGroup(view as ViewGroup))
    }
}
