/*
 * Shows a paged list of rush-sale goods for one promotion, with a countdown, a bar comparing what
 * has been added so far against the promotion's cap, and the remaining gap to free shipping. The
 * first list page fills the header from the response's info block, and when that request ends it
 * triggers the cart-summary request, whose own end redraws the totals bar through refreshPrice.
 * Child clicks on a row step the quantity, open a number-entry dialog, open goods detail, or add
 * the item to the cart; a successful add posts a CartEvent, and onCartEvent answers a REFRESH
 * event by requesting the summary again. A second paged request feeds the pocket-details dialog,
 * which is built once and then reused. The page and d_page counters are shared between the request
 * helpers and their callbacks.
 */
package com.lc.yaosubao.activity.mall_goods

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.ExplosiveProductRushBarAdapter
import com.lc.yaosubao.api.CartAddPost
import com.lc.yaosubao.api.ExplosiveProductRushBarDetailPost
import com.lc.yaosubao.api.ExplosiveProductRushBarPost
import com.lc.yaosubao.api.HomeBurstPricePost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.bean.ExplosiveProductRushBarDetailResult
import com.lc.yaosubao.bean.ExplosiveProductRushBarItem
import com.lc.yaosubao.bean.ExplosiveProductRushBarResult
import com.lc.yaosubao.dialog.CarEditNumberDialog
import com.lc.yaosubao.dialog.ExplosiveProductRushBarDialog
import com.lc.yaosubao.eventbus.CartEvent
import com.lc.yaosubao.eventbus.MainTabChangeEvent
import com.lc.yaosubao.httpresult.HomeBurstPriceResult
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.ConverUtils
import com.lc.yaosubao.utils.MoreTextCountDownExplosiveProductRushBar
import com.lc.yaosubao.utils.PropertyUtils
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.util.UtilFormat

import kotlinx.android.synthetic.main.activity_explosive_product_rush_bar.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 爆品抢购吧
 */
class ExplosiveProductRushBarActivity : BaseActivityNew() {

    private var emptyView: View? = null
    /**
     * Set from the summary's cart_price_difference, and kept at its last value when that field
     * comes back empty; refreshPrice shows plain free-shipping text when this is zero or less.
     */
    var postage_money = 0f   //再加多少钱包邮 所需金额
    var explosiveProductRushBarDialog: ExplosiveProductRushBarDialog? = null

    /**
     * Cap taken from info.man_man on each first-page load; refreshPrice subtracts already_total
     * from it, so a cap of 500 with 120 already added shows 380 still available.
     */
    var can_total: Float = 0f //可加购总额

    /**
     * Sum reported by the cart-summary request; it is also passed to the details dialog so the
     * dialog shows the same totals.
     */
    var already_total: Float = 0f //已加购总额

