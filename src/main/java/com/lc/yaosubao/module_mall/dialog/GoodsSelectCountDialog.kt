/*
 * Shows a bottom-sheet dialog where the shopper picks a quantity for one goods item, then adds it
 * to the cart or goes straight to order confirmation. The constructor reads the limits from the
 * data: batch step, minimum, per-buyer cap, and a stock figure that depends on whether the item
 * counts as activity goods. initView then fills in prices and buttons. The number shown in
 * dialogBuyNum is the working state: each click handler reads it back through currentNum, checks
 * it with GoodsUtil.checkCount, writes the new value and refreshes the subtotal and free-shipping
 * hint. Subclasses supply onAddCart, while buy-now builds an OrderRequestData and starts
 * ConfirmOrderActivity.
 */
package com.lc.yaosubao.module_mall.dialog

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.DialogDetailsGoodsBinding
import com.lc.yaosubao.dialog.BaseDialog
import com.lc.yaosubao.dialog.CarEditNumberDialog
import com.lc.yaosubao.entity.GoodsJsonItem
import com.lc.yaosubao.entity.LocalDeliveryJsonItem
import com.lc.yaosubao.entity.OrderRequestData
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.module_order.ui.ConfirmOrderActivity
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.scale.ScaleScreenHelperFactory
import com.zcx.helper.util.UtilFormat
import java.io.Serializable
import java.util.ArrayList

/**
 * 物品加减
 */
