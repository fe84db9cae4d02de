/*
 * Shows the page after a successful payment. It reads the order bean and the group-buy flag from
 * the launching intent into PayFinishModel, asks for the recommended goods and order summary, and
 * fills in the address, the total and a grid of goods. onCreate runs initView before initData, so
 * the adapter and listeners are in place before data arrives. initData also posts an
 * OrderDataEvent and closes any open goods detail, package and discount list screens. Three
 * buttons lead to a lottery web page, back to the main screen, or to an order list chosen by the
 * group-buy flag.
 */
package com.lc.yaosubao.module_order.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.MainActivity
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.general.WebActivity
import com.lc.yaosubao.adapter.basequick.GuessLikeListAdapter
import com.lc.yaosubao.databinding.ActivityPayFinishBinding
import com.lc.yaosubao.eventbus.MainTabChangeEvent
import com.lc.yaosubao.eventbus.OrderDataEvent
import com.lc.yaosubao.module_home.utils.MineIntentUtil
import com.lc.yaosubao.module_home.utils.ScreenUtil
import com.lc.yaosubao.module_home.viewmodel.CartModel
import com.lc.yaosubao.module_mall.dialog.GoodsSelectCountDialogData
import com.lc.yaosubao.module_mall.ui.DiscountGoodsListActivity
import com.lc.yaosubao.module_mall.ui.DiscountPackageDetailsActivity
import com.lc.yaosubao.module_mall.ui.GoodsDetailActivity
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.module_mall.utils.GoodsUtils
import com.lc.yaosubao.module_order.bean.SubmitOrderBean
import com.lc.yaosubao.module_order.viewmodel.PayFinishModel
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.activity.ActivityStack
import org.greenrobot.eventbus.EventBus

class PayFinishActivity : BaseActivity<ActivityPayFinishBinding>(), View.OnClickListener {

    /**
     * Holds order_number, shop_number, place and is_pin. initData sets them before calling
     * guessLikePost, and onClick reads them later.
     */
    val mViewModel: PayFinishModel by viewModels()
    /**
     * Passed to the add-to-cart dialog that opens from the cart icon on a grid item.
     */
    private val cartModel: CartModel by viewModels()

    private var mListAdapter: GuessLikeListAdapter? = null

    override fun getViewBinding(): ActivityPayFinishBinding {
        return ActivityPayFinishBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("支付成功")
        initView()
        initData()
    }

    private fun initData() {
        val isPin = intent.getStringExtra("is_pin")
        // onClick compares the stored flag with "1" to choose between the group-buy order list and
        // the normal order screen.
        mViewModel.is_pin = TextUtil.replaceEmpty2(isPin)
        Log.e("是否拼团？", mViewModel.is_pin)
        // The cast is nullable, so a missing extra gives null. The emptiness check then skips the
        // request, and the page keeps its layout defaults.
        val indentSetBean = intent.getSerializableExtra("indentSetBean") as SubmitOrderBean?
        if (ObjectUtils.isNotEmpty(indentSetBean)) {
            Log.e("PayFinish", indentSetBean?.place + "/")

            mViewModel.order_number = TextUtil.replaceEmpty2(indentSetBean?.order_number)
            mViewModel.shop_number = TextUtil.replaceEmpty2(indentSetBean?.shop_number)
            mViewModel.place = TextUtil.replaceEmpty2(indentSetBean?.place)
            // The observer cancels this loading dialog on every emission, including a null result.
            DialogLoadingUtils.showLoading(this)
            mViewModel.guessLikePost().observe(this, Observer {

                DialogLoadingUtils.cancel()

                if (it != null) {
                    // The header fields change only when indent is non-empty. The goods list below
                    // is still set when indent is missing.
                    if (ObjectUtils.isNotEmpty(it.indent)) {
                        mViewBinding.addressName.text = TextUtil.replaceEmpty(it.indent.name)
                        mViewBinding.addressPhone.text = TextUtil.replaceEmpty(it.indent.tel)
                        mViewBinding.addressText.text = TextUtil.replaceEmpty(it.indent.address)
                        // total_fee passes through replaceEmptyNumValue before getYMoney2 formats
                        // it.
                        mViewBinding.totalPrice.text = MoneyUtils.getYMoney2(
                            TextUtil.replaceEmptyNumValue(
                                it.indent.total_fee
                            )
                        )

                    }

                    mListAdapter?.setList(it.data)
                }
            })

        }

        // Runs whether or not the bean was present.
        EventBus.getDefault().post(OrderDataEvent())
        ActivityStack.finishActivitys(
            GoodsDetailActivity::class.java,
            DiscountPackageDetailsActivity::class.java,
            DiscountGoodsListActivity::class.java
        )

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.chou_jiang -> {
                val orderNumber: String = mViewModel.order_number
                // The query joins the stored user ID with the order number that initData saved.
                val url =
                    "https://shop.example/index/web/index?" + "uid=" + MyApplication.basePreferences.userID + "&order_number=" + orderNumber
                startActivity(Intent(context, WebActivity::class.java).putExtra("title", "抽奖赢好礼").putExtra("url", url))
            }
            R.id.back_home -> {
                // Tab event "1" is posted before retainActivity is called with MainActivity and
                // this screen finishes.
                EventBus.getDefault().post(MainTabChangeEvent("1"))
                MyApplication.INSTANCE.retainActivity(MainActivity::class.java)
                finish()
            }
            R.id.goto_order -> {
                // A flag of "1" opens PinOrderListActivity with type "0". Any other value calls
                // retainActivity and opens the order screen through intentOrder with 2. Both
                // branches finish this screen.
                if (mViewModel.is_pin == "1") {
                    startActivity(
                        Intent(
                            this@PayFinishActivity,
                            PinOrderListActivity::class.java
                        ).putExtra("type", "0")
                    )
                } else {
                    MyApplication.INSTANCE.retainActivity(MainActivity::class.java)
                    MineIntentUtil.intentOrder(this, 2)
                }
                finish()
            }
            else -> {
            }
        }
    }

    private fun initView() {

        // The column count comes from ScreenUtil and is not a fixed number.
        val realHorizontalSpanCount =
            ScreenUtil.getRealHorizontalSpanCount(160, 6, this)

        mViewBinding.guessList.layoutManager = object : GridLayoutManager(
            this, realHorizontalSpanCount
        ) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        //列表
        mListAdapter = GuessLikeListAdapter(ArrayList())
        // Only these two child ids reach the listener. The container opens goods detail by item
        // id. The cart icon converts the item with getRealData(item, 0) and shows the add-to-cart
        // dialog.
        mListAdapter?.addChildClickViewIds(R.id.container, R.id.guess_add_car_img)
        mListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = mListAdapter!!.getItem(position)

            when (view.id) {
                R.id.guess_add_car_img -> {
                    val goodsInfo = GoodsSelectCountDialogData.getRealData(item, 0)
                    GoodsUtils.showAddToCarDialog(this, cartModel, this, goodsInfo)
                }
                R.id.container -> {
                    GoodsUtil.intentToGoodsDetail(context, item.id)
                }
            }
        }

        // The adapter is attached after its click handling is configured, so the list starts empty
        // until setList delivers data.
        mViewBinding.guessList.adapter = mListAdapter

        mViewBinding.backHome.setOnClickListener(this)
        mViewBinding.gotoOrder.setOnClickListener(this)
        mViewBinding.chouJiang.setOnClickListener(this)
    }

}