    var listAdapter: ExplosiveProductRushBarAdapter? = null
    /**
     * getListData sets this to 1 or increments it before each request; the callbacks step it back
     * when a load-more fails or returns a non-200 code, so the next load-more asks for the same
     * page again.
     */
    private var page = 1
    private val listPost = ExplosiveProductRushBarPost(object :
        AsyCallBack<ExplosiveProductRushBarResult>() {
        override fun onSuccess(
            toast: String,
            type: Int,
            result: ExplosiveProductRushBarResult
        ) {
            // type is the value given to execute: 0 for the first load or a refresh, 1 for a
            // load-more.
            if (result.code == 200) {
                val data = result.data
                if (ObjectUtils.isEmpty(data)) {
                    return
                }
                val info = data.info
                if (ObjectUtils.isNotEmpty(info)) {
                    val title = TextUtil.replaceEmpty(info.title)
                    val activity_tag = TextUtil.replaceEmpty(info.require)
                    val man_man = TextUtil.replaceEmptyNumValue(info.man_man)
                    val man_pic = TextUtil.replaceEmpty(info.man_pic1)

                    setTitleName(title)
                    can_total = man_man.toFloat()
                    count_tv02.text = man_man
                    activity_tag_tv.text = "活动说明：" + activity_tag
                    GlideLoader.getInstance().load(
                        context, man_pic, clock_icon,
                        R.mipmap.transparent_bg, R.mipmap.transparent_bg
                    )
                    // The header is revealed only from INVISIBLE; any other hidden state is left
                    // unchanged.
                    if (explosive_product_rush_top_views.visibility == View.INVISIBLE) {
                        explosive_product_rush_top_views.visibility = View.VISIBLE
                    }
                    val actEndTime = info.end_times
                    // end_times is treated as epoch seconds, so current milliseconds are divided
                    // by 1000 first; an end of 1000600 at a current time of 1000000 gives 600
                    // seconds to the countdown.
                    val endTimeStamp = actEndTime - System.currentTimeMillis() / 1000
                    MoreTextCountDownExplosiveProductRushBar.getINSTANCE().startTimer(
                        tvDay, tvHour, tvMinute, tvSecond,
                        status_tv, endTimeStamp
                    )
                }


                val list_data = data.data
                if (ObjectUtils.isNotEmpty(list_data)) {
                    // Load-more stays on only while pages remain: page 2 of 5 gives true, page 5
                    // of 5 gives false, and a last_page of 0 gives false.
                    val isLoadMore: Boolean =
                        list_data.last_page > 0 &&
                                list_data.current_page != list_data.last_page
                    smartRefreshLayout.setEnableLoadMore(isLoadMore)

                    count_tv01.text = "" + list_data.total
                    val listTemp: MutableList<ExplosiveProductRushBarItem> = ArrayList()
                    for (item in list_data.data) {
                        // Each row starts its editable quantity at min_num, so the stepper and
                        // one-click add both begin at the minimum purchase.
                        item.number = "" + item.min_num
                        listTemp.add(item)
                    }
                    // A first load replaces the rows; a load-more appends them.
                    if (type == 0) {
                        listAdapter!!.setList(listTemp)
                    } else {
                        listAdapter!!.addData(listTemp)
                    }
                }
            } else if (type != 0) {
                page--
            }
        }

        override fun onFail(toast: String?, type: Int) {
            super.onFail(toast, type)
            if (type != 0) page--
        }

        override fun onEnd(toast: String, type: Int) {
            // Runs after every request outcome, so the indicators stop and the empty view appears
            // even when the request failed.
            time_views.visibility = View.VISIBLE
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
            // emptyView was built in initView, which runs before the first request.
            if (listAdapter!!.data.size == 0) {
                listAdapter!!.setList(null)
                listAdapter!!.setEmptyView(emptyView!!)
            }
            // The cart summary is fetched only after a first-page load, not after each load-more.
            if (type == 0) {
                homeBurstPricePost()
            }
        }

    })
    /**
     * Page counter for the pocket-details request, kept apart from the main list's page.
     */
    private var d_page = 1