public abstract class GoodsSelectCountDialog(private val mActivity: Activity, data: GoodsSelectCountDialogData) :
    BaseDialog(mActivity, R.style.MyDialog), View.OnClickListener {
    lateinit var mViewBinding : DialogDetailsGoodsBinding
    /**
     * Assigned from the non-null constructor data in init, but declared nullable, so methods
     * dereference it with !!.
     */
    private val bean: GoodsSelectCountDialogData?
    private var batch = 1
    private var mini_buy = 1
    private var inventory = 0
    /**
     * Per-buyer cap, where 0 or less hides the cap label and a value of 1 also blocks manual
     * editing of the count.
     */
    private var per_buy = 0
    private var buy_num = 1
    /**
     * Order-side activity code, filled in by initView from bean.activity with a different
     * numbering, for example activity 2 becomes "1".
     */
    private var is_activity = "0"//0 普通 1 秒杀 2 抢购 3 拼团

    init {
        // The root View goes through the View overload of setContentView, not the layout-id
        // override further down.
        mViewBinding = DialogDetailsGoodsBinding.inflate(layoutInflater)
        batch = 1
        mini_buy = 1
        buy_num = 1

        is_activity = "0"

        setContentView(mViewBinding.root)
        bean = data
        batch = GoodsUtil.getRealBatch(data.batch)

        // Activity goods take their stock from quota_inventory and all others from pay_inventory;
        // data.inventory is only logged.
        inventory = if (isActivityGoods(data.activity)) {
            data.quota_inventory
        } else {
            data.pay_inventory
        }

        mini_buy = data.min_num
        buy_num = mini_buy

        per_buy = data.per_buy
        Log.e("商品类型acitivty: ", data.activity.toString())
        Log.e("商品goods_type: ", data.goods_type.toString())
        Log.e("商品inventory: ", data.inventory.toString())
        Log.e("起购数量", buy_num.toString() + "--")
        Log.e("活动限购数per_buy", per_buy.toString() + "--")
        Log.e("session_id", data.session_id.toString() + "====")
        Log.e("goods_type", data.goods_type.toString() + "====")
        Log.e("拼团id", data.pin_id.toString() + "====")
        Log.e("加减的-batch", batch.toString() + "====")
        this.setCanceledOnTouchOutside(true)
        this.window!!.setWindowAnimations(R.style.AnimBottom)
        this.window!!.setGravity(Gravity.BOTTOM)
        // Must run last, because initView reads bean and every limit set above.
        initView()
    }

    private fun initView() {
        val discount_price = TextUtil.replaceEmptyNumValue(bean!!.quota_price)
        val q_price = TextUtil.replaceEmptyNumValue(bean.q_price)
        mViewBinding.dialogGoodsImage.setImageURI(TextUtil.replaceEmpty(bean.cover))
        mViewBinding.dialogGoodsName.text = TextUtil.replaceEmpty(bean.title)
        mViewBinding.minNum.text = ("起订数量: " + mini_buy)
        mViewBinding.perBuyTv.visibility = if (per_buy > 0) View.VISIBLE else View.GONE
        mViewBinding.perBuyTv.text = if (per_buy > 0) "限购数量: " + bean.per_buy else ""
        // With zero stock the count shows 0 instead of the minimum, so later clicks are checked
        // against inventory 0.
        mViewBinding.dialogBuyNum.text = (if (inventory != 0) mini_buy else inventory).toString()
        if (inventory == 0) {
            ToastUtil.shortShow("商品已售罄")
        }
        //1普通商品 2秒杀 3火拼 4达人 5团购
        when (bean.activity) {
            1 -> {
                is_activity = "0"
            }
            2 -> {
                is_activity = "1"
                mViewBinding.dialogBuyNow.text = "立即秒杀"
            }
            3 -> {
                is_activity = "2"
                mViewBinding.dialogBuyNow.text = "立即抢购"
            }
            // Group buy: goods_type "4" is a single purchase of group goods, so it keeps code "0"
            // and hides the group label; otherwise it uses "3" and shows, for example, "3人团" when
            // pin_num is 3.
            5 -> {
                is_activity = if (isGroupSingleBy()) "0" else "3"
                mViewBinding.groupNumberTv.visibility = if (isGroupSingleBy()) View.GONE else View.VISIBLE
                mViewBinding.groupNumberTv.text =
                    if (isGroupSingleBy()) "" else bean.pin_num.toString() + "人团"
            }
            // Any other activity value keeps the "0" set in init and the layout's default button
            // text.
            6, 7 -> {
                is_activity = "0"
            }
            else -> {
            }
        }
        // Activity goods show quota_price with q_price struck through; other goods show q_price,
        // and INVISIBLE keeps the old-price slot's space.
        if (isActivityGoods(bean.activity)) {
            //活动商品
            mViewBinding.dialogDiscountPrice.text = MoneyUtils.getYMoney2(discount_price)
            mViewBinding.dialogOldPrice.text = MoneyUtils.getYMoney(q_price)
            MoneyUtils.setLine(mViewBinding.dialogOldPrice)
        } else {
            mViewBinding.dialogDiscountPrice.text = MoneyUtils.getYMoney2(q_price)
            mViewBinding.dialogOldPrice.visibility = View.INVISIBLE
        }
        //设置总价
        refreshSingleTotalPrice(buy_num)

        /**
         * 0-两个按钮 1 只显示加购 2 只显示购买
         */
        //设置加购和购买
        when (bean.show_type) {
            // A show_type outside 0 to 2 leaves both buttons as the layout defines them.
            0 -> {
                mViewBinding.dialogAddCart.visibility = View.VISIBLE
                mViewBinding.dialogBuyNow.visibility = View.VISIBLE
            }
            1 -> {
                mViewBinding.dialogAddCart.visibility = View.VISIBLE
                mViewBinding.dialogBuyNow.visibility = View.GONE
            }
            2 -> {
                mViewBinding.dialogAddCart.visibility = View.GONE
                mViewBinding.dialogBuyNow.visibility = View.VISIBLE
            }
        }
        mViewBinding.dialogBuyNum.setOnClickListener(this)
        mViewBinding.dismissBtn.setOnClickListener(this)
        mViewBinding.minusBtn.setOnClickListener(this)
        mViewBinding.plusBtn.setOnClickListener(this)
        mViewBinding.dialogAddCart.setOnClickListener(this)
        mViewBinding.dialogBuyNow.setOnClickListener(this)
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.dialog_add_cart -> {
                // The count is read back from the text, so a value typed in the edit dialog counts
                // as well.
                buy_num = currentNum
                if (!GoodsUtil.checkCount(buy_num, mini_buy, per_buy, batch, inventory)) {
                    return
                }
                if (buy_num > 0) {
                    onAddCart(buy_num)
                }
            }
            R.id.dialog_buy_now -> {
                buy_num = currentNum
                if (!GoodsUtil.checkCount(buy_num, mini_buy, per_buy, batch, inventory)) {
                    return
                }
                // buyNow reads currentNum again itself rather than using buy_num.
                buyNow()
            }
            R.id.dialog_buy_num -> {
                if (per_buy == 1) {
                    return
                }
                showCarEditNumberDialog()
            }
            R.id.dismiss_btn -> dismiss()
            R.id.minus_btn -> {
                buy_num = currentNum
                // The lowered value is checked first, then clamped so it never goes below the
                // minimum; for example, count 5 with batch 2 and minimum 1 becomes 3.
                if (!GoodsUtil.checkCount(buy_num - batch, mini_buy, per_buy, batch, inventory)) {
                    return
                }
                if (buy_num - batch > mini_buy) {
                    buy_num = buy_num - batch
                } else {
                    buy_num = mini_buy
                }
                mViewBinding.dialogBuyNum.text = buy_num.toString();  //需要更新界面
                refreshSingleTotalPrice(buy_num)
            }
            R.id.plus_btn -> {
                buy_num = currentNum
                if (!GoodsUtil.checkCount(buy_num + batch, mini_buy, per_buy, batch, inventory)) {
                    return
                }
                // If checkCount accepts a value above stock, this test leaves the count unchanged;
                // for example, 4 with batch 2 and inventory 5 stays 4.
                if (buy_num + batch <= inventory) {
                    buy_num = buy_num + batch
                }
                mViewBinding.dialogBuyNum.text = buy_num.toString();  //需要更新界面
                refreshSingleTotalPrice(buy_num)
            }
        }
    }

    private fun buyNow() {
        val goodsJsonList: MutableList<GoodsJsonItem> = ArrayList()
        // "1" marks a single purchase of group goods in the order item.
        val normal = if (isGroupSingleBy()) "1" else ""
        goodsJsonList.add(
            GoodsJsonItem(
                bean!!.id,
                bean.session_id,
                currentNum,
                1,
                bean.shop_id, normal
            )
        )
        val localJsonList: MutableList<LocalDeliveryJsonItem> = ArrayList()
        localJsonList.add(LocalDeliveryJsonItem(bean.shop_id))
        val requestData = OrderRequestData()
        requestData.goodsJsonList = goodsJsonList
        requestData.localJsonList = localJsonList
        requestData.indent_carts = ""
        requestData.session_id = bean.session_id
        requestData.pin_id = bean.pin_id
        requestData.is_activity = is_activity
        Log.e("is_activity", "normal=$normal &&is_activity=$is_activity")
        // The whole request travels as one Serializable extra named "request_data", and the dialog
        // closes after the launch.
        mActivity.startActivity(
            Intent(mActivity, ConfirmOrderActivity::class.java)
                .putExtra("request_data", requestData as Serializable)
        )
        dismiss()
    }

    /**
     * 刷新单品合计
     * @param buyNum 购买数量
     */
    private fun refreshSingleTotalPrice(buyNum: Int) {
        // The unit price follows the same activity rule as the price shown in initView.
        val discountPrice = TextUtil.replaceEmptyNumValue(
            if (isActivityGoods(bean!!.activity)) {
                bean.quota_price
            } else {
                bean.q_price
            }
        )
        // The subtotal is formatted and then parsed back, so the postage comparison uses the same
        // rounded value the label shows.
        var buyPrice = buyNum * discountPrice.toDouble()
        val buyPriceStr = UtilFormat.getInstance().formatPrice(buyPrice)
        buyPrice = buyPriceStr.toDouble()
        mViewBinding.singlePrice.text = "单品合计: ¥$buyPriceStr"
        setStartPrice(buyPrice)
    }

    //设置包邮提示
    private fun setStartPrice(buyPrice: Double) {
        // postage is the free-shipping threshold. With postage 49 and subtotal 29.7, the label
        // gives 49 and a shortfall of 19.3 through formatPrice. A threshold of 0, or one already
        // met, shows "包邮".
        if (bean!!.postage > buyPrice && bean.postage > 0) {
            val postage = UtilFormat.getInstance().formatPrice(bean.postage)
            val buyCha = UtilFormat.getInstance().formatPrice(bean.postage - buyPrice)
            mViewBinding.startPrice.text = "满" + postage + "包邮,还差¥" + buyCha
        } else {
            mViewBinding.startPrice.text = "包邮"
        }
    }

    /**
     * toInt throws if the displayed text is not an integer after replaceEmptyNumValue.
     */
    val currentNum: Int
        get() = getCurrentNumStr().toInt()

    fun getCurrentNumStr(): String {
        val text = mViewBinding.dialogBuyNum.text.toString()
        return TextUtil.replaceEmptyNumValue(text)
    }


    //判断是否为拼团商品单独购买
    private fun isGroupSingleBy(): Boolean {
        // A goods_type of "4" is treated as buying group goods on their own.
        val goods_type = TextUtil.replaceEmptyNumValue(bean!!.goods_type)
        return goods_type == "4"
    }

    /**
     * Held in a field so the anonymous subclass's onAffirm can dismiss it.
     */
    private var numberDialog: CarEditNumberDialog? = null
    private fun showCarEditNumberDialog() {

        // The edit dialog gets the current text and the same four limits. Confirming writes the
        // number back and refreshes the subtotal, and cancelling changes nothing.
        numberDialog = object : CarEditNumberDialog(context, getCurrentNumStr(), mini_buy, per_buy, batch, inventory) {
            override fun onAffirm(number: String) {
                this@GoodsSelectCountDialog.mViewBinding.dialogBuyNum.text = number
                this@GoodsSelectCountDialog.refreshSingleTotalPrice(number.toInt())
                numberDialog!!.dismiss()
            }

            override fun onCancel() {}
        }
        numberDialog!!.show()
    }

    /**
     * Called only after checkCount passes and the count is above zero.
     */
    abstract fun onAddCart(num: Int)

    /**
     * Back dismisses the dialog and the event still goes on to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only the layout-id overload is replaced: it inflates through the scaling helper and keeps
     * bottom gravity.
     */
    override fun setContentView(layoutResID: Int) {
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setContentView(
            ScaleScreenHelperFactory.getInstance()
                .loadViewGroup(mActivity.layoutInflater.inflate(layoutResID,null) as ViewGroup))
    }

    /**                NORMAL = 1, 普通
                            SECKILL = 2, 秒杀
                            FIRE = 3, 火拼
                            RECOMMEND = 4, 达人推荐
                            GROUP = 5, 团购*/
    fun isActivityGoods(activity: Int): Boolean {
        // && binds tighter than ||, so this means activity 2 or 3, or activity 5 with goods_type
        // "3"; other group goods are priced as normal goods.
        return activity == 2 || activity == 3||activity==5&&bean?.goods_type=="3"

    }



}
