/*
 * Shows the detail screen for one discount package. It reads the package id and session from the
 * launching intent, builds the adapters, tabs and scroll tracking in initView, then fetches the
 * package in initData and fills the banner, prices, stock, goods lists and first comment. Packages
 * whose type GoodsUtil treats as a TMC combo get the slices, dosage-ratio and content lists; all
 * other packages use one plain goods list. The discountPackageModel view model holds the shared
 * state (ids, stock, collect flag, expanded flag, comment images) that both the loading code and
 * the click handlers read. Clicks handle collecting, customer service, the cart, ordering and the
 * comments page, with employee accounts stopped before most of them, and a per-second countdown
 * runs while the server reports time left.
 */
package com.lc.yaosubao.module_mall.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.google.android.material.tabs.TabLayout
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MainActivity
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.general.MedioPhoneActivity
import com.lc.yaosubao.activity.general.NewWebActivity
import com.lc.yaosubao.activity.mall_order.CommentDetailActivity
import com.lc.yaosubao.adapter.banner.ImageGoodsAdapter
import com.lc.yaosubao.adapter.basequick.CommentImageListAdapter
import com.lc.yaosubao.adapter.basequick.DetailsGoodsListAdapter
import com.lc.yaosubao.configs.IdentityUtils
import com.lc.yaosubao.databinding.ActivityDiscountsOfGoodsBinding
import com.lc.yaosubao.entity.GoodsJsonItem
import com.lc.yaosubao.entity.LocalDeliveryJsonItem
import com.lc.yaosubao.entity.OrderRequestData
import com.lc.yaosubao.entity.VideoBannerItem
import com.lc.yaosubao.eventbus.CartEvent
import com.lc.yaosubao.eventbus.MainTabChangeEvent
import com.lc.yaosubao.module_general.viewmodel.CustomerModel
import com.lc.yaosubao.module_home.viewmodel.CartModel
import com.lc.yaosubao.module_mall.adapter.TMCContentAdapter
import com.lc.yaosubao.module_mall.adapter.TMCDosageRatioAdapter
import com.lc.yaosubao.module_mall.adapter.TMCSlicesPackageAdapter
import com.lc.yaosubao.module_mall.bean.DiscountGoodsDetailsResult
import com.lc.yaosubao.module_mall.bean.PackageDetailGoodsItem
import com.lc.yaosubao.module_mall.utils.DiscountPackageUIUtil
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.module_mall.viewmodel.CollectModel
import com.lc.yaosubao.module_mall.viewmodel.DiscountPackageModel
import com.lc.yaosubao.module_order.ui.ConfirmOrderActivity
import com.lc.yaosubao.utils.ConverUtils
import com.lc.yaosubao.utils.LPRxUtils
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.youth.banner.listener.OnPageChangeListener
import com.zcx.helper.activity.ActivityStack
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class DiscountPackageDetailsActivity : BaseActivity<ActivityDiscountsOfGoodsBinding>(),
    View.OnClickListener {
    var TAG = "DiscountGoodsDetailsActivity"
    /**
     * Created in initView with an empty list; initData fills it, so initView must run before the
     * first load result arrives.
     */
    lateinit var listAdapter: DetailsGoodsListAdapter
    /**
     * Replaced with a new adapter on every setBannerData call, so it exists only after the first
     * successful load.
     */
    lateinit var bannerAdapter: ImageGoodsAdapter

    private val customerModel: CustomerModel by viewModels()
    private val collectModel: CollectModel by viewModels()
    private val cartModel: CartModel by viewModels()
    private val discountPackageModel: DiscountPackageModel by viewModels()


    /**
     * Shows the first comment's images in a three-column grid; its item clicks open the viewer
     * over discountPackageModel.commentImageList at the same position.
     */
    lateinit var imageListAdapter: CommentImageListAdapter

    /**
     * The running countdown subscription; kept so a new countdown or onDestroy can dispose of the
     * old one.
     */
    private var limitDisposable: Disposable? = null

    //TMC方剂类型
    private var tmcContentAdapter: TMCContentAdapter? = null
    /**
     * Created in initView and only filled for TMC combo packages; the null-safe calls in initData
     * and refreshUIByOpenStatus tolerate them being unset.
     */
    private var tmcSlicesPackageAdapter: TMCSlicesPackageAdapter? = null
    private var tmcDosageRatioAdapter: TMCDosageRatioAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Identity is stored first because isEmployee reads it from the model on every guarded
        // click.
        discountPackageModel.identity =
            TextUtil.replaceEmpty2(MyApplication.basePreferences.identity)

        // Both extras are copied before initView and initData, which read goods_id for the web
        // content page and the detail request; with no extra the model keeps its own default.
        if (intent.hasExtra("session_id")) {
            val stringExtra = intent.getStringExtra("session_id")!!
            discountPackageModel.session_id =stringExtra
        }
        if (intent.hasExtra("goods_id")) {
            val stringExtra = intent.getStringExtra("goods_id")!!
            discountPackageModel.goods_id = stringExtra
        }
        initView()
        initData()
    }


    override fun getViewBinding(): ActivityDiscountsOfGoodsBinding {
        return ActivityDiscountsOfGoodsBinding.inflate(layoutInflater)
    }

    //员工账号时提示并返回true
    private fun isEmployee(): Boolean {
        // Shows the no-permission toast as a side effect, so callers only need to return early
        // when this is true.
        val employee = IdentityUtils.isEmployee(discountPackageModel.identity)
        if (employee) {
            ToastUtil.shortShow("员工账号无权限操作此模块")
        }
        return employee
    }

    fun initData() {
        // The loading dialog is cancelled at the top of the observer, so it closes even when the
        // result is null and nothing else is shown.
        DialogLoadingUtils.showLoading(this)
        discountPackageModel.discountGoodsDetailsPost(
            "",
            discountPackageModel.goods_id
        ).observe(this) { result: DiscountGoodsDetailsResult? ->
            DialogLoadingUtils.cancel()
            if (result != null) {
                // A null or empty data object leaves parentView untouched, so the screen only
                // becomes visible once real package data has arrived.
                if (!ObjectUtils.isEmpty(result.data)) {
                    mViewBinding.parentView.visibility = View.VISIBLE
                    result.data.apply {
                        // A time of zero or less starts no countdown, so the end-time text keeps
                        // whatever it showed before.
                        if (result.data.time > 0)
                            setLitmitCutdownTime((result.data.time))
                        // shiye_id and stock are saved on the model because the shop, add-to-cart
                        // and buy-now handlers read them later instead of the result.
                        discountPackageModel.shiye_id = shiye_id
                        discountPackageModel.stock = stock
                        setBannerData(picArr)
                        // Any non-empty content shows topLayout3, which the scroll listener also
                        // uses as the boundary for the third tab.
                        var isXiajia = TextUtil.isNotNull(content)
                        mViewBinding.topLayout3.visibility = if (isXiajia) View.VISIBLE else View.GONE
                        //判断商品状态 无货
                        var isNoGoods = discountPackageModel.stock == 0
                        if (!TextUtil.isNull(discountPackageModel.coverUrl))
                            mViewBinding.coverImg.setImageURI(discountPackageModel.coverUrl)

                        mViewBinding.itemCoverView.visibility =
                            if (isNoGoods) View.VISIBLE else View.GONE

                        mViewBinding.discountTitleTv.text = title
                        mViewBinding.discountPrice.text = price
                        mViewBinding.retailPriceTv.text = original
                        mViewBinding.robNumber.text = "已抢" + indent_count + "件"
                        mViewBinding.salesNumber.text = "库存：" + stock + "  销量：" + indent_count
                        // baifenbi is truncated to an Int, so for example 37.9 becomes 37 before
                        // the progress bar is drawn.
                        setProgressBarBg(baifenbi.toInt())
                        // Any collect value other than 1 counts as not collected; the flag then
                        // decides which action the collect button sends.
                        discountPackageModel.isCollect = collect == 1
                        mViewBinding.collectImg.setImageResource(if (discountPackageModel.isCollect) R.mipmap.qgxq_icon_4 else R.mipmap.qgxq_icon_3)
                        mViewBinding.collectTv.text = if (discountPackageModel.isCollect) "已收藏" else "收藏"
                        //自动切换类型
                        val zhu_goods: MutableList<PackageDetailGoodsItem> = result.data.zhu_goods
                        val fu_goods: MutableList<PackageDetailGoodsItem> = result.data.fu_goods
                        // The package type picks one of two layouts: a TMC combo shows three extra
                        // sections and hides nothing else here, while other packages use the plain
                        // goods list below.
                        val tmcCombo = GoodsUtil.isTMCCombo(
                            TextUtil.replaceEmpty2(result.data.type)
                        )
                        mViewBinding.tcmSlicesViews.visibility =
                            if (tmcCombo) View.VISIBLE else View.GONE
                        mViewBinding.packageDetailViews.visibility =
                            if (tmcCombo) View.VISIBLE else View.GONE
                        mViewBinding.dosageRatioViews.visibility =
                            if (tmcCombo) View.VISIBLE else View.GONE

                        if (tmcCombo) {
                            //TMC类型
                            val fjms = TextUtil.replaceEmpty(result.data.content1)
                            val fjjj = TextUtil.replaceEmpty(result.data.content2)
                            val ypfw = result.data.assistant
                            mViewBinding.tcmContentTitleTv.text = "方剂介绍"
                            mViewBinding.tcmContentTv.text = fjms
                            mViewBinding.assistantTv.text = "可配药${ypfw}副"
                            // fjjj is appended, not set, so a second load would add another block
                            // to tmcContentAdapter.
                            tmcContentAdapter?.addData(fjjj)
                            mViewBinding.detailsTcmGoodsRecyclerView.visibility =
                                if (ObjectUtils.isNotEmpty(zhu_goods) || ObjectUtils.isNotEmpty(fu_goods)) View.VISIBLE else View.GONE

                            // Applies the current expanded state to the arrow and the slices
                            // adapter before the new goods are handed over.
                            refreshUIByOpenStatus()
                            //刷新adapter
                            discountPackageModel.packageDetailGoods.clear()
                            discountPackageModel.packageDetailGoods.addAll(result.data.zhu_goods)
                            discountPackageModel.packageDetailGoods.addAll(result.data.fu_goods)
                            tmcSlicesPackageAdapter?.setList(discountPackageModel.packageDetailGoods)
                            //刷新adapter
                            tmcDosageRatioAdapter?.setList(discountPackageModel.packageDetailGoods)
                        } else {
                            mViewBinding.detailsDiscountRecyclerView.visibility =
                                if (ObjectUtils.isNotEmpty(zhu_goods) || ObjectUtils.isNotEmpty(fu_goods)) View.VISIBLE else View.GONE
                            //刷新adapter
                            listAdapter.setList(result.data.zhu_goods)
                            listAdapter.addData(result.data.fu_goods)
                        }

                        mViewBinding.evaluateNum.text = "(" + comments_count + ")"
                        // Only comments[0] is shown; comments_count must be positive, so the list
                        // is expected to hold at least one entry here.
                        if (comments_count > 0) {
                            //评价
                            mViewBinding.disCommentLayout.visibility = View.VISIBLE
                            val discountRecommendJsonItem = comments[0]
                            mViewBinding.evaluateAvatar.setImageURI(discountRecommendJsonItem.user.avatar)
                            mViewBinding.userName.text = discountRecommendJsonItem.user.shop_name
                            mViewBinding.evaluateTime.text = discountRecommendJsonItem.create_time
                            mViewBinding.evaluateContent.text = discountRecommendJsonItem.content
                            if (ObjectUtils.isNotEmpty(discountRecommendJsonItem.images)) {
                                mViewBinding.evaluateRecyclerView.visibility = View.VISIBLE
                                imageListAdapter.setList(discountRecommendJsonItem.images)
                                // Cleared first so reloading does not stack images; each comment
                                // image becomes a VideoBannerItem so the image viewer gets the
                                // same list the grid shows.
                                discountPackageModel.commentImageList.clear()
                                for (i in discountRecommendJsonItem.images.indices) {
                                    val videoBannerItem = VideoBannerItem()
                                    videoBannerItem.pic_url =
                                        discountRecommendJsonItem.images[i].pic_url
                                    discountPackageModel.commentImageList.add(videoBannerItem)
                                }
                            } else mViewBinding.evaluateRecyclerView.visibility = View.GONE
                        } else mViewBinding.disCommentLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Builds the banner adapter, a parallel VideoBannerItem list for the full-screen viewer, and a
     * page listener that keeps the "current/total" indicator in step; for 4 pictures the text
     * starts at 1/4 and shows 3/4 on page index 2.
     */
    fun setBannerData(picArrDatas: MutableList<String>) {//banner
        mViewBinding.indicatorTv.text = "1/" + picArrDatas.size
        bannerAdapter = ImageGoodsAdapter(this, picArrDatas)
        mViewBinding.dicountBanner.setAdapter(bannerAdapter)
        val bannerList: MutableList<VideoBannerItem> = ArrayList()
        for (i in picArrDatas.indices) {
            val videoBannerItem = VideoBannerItem()
            videoBannerItem.pic_url = picArrDatas[i]
            bannerList.add(videoBannerItem)
        }
        // The clicked position indexes bannerList directly, which works because bannerList is
        // built from picArrDatas in the same order.
        bannerAdapter.setOnBannerListener { data, position ->
            MedioPhoneActivity.launchActivity(
                this@DiscountPackageDetailsActivity, bannerList, position
            )
        }
        mViewBinding.dicountBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                mViewBinding.indicatorTv.text = "" + (position + 1) + "/" + picArrDatas.size
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }
        })
    }

    private fun initView() {
        // Sizes a spacer view to the height ConverUtils reports so the top bar content sits below
        // it.
        ConverUtils.setViewHeight(mViewBinding.detailsBarHeightTv, ConverUtils.getNoticeHeight(this@DiscountPackageDetailsActivity))
        // Ties the banner's auto-play to this activity's lifecycle.
        mViewBinding.dicountBanner.addBannerLifecycleObserver(this)
        mViewBinding.detailsDiscountRecyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = DetailsGoodsListAdapter(ArrayList())
        mViewBinding.detailsDiscountRecyclerView.adapter = listAdapter
        // Each row is cast to PackageDetailGoodsItem and opens that goods item's own detail page
        // by goods_id.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item1 = listAdapter.getItem(position) as PackageDetailGoodsItem
            GoodsUtil.intentToGoodsDetail(this@DiscountPackageDetailsActivity, item1.goods_id)
        }
        //方剂
        mViewBinding.detailsTcmGoodsRecyclerView.layoutManager = LinearLayoutManager(this)
        tmcSlicesPackageAdapter = TMCSlicesPackageAdapter(ArrayList())
        // Registers the buy area of each slices row for child clicks; no child click listener is
        // set here.
        tmcSlicesPackageAdapter!!.addChildClickViewIds(R.id.item_buy_layout)
        mViewBinding.detailsTcmGoodsRecyclerView.adapter = tmcSlicesPackageAdapter

        mViewBinding.dosageRatioRecyclerView.layoutManager = LinearLayoutManager(this)
        tmcDosageRatioAdapter = TMCDosageRatioAdapter(ArrayList())
        mViewBinding.dosageRatioRecyclerView.adapter = tmcDosageRatioAdapter

        mViewBinding.tcmContentTv2.layoutManager = LinearLayoutManager(this)
        tmcContentAdapter = TMCContentAdapter(ArrayList())
        mViewBinding.tcmContentTv2.adapter = tmcContentAdapter

        // Tabs come from a string array resource, and the tab listener and scroll listener below
        // handle positions 0, 1 and 2.
        val titles = resources.getStringArray(R.array.goods_details_tab)
        for (i in titles.indices) {
            mViewBinding.tabLayout.addTab(mViewBinding.tabLayout.newTab().setText(titles[i]))
        }
        mViewBinding.tabLayout.selectTab(mViewBinding.tabLayout.getTabAt(0))
        // Selecting a tab scrolls the page: tab 0 to the very top, tab 1 to the top of topLayout2,
        // tab 2 to its bottom.
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> mViewBinding.nesScrollView.fullScroll(View.FOCUS_UP)
                    1 -> mViewBinding.nesScrollView.scrollTo(
                        0, mViewBinding.topLayout2.top
                    )
                    2 -> mViewBinding.nesScrollView.scrollTo(
                        0, mViewBinding.topLayout2.bottom
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Keeps the selected tab in step with the scroll position; for example with
        // topLayout1.bottom at 800 and topLayout2.bottom at 2000, scrolling forward to 1200
        // selects tab 1 and to 2100 selects tab 2.
        mViewBinding.nesScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == 0) {
                mViewBinding.tabLayout.selectTab(mViewBinding.tabLayout.getTabAt(0))
            }
            // scrollY growing means the content moves up; here tab 2 starts at the bottom of
            // topLayout2.
            if (scrollY > oldScrollY) {//向上滚动
                if (scrollY >= mViewBinding.topLayout1.bottom && scrollY < mViewBinding.topLayout2.bottom) {
                    mViewBinding.tabLayout.selectTab(mViewBinding.tabLayout.getTabAt(1))
                }
                if (scrollY >= mViewBinding.topLayout2.bottom) {
                    mViewBinding.tabLayout.selectTab(mViewBinding.tabLayout.getTabAt(2))
                }
            }
            // When scrolling back, tab 2 holds from the top of topLayout3, and anything above the
            // bottom of topLayout1 returns to tab 0.
            if (scrollY < oldScrollY) {//向下滚动
                if (scrollY >= mViewBinding.topLayout1.bottom && scrollY < mViewBinding.topLayout2.bottom) {
                    mViewBinding.tabLayout.selectTab(mViewBinding.tabLayout.getTabAt(1))
                }
                if (scrollY >= mViewBinding.topLayout3.top) {
                    mViewBinding.tabLayout.selectTab(mViewBinding.tabLayout.getTabAt(2))
                }
                //返回顶部区域
                if (scrollY < mViewBinding.topLayout1.bottom) {
                    mViewBinding.tabLayout.selectTab(mViewBinding.tabLayout.getTabAt(0))
                }
            }
        })
        // Marks the original retail price with MoneyUtils' line style so it reads as the old
        // price.
        MoneyUtils.setLine(mViewBinding.retailPriceTv)

        mViewBinding.evaluateRecyclerView.layoutManager = GridLayoutManager(this, 3)
        imageListAdapter = CommentImageListAdapter(ArrayList())
        mViewBinding.evaluateRecyclerView.adapter = imageListAdapter
        imageListAdapter.setOnItemClickListener { adapter, view, position ->
            MedioPhoneActivity.launchActivity(
                this@DiscountPackageDetailsActivity,
                discountPackageModel.commentImageList,
                position
            )
        }
        // The web section loads the package content by goods_id, which is why the intent extras
        // must be read before initView.
        val url = "https://mall.example/interfaces/combination/content?id="+discountPackageModel.goods_id
        Log.e("web-", url)
        mViewBinding.detailWeb2.loadUrl(url)

        // Only openDetail is sent to onClick; the other buttons are handled by onclick.
        mViewBinding.openDetail.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    private fun setProgressBarBg(progress: Int) {
        // Clamps the bar value: zero or less gives 0, 1 to 15 gives 15, and anything above 15
        // stays; for example 7 draws 15 while the label still reads 7%.
        var progressGoods =
            (if (progress > 0) (if (progress > 15) progress else 15) else 0)
        mViewBinding.goodsProgressBar.setProgress(progressGoods)
        mViewBinding.goodsPercentageTv.text = "已抢 $progress%"
    }

    /**
     * Handles the other buttons by view id; collect, service, cart, add-to-cart and buy-now first
     * return if the account is an employee.
     */
    fun onclick(view: View) {
        when (view.id) {
            R.id.back_layout -> finish()
            R.id.dis_shop_layout -> {
                // An existing ShopActivity is finished first, so the newly opened shop screen for
                // this shiye_id is the one on top.
                if (MyApplication.INSTANCE.hasActivity(ShopActivity::class.java))
                    ActivityStack.finishActivitys(ShopActivity::class.java)
                startActivity(
                    Intent(this@DiscountPackageDetailsActivity, ShopActivity::class.java)
                        .putExtra(
                            "id", discountPackageModel.shiye_id
                        )
                )
            }
            R.id.dis_collect_layout -> {
                if (isEmployee()) return
                DialogLoadingUtils.showLoading(this)
                // The current collect flag chooses whether to add or cancel; the flag and icon
                // flip only when the request returns non-null, so a failed call leaves both
                // unchanged.
                if (!discountPackageModel.isCollect) {
                    // goods_id is passed as both id arguments, with 4 as the collect type.
                    collectModel.setCollectPost(
                        discountPackageModel.goods_id,
                        discountPackageModel.goods_id, 4
                    ).observe(this) {
                        DialogLoadingUtils.cancel()
                        if (it != null) {
                            discountPackageModel.isCollect = !discountPackageModel.isCollect
                            mViewBinding.collectImg.setImageResource(R.mipmap.qgxq_icon_4)
                            mViewBinding.collectTv.text = "已收藏"
                        }
                    }
                } else {
                    collectModel.cancelCollectPost(
                        discountPackageModel.goods_id,
                        discountPackageModel.goods_id
                    ).observe(this) {
                        DialogLoadingUtils.cancel()
                        if (it != null) {
                            discountPackageModel.isCollect = !discountPackageModel.isCollect
                            mViewBinding.collectImg.setImageResource(R.mipmap.qgxq_icon_3)
                            mViewBinding.collectTv.text = "收藏"
                        }
                    }
                }
            }
            R.id.dis_service_layout -> {//在线客服
                if (isEmployee()) return
                DialogLoadingUtils.showLoading(this)
                customerModel.customerPost().observe(this) {
                    DialogLoadingUtils.cancel()
                    if (it != null) {
                        // The service URL is stored on customerModel; an empty value shows the
                        // no-service toast instead of opening the web page.
                        customerModel.service_online_url = TextUtil.replaceEmpty2(it.data)
                        if (TextUtil.isNull(customerModel.service_online_url))
                            ToastUtil.longShow("暂无客服")
                        else {
                            startActivity(
                                Intent(this@DiscountPackageDetailsActivity, NewWebActivity::class.java)
                                    .putExtra("title", "在线客服")
                                    .putExtra("url", customerModel.service_online_url)
                            )
                        }
                    }
                }
            }
            R.id.cart_img -> {//购物车
                if (isEmployee()) return
                // Keeps MainActivity in the app's activity set, then posts the tab-change event
                // 500 ms later on the main looper, after this screen has started finishing.
                MyApplication.INSTANCE.retainActivity(MainActivity::class.java)
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    val cartEvent = MainTabChangeEvent("4")
                    EventBus.getDefault().post(cartEvent)
                }, 500)
                finish()
            }
            R.id.add_cart_tv -> {//加入购物车
                if (isEmployee()) return
                // Zero stock stops the request before any loading dialog is shown.
                if (discountPackageModel.stock == 0) {
                    ToastUtil.shortShow("库存不足")
                    return
                }
                DialogLoadingUtils.showLoading(this)
                cartModel.cartAddPost(
                    discountPackageModel.goods_id,
                    discountPackageModel.shiye_id,
                    "1", 2, discountPackageModel.session_id, ""
                ).observe(this) {
                    DialogLoadingUtils.cancel()
                    if (it != null) {
                        // Posted sticky so a cart screen that subscribes later still receives the
                        // refresh event.
                        EventBus.getDefault().postSticky(
                            CartEvent(
                                CartEvent.REFRESH
                            )
                        )
                    }
                }
            }
            R.id.buy_now_tv -> {//立即购买
                if (isEmployee()) return
                if (discountPackageModel.stock == 0) {
                    ToastUtil.shortShow("库存不足")
                    return
                }
                // Builds an order request for one unit of this package from its shop, with one
                // local-delivery entry for the same shop, and hands it to ConfirmOrderActivity as
                // a Serializable extra.
                val goodsJsonList: MutableList<GoodsJsonItem> = ArrayList()
                goodsJsonList.add(
                    GoodsJsonItem(
                        discountPackageModel.goods_id,
                        discountPackageModel.session_id,
                        1, 2, discountPackageModel.shiye_id, ""
                    )
                )
                val localJsonItems: MutableList<LocalDeliveryJsonItem> = java.util.ArrayList()
                localJsonItems.add(
                    LocalDeliveryJsonItem(
                        discountPackageModel.shiye_id
                    )
                )
                val orderRequestData = OrderRequestData()
                orderRequestData.goodsJsonList = goodsJsonList
                orderRequestData.localJsonList = localJsonItems
                orderRequestData.session_id = discountPackageModel.session_id
                startActivity(
                    Intent(this, ConfirmOrderActivity::class.java).putExtra(
                        "request_data", orderRequestData as Serializable
                    )
                )
            }
            R.id.discount_comment_detail -> {//全部评价详情
                startActivity(
                    Intent(this@DiscountPackageDetailsActivity, CommentDetailActivity::class.java)
                        .putExtra(
                            "goods_id",discountPackageModel.goods_id
                        )
                )
            }
        }
    }


    /**
     * Any earlier countdown is stopped first, so calling this again never leaves two timers
     * writing to endTime.
     */
    private fun setLitmitCutdownTime(time: Long) {
        setCutdownTimeStop()
        limitDisposable =
            Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext { t ->
                    val l = time - t
                    DiscountPackageUIUtil.setSecond(l, mViewBinding.endTime)
                }.doOnComplete {
                }.subscribe()
    }


    private fun setCutdownTimeStop() {
        if (limitDisposable != null) {
            limitDisposable!!.dispose()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown subscription is passed to LPRxUtils.dispose when the activity is
        // destroyed, so it is not left running with the screen gone.
        LPRxUtils.dispose(limitDisposable)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.openDetail -> {
                // Flips the expanded state on the model and redraws, so the slices list and arrow
                // always follow the model flag.
                discountPackageModel.isOpenGoodsList = !discountPackageModel.isOpenGoodsList
                refreshUIByOpenStatus()
            }
        }
    }

    /**
     * 刷新UI根据开具状态
     */
    fun refreshUIByOpenStatus() {
        // Sets an up arrow when expanded and a down arrow when collapsed on openDetail, then gives
        // the same flag to the slices adapter.
        TextUtil.setTextImg(
            this,
            mViewBinding.openDetail,
            2,
            if (discountPackageModel.isOpenGoodsList) R.drawable.arrow_up else R.drawable.arrow_down,
            4f
        )
        tmcSlicesPackageAdapter?.refreshOpenStatus(discountPackageModel.isOpenGoodsList)
    }
}