    private val explosiveProductRushBarDetailPost =
        ExplosiveProductRushBarDetailPost(object :
            AsyCallBack<ExplosiveProductRushBarDetailResult>() {
            override fun onSuccess(
                toast: String, type: Int,
                result: ExplosiveProductRushBarDetailResult
            ) {
                if (result.code == 200) {
                    val data = result.data
                    if (ObjectUtils.isEmpty(data)) {
                        return
                    }

                    val listData = data.data
                    // An empty detail list shows a toast and returns early, so the dialog is not
                    // opened and its load-more state stays as it was.
                    if (ObjectUtils.isEmpty(listData)) {
                        ToastUtil.longShow("暂无口袋明细")
                        return
                    }
                    // type 0 opens or refills the dialog; any other value appends to the dialog
                    // that is already open.
                    if (type == 0) {
                        showExplosiveProductRushBarDialog(
                            listData, can_total, already_total
                        )
                    } else {
                        addExplosiveProductRushBarDialogData(listData!!)
                    }
                    // With per_page 10 and total 25, page 2 gives 20 < 25, so more can load; page
                    // 3 gives 30 < 25, which is false.
                    val canLoadMore = data.current_page * data.per_page < data.total
                    refreshSmartRefreshLayoutStatus(canLoadMore)
                }
            }
        })
    private val cartAddPost = CartAddPost(object : AsyCallBack<BaseDataResult>() {
        override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
            val message = result.message
            // The server message is shown for both success and failure.
            ToastUtil.longShow(message)
            if (result.code == 200) {
                // Posted as sticky; this activity's subscriber declares sticky = false and only
                // reacts to events posted while it is registered.
                EventBus.getDefault().postSticky(
                    CartEvent(CartEvent.REFRESH)
                )
            }
        }
    })
    private val homeBurstPricePost = HomeBurstPricePost(object : AsyCallBack<HomeBurstPriceResult>() {
        override fun onSuccess(toast: String, type: Int, result: HomeBurstPriceResult) {
            if (result.code == 200) {
                val data = result.data
                if (ObjectUtils.isEmpty(data)) {
                    return
                }
                already_total = TextUtil.replaceEmptyNumValue(data.sum).toFloat()
                val num = TextUtil.replaceEmptyNumValue(data.cart_count)
                num_tv.text = num
                // The bottom bar and badge stay hidden until the first successful summary arrives.
                if (explosive_product_rush_bottom_views.visibility != View.VISIBLE) {
                    explosive_product_rush_bottom_views.visibility = View.VISIBLE
                }
                if (num_tv.visibility != View.VISIBLE) num_tv.visibility = View.VISIBLE
                val orderPrice = TextUtil.replaceEmpty2(data.cart_price_difference)
                // postage_money changes only when a difference string is present, but the label's
                // visibility follows every response.
                if (TextUtil.isNotNull(orderPrice)) {
                    postage_money = orderPrice.toFloat() //包邮所需金额
                }
                free_shipping_tv.visibility =
                    if (TextUtil.isNotNull(orderPrice)) View.VISIBLE else View.GONE

                // Pushes the new totals into the details dialog only while it is visible.
                if (ObjectUtils.isNotEmpty(explosiveProductRushBarDialog) &&
                    explosiveProductRushBarDialog!!.isShowing
                ) {
                    explosiveProductRushBarDialog?.setList(can_total, already_total)
                }
            }else{
                ToastUtil.shortShow(result.message)
            }
        }

        // refreshPrice runs even after a failed summary request, redrawing the bar from whatever
        // totals are currently held.
        override fun onEnd(toast: String, type: Int) {
            refreshPrice()
        }
    })

    fun homeBurstPricePost() {
        homeBurstPricePost.execute()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_explosive_product_rush_bar)

        setTitleName(getString(R.string.explosive_product_rush_bar))

        initView()
        initData()
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onCartEvent(event: CartEvent) {
        if (event.str == CartEvent.REFRESH) {
           // Runs on the main thread because the handler touches views through the summary
           // callback.
           homeBurstPricePost()
        }
    }

    fun onclick(view: View) {
        when (view.id) {
            R.id.bottom_btn01 -> {//购物车
                // Posts the tab change before finishing this screen.
                EventBus.getDefault().post(
                    MainTabChangeEvent("4")
                )
                finish()
            }
            R.id.bottom_btn02 -> {//口袋明细
                // Always requests the first page of details, which resets d_page.
                explosiveProductRushBarDetailPost(0)
            }
        }
    }

    /**
     * type 0 resets d_page to 1; any other value moves to the next page. The same type is passed
     * to execute, so the callback knows whether to show or append.
     */
    fun explosiveProductRushBarDetailPost(type: Int) {
        if (type == 0) {
            d_page = 1
        } else {
            d_page++
        }
        explosiveProductRushBarDetailPost.page = d_page
        explosiveProductRushBarDetailPost.execute(type)
    }

    fun showExplosiveProductRushBarDialog(
        list: MutableList<ExplosiveProductRushBarItem>, can_total: Float, already_total: Float
    ) {
        // The dialog is built once and reused after that; its onLoadMore asks for the next page of
        // details through this activity.
        if (explosiveProductRushBarDialog == null) {
            explosiveProductRushBarDialog =
                object : ExplosiveProductRushBarDialog(context, list, can_total, already_total) {
                    override fun onCancel() {}

                    override fun onLoadMore() {
                        explosiveProductRushBarDetailPost(1)
                    }
                }
        } else {
            explosiveProductRushBarDialog?.setList(list, can_total, already_total)
        }
        explosiveProductRushBarDialog?.show()
    }

    fun addExplosiveProductRushBarDialogData(list: MutableList<ExplosiveProductRushBarItem>) {
        explosiveProductRushBarDialog?.addData(list)
    }

    fun refreshSmartRefreshLayoutStatus(isCanLoadMore: Boolean) {
        explosiveProductRushBarDialog?.refreshSmartRefreshLayoutStatus(isCanLoadMore)
    }

    /**
     * 刷新价格显示
     */
    fun refreshPrice() {
        // This can go below zero if the added sum exceeds the cap; the result is formatted as it
        // stands.
        val still_can_total = can_total - already_total
        total_tv01.text = "已加购"
        total_tv02.text = UtilFormat.getInstance().formatPrice(already_total)
        total_tv03.text = "元，还可加购"
        total_tv04.text = UtilFormat.getInstance().formatPrice(still_can_total)
        total_tv05.text = "元"

        // A positive gap of 35 shows the 35 with its wording; zero or less shows only the
        // free-shipping text.
        free_shipping_tv.text =
            if (postage_money > 0) "(还差" + UtilFormat.getInstance().formatPrice(postage_money) + "元包邮)" else "包邮"
    }

    private fun initView() {
        ConverUtils.setStatusBarHeight(
            title_bar_high_layout3,
            PropertyUtils.getStatusBarHeight(context)
        )
        // Built once and reused by the list callback whenever the adapter holds no rows.
        emptyView = setEmptyView(0, "暂无商品", true)
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        listAdapter = ExplosiveProductRushBarAdapter(ArrayList<ExplosiveProductRushBarItem>()).apply {
            addChildClickViewIds(
                R.id.item_num_layout_add, R.id.item_num_layout_sub, R.id.item_num_edit,
                R.id.item_buy_status_btn, R.id.item_buy_layout
            )
        }
        // Reads each limit from the tapped row; the number is the row's current edited quantity,
        // not the server value.
        listAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item: ExplosiveProductRushBarItem? = listAdapter?.getItem(position)
            val min_num = item?.min_num
            val goods_id = TextUtil.replaceEmpty2(item?.id)
            val shop_id = TextUtil.replaceEmpty2(item?.shop_id)
            val number = TextUtil.replaceEmptyNumValue(item?.number) //当前输入的number
            val per_buy = item?.per_buy
            val batch = item?.batch

            // The step used by the plus and minus buttons comes from GoodsUtil.getRealBatch, not
            // directly from batch.
            val batch_ = GoodsUtil.getRealBatch(batch!!)
            val pay_inventory: Int? = item?.pay_inventory

            when (view.id) {
                R.id.item_num_layout_sub -> {//减
                    // With a number of 6 and a step of 2, this proposes 4; if checkCount rejects
                    // it, the row keeps 6.
                    var temp = number.toInt()
                    temp -= batch_
                    val isPass: Boolean =
                        GoodsUtil.checkCount(temp, min_num!!, per_buy!!, batch_, pay_inventory!!)
                    if (!isPass) {
                        return@setOnItemChildClickListener
                    }
                    listAdapter?.refreshNumByPosition(temp.toString(), position)
                }
                R.id.item_num_layout_add -> {//加
                    // Same check as decrease: 6 plus a step of 2 proposes 8, and it is applied
                    // only if checkCount passes.
                    var temp = number.toInt()
                    temp += batch_
                    val isPass: Boolean =
                        GoodsUtil.checkCount(temp, min_num!!, per_buy!!, batch_, pay_inventory!!)
                    if (!isPass) {
                        return@setOnItemChildClickListener
                    }
                    listAdapter?.refreshNumByPosition(temp.toString(), position)
                }
                R.id.item_num_edit -> {//输入number
                    // The dialog receives the same limits the buttons use, and its onAffirm writes
                    // the result back to this position.
                    showCarEditNumberDialog(
                        number,
                        position,
                        min_num!!,
                        per_buy!!,
                        batch_,
                        pay_inventory!!
                    )
                }
                R.id.item_buy_layout -> {//详情
                    val item = listAdapter!!.getItem(position)
                    // Stock at zero or below blocks opening the detail page and shows a sold-out
                    // toast instead.
                    if (ObjectUtils.isEmpty(item) || item.pay_inventory <= 0
                    ) {//购买完毕
                        ToastUtil.shortShow("亲，商品已经被抢光，下次早点来哦~")
                        return@setOnItemChildClickListener
                    }
                    val id = TextUtil.replaceEmpty2(item.id)
                    GoodsUtil.intentToGoodsDetail(context, id)
                }
                R.id.item_buy_status_btn->{//一键加购
                    // The add request uses the row's current edited quantity, so the stepper value
                    // is what reaches the cart.
                    cartAddPost.goods_id = goods_id
                    cartAddPost.shop_id = shop_id
                    cartAddPost.number = number
                    cartAddPost.type = 1
                    cartAddPost.execute()
                }
            }
        }
        recyclerView.setAdapter(listAdapter)

        // Pull-to-refresh is off, and load-more stays off until the first page response enables
        // it.
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more requests are silent; only the initial load passes true for isShow.
                getListData(false, 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getListData(false, 0)
            }
        })
    }

    private fun showCarEditNumberDialog(
        number: String,
        position: Int,
        min_num: Int,
        per_buy: Int,
        batch: Int,
        pay_inventory: Int
    ) {
        // A new dialog is created on each tap; confirming updates the row and closes the dialog.
        object : CarEditNumberDialog(context, number, min_num, per_buy, batch, pay_inventory) {
            override fun onCancel() {}

            override fun onAffirm(number: String) {
                listAdapter?.refreshNumByPosition(number.toString(), position)
                dismiss()
            }
        }.show()
    }

    private fun initData() {
        // The first request shows a loading indicator and uses type 0, so the header and cart
        // summary are filled.
        getListData(true, 0)
    }

    private fun getListData(isShow: Boolean, type: Int) {
        // type 0 restarts at page 1; otherwise the counter advances before the request is sent.
        if (type == 0) {
            page = 1
        } else {
            page++
        }
        listPost.page = page
        listPost.execute(isShow, type)
    }
}
