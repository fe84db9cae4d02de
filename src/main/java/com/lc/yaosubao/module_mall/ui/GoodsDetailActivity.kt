/*
 * Shows one product's detail screen. It reads the goods id, and optionally a session id, from the
 * launching intent, loads the HTML description into a WebView, and requests the product data
 * through GoodsDetailModel. The returned GoodsDetailsData then fills the banner, prices, tags,
 * recommendations, comments, shop and membership sections. The response's activity code decides
 * which price layout, which stock figure and which bottom-button labels appear, and those choices
 * are copied into the view model. The click handlers later read them to gate buying. initView must
 * run before the response arrives, because it creates the adapters the response handler fills; the
 * membership countdown is stopped in onDestroy.
 */
package com.lc.yaosubao.module_mall.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.google.android.material.tabs.TabLayout
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.general.MedioPhoneActivity
import com.lc.yaosubao.activity.vip.VipWelfareActivity
import com.lc.yaosubao.adapter.banner.ImageGoodsAdapter
import com.lc.yaosubao.adapter.basequick.DetailPinListAdapter
import com.lc.yaosubao.adapter.basequick.GoodsHattrListAdapter
import com.lc.yaosubao.adapter.basequick.GoodsParameterAdapter
import com.lc.yaosubao.adapter.basequick.RecommendGoodsListAdapter
import com.lc.yaosubao.adapter.common.DetailCommentImageAdapter
import com.lc.yaosubao.configs.IdentityUtils
import com.lc.yaosubao.databinding.ActivityDetailOfGoodsBinding
import com.lc.yaosubao.dialog.GoodsGetCouponDialog
import com.lc.yaosubao.dialog.VipDialog
import com.lc.yaosubao.entity.RecommendGoodsDataItem
import com.lc.yaosubao.entity.VideoBannerItem
import com.lc.yaosubao.eventbus.MainTabChangeEvent
import com.lc.yaosubao.module_general.viewmodel.CustomerModel
import com.lc.yaosubao.module_home.adapter.VipMsgAdapter
import com.lc.yaosubao.module_home.viewmodel.CartModel
import com.lc.yaosubao.module_mall.bean.GoodsDetailsData
import com.lc.yaosubao.module_mall.bean.GoodsLabelJoin
import com.lc.yaosubao.module_mall.dialog.GoodsSelectCountDialogData
import com.lc.yaosubao.module_mall.utils.GoodsDetailUtil
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.module_mall.utils.GoodsUtils
import com.lc.yaosubao.module_mall.viewmodel.CollectModel
import com.lc.yaosubao.module_mall.viewmodel.GoodsDetailModel
import com.lc.yaosubao.utils.ConverUtils
import com.lc.yaosubao.utils.DetailCountDown
import com.lc.yaosubao.utils.EventMainModel
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.PinCountDown
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.utils.Y
import com.library.flowlayout.FlowLayoutManager
import com.youth.banner.listener.OnPageChangeListener
import com.zcx.helper.http.Http
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * 商品详情
 */
class GoodsDetailActivity : BaseActivity<ActivityDetailOfGoodsBinding>() {
    /**
     * Assigned only inside the successful branch of goodsDetailPost; the buy, add-to-cart and
     * join-group handlers read it and assume a successful load has already happened.
     */
    internal lateinit var bean: GoodsDetailsData

    /**
     * Carries both the request parameters (goods_id, session_id, is_activity) and the per-screen
     * state (inventory, min_num, isCollect, shiye_id, man, coupons, membership fields) that the
     * response handler writes and the click handlers read.
     */
    internal val mViewModel: GoodsDetailModel by viewModels()
    private val customerModel: CustomerModel by viewModels()
    private val collectModel: CollectModel by viewModels()
    internal val cartModel: CartModel by viewModels()
    /**
     * Created in initView and filled only for activity code 5, where it lists the open groups a
     * user can join.
     */
    var pinListAdapter: DetailPinListAdapter? = null
    /**
     * Subscription of the running membership countdown; setVipCutDownTime disposes the old one
     * before starting a new one, and onDestroy disposes it through setCutdownTimeStop.
     */
    private var vipDisposable: Disposable? = null
    /**
     * Built only in initVip, when the member has a member_per_buy list.
     */
    private lateinit var vipMsgAdapter: VipMsgAdapter
    /**
     * Rebuilt by setBannerData on every successful response; the other adapters below are created
     * once in initView.
     */
    lateinit var bannerAdapter: ImageGoodsAdapter
    lateinit var parameterAdapter: GoodsParameterAdapter
    lateinit var goodsListAdapter1: RecommendGoodsListAdapter
    lateinit var goodsListAdapter2: RecommendGoodsListAdapter
    lateinit var tagListAdapter: GoodsHattrListAdapter
    override fun getViewBinding(): ActivityDetailOfGoodsBinding {
        return ActivityDetailOfGoodsBinding.inflate(layoutInflater)
    }

    /**
     * initView runs before initData so that every adapter and listener exists before the request
     * can answer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    /**
     * Copies the intent extras into the view model, starts the description page and fires the data
     * request; with no goods id it stops before either load.
     */
    private fun initData() {
        if (intent.hasExtra("session_id")) {
            // hasExtra only proves the key exists, so the extra must also be a non-null String or
            // the non-null assertion throws.
            mViewModel.session_id = intent.getStringExtra("session_id")!!
            LogUtils.e("session_id=>${mViewModel.session_id}")
        }

        if (intent.hasExtra("goods_id")) {
            mViewModel.goods_id = intent.getStringExtra("goods_id")!!
        }
        // With an empty goods id neither the WebView nor the request is started, and the screen
        // keeps what initView set up.
        if (TextUtil.isNull(mViewModel.goods_id)) {
            return
        }
        // The "pin" flag must be written before goodsDetailPost is called so the request is built
        // with it.
        if (intent.getBooleanExtra("pin", false)) {
            mViewModel.is_activity = "3"
        }


        // The description page is keyed only by goods id and loads independently of the data
        // request's outcome.
        val url = "https://app.example/interfaces/goods/content?goods_id=" + mViewModel.goods_id
        Log.e("web", url)
        mViewBinding.detailWeb.loadUrl(url)
        goodsDetailPost()
    }

    /**
     * 商品详情请求
     */

    fun goodsDetailPost() {
        // Shows the loading dialog and observes the LiveData from the view model; the dialog is
        // cancelled on the first thing the observer receives, success or not.
        DialogLoadingUtils.showLoading(this)
        mViewModel.goodsDetailPost().observe(this) {
            DialogLoadingUtils.cancel()
            // Only a non-null response with code 200 fills the page; a null response or any other
            // code takes the else branch and shows its message on the empty view.
            if (it != null && it.code == 200) {
                // The scroll content and tabs are made visible before the data is parsed, so they
                // are visible even if the parsing below stops early.
                mViewBinding.goodsNestedScrollView.visibility = View.VISIBLE
                mViewBinding.goodsDetailTitleViews.tabLayout.visibility = View.VISIBLE
                mViewBinding.emptyViews.emptyDataFramelayout.visibility = View.GONE //网络请求成功则隐藏空页面
                bean = it.data!!
                if (ObjectUtils.isEmpty(bean)) {
                    return@observe
                }
                //数据展示
                //标题、单位、销售类型、处方药、是否禁止订货、商家配送
                val title = TextUtil.replaceEmpty(bean.title)
                val unit = TextUtil.replaceEmpty(bean.unit)
                val sales_type = bean.sales_type
                val prescription = bean.prescription
                // An item whose pay_inventory equals 0 gets the cover overlay shown further down.
                val banDingHuo = 0 == bean.pay_inventory
                val freightNotice = TextUtil.replaceEmpty(bean.delivery_explain)
                val recommendGoods1 = bean.similar
                val recommendGoods2 = bean.same_store
                val productionLife = TextUtil.replaceEmpty(bean.manufacture_time)
                val effectiveLife = TextUtil.replaceEmpty(bean.validity_time)
                val wholeNumber = TextUtil.replaceEmpty(bean.whole_piece)
                val parameterList = bean.param
                val sales = bean.sales
                // q_price goes through the numeric fallback while quota_price and retail_price use
                // replaceEmpty2; the different helpers matter because activityPrice is later fed
                // to toLong-free money formatting and shown raw in detailDiscountPrice.
                val activityPrice = TextUtil.replaceEmptyNumValue(bean.q_price)
                val quotaPrice = TextUtil.replaceEmpty2(bean.quota_price)
                val retailPrice = TextUtil.replaceEmpty2(bean.retail_price)
                // The price tag text comes from goodsInfo, and its color is derived from that same
                // text, so both stay consistent.
                val priceTagStr = GoodsUtil.getPriceTag2(bean.goodsInfo)
                val priceTagColor = GoodsUtil.getPriceTagColor(this, priceTagStr)
                // Tag-colored retail price shown in marketPriceTv; only the branch for codes 1, 4,
                // 6 and 7, and initVip, make it visible.
                val fristPrice = TextUtil.getHtmlTextview(
                    this,
                    priceTagColor,
                    "",
                    priceTagStr,
                    MoneyUtils.getYMoney(retailPrice)
                )
                // White variant used by codes 2, 3 and 5; it falls back to the activity price when
                // retail price is empty, so retail "" with q_price "12.5" formats 12.5.
                val secondTimePrice = TextUtil.getHtmlTextview(
                    this,
                    R.color.white,
                    "",
                    priceTagStr,
                    MoneyUtils.getYMoney(if (TextUtil.isNotNull(retailPrice)) retailPrice else activityPrice)
                )

                val baffenbi = bean.baifenbi
                val goodsHatrs = bean.goods_label_join
                // True when goods_label_join has entries; it decides both the tag row's visibility
                // and whether the tag adapter is filled.
                val isHatsEmpty = ObjectUtils.isNotEmpty(goodsHatrs)
                // The fields copied into mViewModel from here on are the ones the click handlers
                // read later, so they must be set before the user can tap anything.
                mViewModel.activity =
                    bean.activity
                Log.e("activity类型===", mViewModel.activity.toString())
                mViewModel.min_num = bean.min_num
                // Favorited only when collect equals "2"; any other value, including empty, counts
                // as not favorited.
                mViewModel.isCollect =
                    TextUtil.replaceEmpty2(bean.collect) == "2"
                mViewModel.shiye_id =
                    TextUtil.replaceEmpty2(bean.shiye_id)
                mViewModel.man = bean.man
                mViewModel.coupons = bean.coupons
                val imgs = bean.images
                setBannerData(imgs)
                GoodsUtil.setTitleAndResource(
                    this,
                    mViewBinding.goodsNameTv,
                    title,
                    prescription,
                    false
                )
                mViewBinding.tagViews.visibility = if (isHatsEmpty) View.VISIBLE else View.GONE
                if (isHatsEmpty) {
                    // Converts the raw label join list into the beans the flow-layout tag adapter
                    // shows.
                    val hatrsBeans = GoodsLabelJoin.getRealTagsByList(goodsHatrs)
                    tagListAdapter.setList(hatrsBeans)

                }
                // The corner tag image depends on both sales_type and the activity code just
                // stored.
                val typeResId = GoodsUtil.getGoodsSaleTypeTagImage(sales_type, mViewModel.activity)
                mViewBinding.goodsTypeTagImg.setImageResource(typeResId)
                // coverUrl is only applied when non-empty, leaving the image as laid out
                // otherwise.
                if (TextUtil.isNotNull(mViewModel.coverUrl)) {
                    mViewBinding.coverImg.setImageURI(mViewModel.coverUrl)
                }
                mViewBinding.itemCoverView.visibility =
                    if (banDingHuo) View.VISIBLE else View.GONE

                mViewBinding.freightNoticeTv.text = freightNotice     //商家配送时间

                // Both minimum-purchase labels get the same text; min_num 5 with unit "盒" gives
                // "5盒起购".
                mViewBinding.detailMinNumber.text = mViewModel.min_num.toString() + unit + "起购"
                mViewBinding.detailMinNumber2.text = mViewModel.min_num.toString() + unit + "起购"
                // Each recommendation row is hidden when its list is empty, while its adapter
                // still receives the list.
                mViewBinding.recommendLayout1.visibility =
                    if (ObjectUtils.isNotEmpty(recommendGoods1)) View.VISIBLE else View.GONE
                goodsListAdapter1.setList(recommendGoods1)
                mViewBinding.recommendLayout2.visibility =
                    if (ObjectUtils.isNotEmpty(recommendGoods2)) View.VISIBLE else View.GONE
                goodsListAdapter2.setList(recommendGoods2)
                mViewBinding.manufactureTimeText.text = productionLife
                mViewBinding.validityTimeText.text = effectiveLife
                mViewBinding.wholeNumberText.text = wholeNumber

                // Must follow the isCollect assignment above, since it only reads that flag.
                refreshUIByCollectStatus()
                //商品参数
                mViewBinding.goodsParameterLayout.visibility =
                    if (ObjectUtils.isNotEmpty(parameterList))
                        View.VISIBLE else View.GONE

                parameterAdapter.setList(parameterList)
                // Each branch decides which stock figure becomes mViewModel.inventory, the value
                // every purchase check and refreshInventoryTv use; a code matching no branch
                // leaves inventory at its previous value and the price layouts as inflated.
                when (mViewModel.activity) {
                    1, 4, 6, 7 -> {
                        mViewModel.inventory = bean.inventory
                        mViewBinding.buyingLayout.visibility = View.GONE
                        mViewBinding.detailPriceLayout.visibility = View.VISIBLE

                        // The full coupon row needs both a non-empty man text and at least one
                        // coupon; otherwise the limited row shows the man text alone, even if it
                        // is empty.
                        if (TextUtil.isNotNull(mViewModel.man) && ObjectUtils.isNotEmpty(mViewModel.coupons)) {
                            mViewBinding.yhTotalLayout.visibility = View.VISIBLE
                            mViewBinding.limitYhq.visibility = View.GONE
                            mViewBinding.yhqLayout.visibility = View.VISIBLE
                            mViewBinding.yhqText.text =
                                GoodsDetailUtil.getFullReductionDetail(mViewModel.coupons)
                        } else {
                            mViewBinding.yhTotalLayout.visibility = View.GONE
                            mViewBinding.yhqLayout.visibility = View.GONE
                            mViewBinding.limitYhq.visibility = View.VISIBLE
                            mViewBinding.limitYhqText.text = mViewModel.man
                        }
                        mViewBinding.salesNumber.visibility = View.VISIBLE
                        mViewBinding.marketPriceTv.text = fristPrice
                        mViewBinding.marketPriceTv.visibility = View.VISIBLE

                    }

                    // Code 2 uses the limited stock quota_inventory, the kill countdown and the
                    // sales_kill count, and relabels the buy button.
                    2 -> {
                        mViewModel.inventory = bean.quota_inventory
                        mViewBinding.goodsDetailBottomViews.buyNow.text = "立即秒杀"
                        mViewBinding.yhqLayout.visibility = View.GONE
                        mViewBinding.buyingLayout.visibility = View.VISIBLE
                        mViewBinding.detailPriceLayout.visibility = View.GONE
                        mViewBinding.yhTotalLayout.visibility = View.GONE
                        mViewBinding.goodsDetailBottomViews.addCart.visibility = View.VISIBLE
                        mViewBinding.detailMinNumber2.visibility = View.VISIBLE
                        val kill = bean.kill
                        if (ObjectUtils.isNotEmpty(kill)) {
                            // residueTime passes through the numeric fallback and then toLong, so
                            // it must be an integer string.
                            val residueTime = TextUtil.replaceEmptyNumValue(kill.residueTime)
                            // DetailCountDown is a shared singleton; the timer is bound to the
                            // endTime view of this screen.
                            DetailCountDown.getINSTANCE()
                                .startTimer(
                                    mViewBinding.endTime,
                                    residueTime.toLong()
                                )
                        }
                        mViewBinding.oldPriceTv2.text = MoneyUtils.getYMoney(activityPrice)
                        val num = bean.sales_kill
                        Log.e("秒杀","--"+num)
                        mViewBinding.robNumber.text = "\t已抢${num}件"
                        mViewBinding.retailPriceTv.text = secondTimePrice
                        // baifenbi drives both the progress bar and its percentage label.
                        setgoods_progressBarBg(baffenbi)
                    }

                    // Code 3 mirrors code 2 but reads its countdown from quota and its sold count
                    // from sales_quota.
                    3 -> {
                        mViewModel.inventory = bean.quota_inventory
                        mViewBinding.goodsDetailBottomViews.buyNow.text = "立即抢购"
                        mViewBinding.yhqLayout.visibility = View.GONE
                        mViewBinding.buyingLayout.visibility = View.VISIBLE
                        mViewBinding.yhTotalLayout.visibility = View.GONE
                        mViewBinding.detailPriceLayout.visibility = View.GONE
                        mViewBinding.goodsDetailBottomViews.addCart.visibility = View.VISIBLE
                        mViewBinding.detailMinNumber2.visibility = View.VISIBLE

                        mViewBinding.oldPriceTv2.text = MoneyUtils.getYMoney(activityPrice)
                        val quota = bean.quota
                        if (ObjectUtils.isNotEmpty(quota)) {
                            val residueTime = TextUtil.replaceEmptyNumValue(quota.residueTime)
                            DetailCountDown.getINSTANCE()
                                .startTimer(
                                    mViewBinding.endTime,
                                    residueTime.toLong()
                                )
                        }
                        val salesQuota = bean.sales_quota
                        mViewBinding.robNumber.text = "\t已抢${salesQuota}件"
                        Log.e("抢购","--"+salesQuota)
                        mViewBinding.retailPriceTv.text = secondTimePrice
                        setgoods_progressBarBg(baffenbi)
                    }

                    // Code 5 is the group layout: it uses quota_inventory, hides the countdown
                    // row, and repurposes robNumber for the price. retailPriceTv holds group size
                    // and sold count, so pin_num 3 and sales 10 give "3人成团  已拼10件".
                    5 -> {
                        mViewModel.inventory = bean.quota_inventory
                        mViewBinding.yhqLayout.visibility = View.GONE
                        mViewBinding.buyingLayout.visibility = View.VISIBLE
                        mViewBinding.yhTotalLayout.visibility = View.GONE
                        mViewBinding.detailPriceLayout.visibility = View.GONE
                        mViewBinding.killTimeLayout.visibility = View.GONE

                        mViewBinding.oldPriceTv2.text = MoneyUtils.getYMoney(activityPrice)
                        mViewBinding.robNumber.text = secondTimePrice
                        val pinNum = bean.pin_num
                        mViewBinding.retailPriceTv.text =
                            pinNum.toString() + "人成团  已拼${sales}件"
                        val bean_s = bean.pin
                        // The open-group list appears only when pin has entries, but the adapter
                        // receives the list either way.
                        mViewBinding.pinLayout.visibility =
                            if (ObjectUtils.isNotEmpty(bean_s)) View.VISIBLE else View.GONE

                        pinListAdapter?.setList(bean_s)

                        mViewBinding.rmbIcon.text = "供货价¥"

                        // The two bottom buttons become the solo purchase, priced with
                        // activityPrice, and the group start, priced with quotaPrice; onclick
                        // still routes them by their ids add_cart and buy_now.
                        mViewBinding.goodsDetailBottomViews.addCart.text =
                            "单独购买\n(" + MoneyUtils.getYMoney(activityPrice) + ")"
                        mViewBinding.goodsDetailBottomViews.buyNow.text =
                            "我要开团\n(" + MoneyUtils.getYMoney(quotaPrice) + ")"
                    }

                }
                // Runs after the branch so the label shows the stock figure the branch just chose.
                refreshInventoryTv()

                mViewBinding.detailDiscountPrice.text = activityPrice
                mViewBinding.discountPrice.text = quotaPrice
                mViewBinding.salesNumber.text = "销量:" + sales + "笔"
                // The points line falls back to the numeric default when return_inter is empty.
                val returnInter = TextUtil.replaceEmptyNumValue(bean.return_inter)
                mViewBinding.jfText.text = returnInter + "积分"

                /**
                 *评论 评价
                 */
                val commentLevel = bean.comment_level
                // Scores come from comment_level; the service label shows inferior and the
                // attitude label shows medium, as mapped here.
                if (ObjectUtils.isNotEmpty(commentLevel)) {
                    val goodsComment = TextUtil.replaceEmpty(commentLevel.goods)
                    val server_1 = TextUtil.replaceEmpty(commentLevel.medium)
                    val server_2 = TextUtil.replaceEmpty(commentLevel.inferior)
                    val total = TextUtil.replaceEmpty(commentLevel.total)
                    mViewBinding.evaluateNum.text = "($total)"
                    mViewBinding.overallScore.text = goodsComment
                    mViewBinding.serviceScore.text = server_2
                    mViewBinding.attitudeScore.text = server_1

                }
                val comment = bean.comment
                // Only one comment is previewed; without it the whole comment section is hidden.
                if (ObjectUtils.isNotEmpty(comment)) {
                    val user = comment.user
                    val imgsComms = comment.images
                    if (ObjectUtils.isNotEmpty(user)) {
                        mViewBinding.evaluateAvatar.setImageURI(user.avatar)
                        mViewBinding.evaluateName.text = TextUtil.replaceEmpty(user.shop_name)
                    }
                    mViewBinding.evaluateTime.text = TextUtil.replaceEmpty(comment.create_time)
                    mViewBinding.evaluateText.text = TextUtil.replaceEmpty(comment.content)
                    // The image grid, a 3-column layout set in initView, is shown only when the
                    // comment has images, with a fresh adapter each time.
                    if (ObjectUtils.isNotEmpty(imgsComms)) {
                        mViewBinding.evaluateImageList.adapter =
                            DetailCommentImageAdapter(
                                this@GoodsDetailActivity, imgsComms
                            )

                        mViewBinding.evaluateImageList.visibility = View.VISIBLE
                    } else {
                        mViewBinding.evaluateImageList.visibility = View.GONE
                    }
                } else {
                    mViewBinding.commentLayout.visibility = View.GONE
                }
                //店铺详情
                if (mViewModel.shiye_id != "0") { //有店铺
                    mViewBinding.detailsShopLayout.visibility = View.VISIBLE
                    mViewBinding.goodsDetailBottomViews.shopBtn.visibility = View.VISIBLE
                    val shopInfo = bean.shop
                    val ziInfo = bean.zi
                    if (ObjectUtils.isNotEmpty(shopInfo)) {
                        mViewBinding.shopAvatar.setImageURI(shopInfo.avatar)
                        mViewBinding.detailsShopTitle.text = shopInfo.title
                    }
                    // The extra shop subtitle is shown only when zi is present and its title is
                    // non-empty.
                    if (ObjectUtils.isNotEmpty(ziInfo)) {
                        val title = ziInfo.title
                        if (TextUtil.isNotNull(title)) {
                            mViewBinding.detailsZiTitle.text = title
                            mViewBinding.detailsZiTitle.visibility = View.VISIBLE
                        } else {
                            mViewBinding.detailsZiTitle.visibility = View.GONE
                        }

                    }
                } else {
                    mViewBinding.detailsShopLayout.visibility = View.GONE
                    mViewBinding.goodsDetailBottomViews.shopBtn.visibility = View.GONE
                    mViewBinding.goodsDetailBottomViews.addCart.visibility = View.GONE
                }
                // The bottom action bar is revealed only after a successful load and is hidden
                // again on failure.
                mViewBinding.goodsDetailBottomViews.bottomLayout.visibility = View.VISIBLE

                //VIP
                initVip(bean)

            } else {
                // On failure the content and bottom bar are hidden and the server message, if any,
                // replaces the loading text.
                mViewBinding.goodsNestedScrollView.visibility =
                    View.GONE //网络请求失败 或者例如服务器异常，直接GONE不展示给用户
                mViewBinding.goodsDetailBottomViews.bottomLayout.visibility = View.GONE
                mViewBinding.emptyViews.emptyDataFramelayout.visibility = View.VISIBLE
                mViewBinding.emptyViews.emptyDataMessageTv.text = it?.message
            }

        }
    }

    /**
     * Builds the URL list for the banner adapter plus a matching list of VideoBannerItem for the
     * full-screen viewer opened on tap; an empty list still shows "1/0".
     */
    private fun setBannerData(imgs: List<GoodsDetailsData.ImagesBeanX>) {
        //banner viewPager
        mViewBinding.goodsIndicatorTv.text = "1" + "/" + imgs.size
        val countriesList: ArrayList<String> = ArrayList()
        val videobanner = ArrayList<VideoBannerItem>()
        for (i in imgs.indices) {
            countriesList.add(imgs[i].pic_url)
            val videoBannerItem = VideoBannerItem()
            videoBannerItem.pic_url = imgs[i].pic_url
            videobanner.add(videoBannerItem)
        }
        bannerAdapter = ImageGoodsAdapter(this, countriesList)
        mViewBinding.goodsBanner.setAdapter(bannerAdapter)

        // The listener captures this call's imgs, so the indicator total matches the list that
        // built the adapter.
        mViewBinding.goodsBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Positions are 0-based, so the third of five images reads "3/5".
            override fun onPageSelected(position: Int) {
                mViewBinding.goodsIndicatorTv.text = (position + 1).toString() + "/" + imgs.size
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        //设置监听
        bannerAdapter.setOnBannerListener { _: Any?, position: Int ->
            MedioPhoneActivity.launchActivity(this@GoodsDetailActivity, videobanner, position)
        }
    }

    /**
     * Dispatches taps by view id; most actions first call isEmployee, which returns early after a
     * toast for employee accounts.
     */
    fun onclick(view: View) {
        when (view.id) {
            R.id.back_layout -> {
                finish()
            }

            // Checks run in order: employee, membership limit, zero stock, then minimum above
            // stock. With min_num 10 and inventory 6 it toasts "当前库存不足" and opens no dialog.
            // Otherwise the quantity dialog is opened with flag false and mode 2.
            R.id.buy_now -> { //立即购买/立即秒杀/立即抢购/我要开团
                if (isEmployee()) {
                    return
                }
                if (checkVip()) return
                if (mViewModel.inventory == 0) {
                    ToastUtil.shortShow("商品库存不足")
                    return
                }
                if (mViewModel.min_num > mViewModel.inventory) {
                    ToastUtil.shortShow("当前库存不足")
                    Log.e("起购数量大于库存 ，不能购买", "mini=" + mViewModel.min_num + "库存：" + mViewModel.inventory)
                    return
                }
                val dialogData = GoodsSelectCountDialogData.getRealData(
                    bean,
                    mViewModel.session_id,
                    "",
                    false,
                    2
                )
                GoodsUtils.showAddToCarDialog(
                    this@GoodsDetailActivity,
                    cartModel,
                    this@GoodsDetailActivity,
                    dialogData
                )
            }

            // Unlike buy_now, this path does not compare min_num with stock, and it opens the
            // dialog with flag true and mode 1.
            R.id.add_cart -> { //加入购物车/单独购买
                if (isEmployee()) {
                    return
                }
                if (checkVip()) return
                if (mViewModel.inventory == 0) {
                    ToastUtil.shortShow("商品库存不足")
                    return
                }
                val dialogData = GoodsSelectCountDialogData.getRealData(
                    bean,
                    mViewModel.session_id,
                    "",
                    true,
                    1
                )
                GoodsUtils.showAddToCarDialog(
                    this@GoodsDetailActivity,
                    cartModel,
                    this@GoodsDetailActivity,
                    dialogData
                )
            }

            R.id.pin_more -> { //查看更多拼
                if (isEmployee()) {
                    return
                }
                val goodsId = mViewModel.goods_id
                GoodsDetailPinMoreDialog(this@GoodsDetailActivity, goodsId).show()
            }

            R.id.comment_detail -> {//查看更多评价
                GoodsDetailUtil.intentToCommentDetail(
                    this@GoodsDetailActivity,
                    mViewModel.goods_id
                )
            }

            // The local flag flips only after a non-null reply, so a failed call leaves the icon
            // unchanged; the goods id is passed for both id parameters.
            R.id.collect_btn -> {
                if (isEmployee()) {
                    return
                }
                DialogLoadingUtils.showLoading(this)
                if (!mViewModel.isCollect) {
                    collectModel.setCollectPost(
                        mViewModel.goods_id,
                        mViewModel.goods_id,
                        1
                    ).observe(this) {
                        DialogLoadingUtils.cancel()
                        if (it != null) {
                            mViewModel.isCollect = !mViewModel.isCollect
                            refreshUIByCollectStatus()
                        }
                    }
                } else {
                    collectModel.cancelCollectPost(
                        mViewModel.goods_id,
                        mViewModel.goods_id
                    ).observe(this) {
                        DialogLoadingUtils.cancel()
                        if (it != null) {
                            mViewModel.isCollect = !mViewModel.isCollect
                            refreshUIByCollectStatus()
                        }
                    }
                }
            }

            // The limited coupon row opens the dialog in type "1" and the full coupon row in type
            // "2", matching the type note on showGoodsGetCouponDialog.
            R.id.limit_yhq->{
                if (isEmployee()) {
                    return
                }
                showGoodsGetCouponDialog("1")
            }
            R.id.yhq_layout->{
                if (isEmployee()) {
                    return
                }
                showGoodsGetCouponDialog("2")

            }
            R.id.service_btn -> {
                if (isEmployee()) {
                    return
                }
                GoodsDetailUtil.intentToCustomer(
                    this@GoodsDetailActivity,
                    customerModel
                )
            }

            // Finishes this screen and, half a second later on the current looper, posts
            // MainTabChangeEvent("4") for whichever EventBus subscriber switches the main tab.
            R.id.cart_btn -> {
                if (isEmployee()) {
                    return
                }
                Handler(Looper.myLooper()!!).postDelayed({
                    EventBus.getDefault()
                        .post(
                            MainTabChangeEvent(
                                "4"
                            )
                        )
                }, 500)
                finish()
            }

            // The shop button and both shop titles open the same shop screen by shiye_id.
            R.id.shop_btn, R.id.details_shop_title, R.id.details_zi_title -> {
                GoodsDetailUtil.intentToShop(this@GoodsDetailActivity, mViewModel.shiye_id)
                return
            }

            // The first recommendation row's "more" passes mViewModel.uid as category_id; the
            // second also adds shop_id.
            R.id.recommend_more_layout1 -> {
                startActivity(
                    Intent(this@GoodsDetailActivity, GoodsListActivity::class.java)
                        .putExtra("category_id", mViewModel.uid)
                )
            }

            R.id.recommend_more_layout2 -> {
                startActivity(
                    Intent(this@GoodsDetailActivity, GoodsListActivity::class.java)
                        .putExtra("shop_id", mViewModel.shiye_id)
                        .putExtra("category_id", mViewModel.uid)
                )
            }
        }
    }

    //展示领取优惠券的弹框   type 1满减+优惠券    2正常优惠券
    private fun showGoodsGetCouponDialog(type:String) {
        // With no coupons loaded the user only gets a toast; the dialog receives the man text and
        // the coupon list held on the view model.
        if (ObjectUtils.isEmpty(mViewModel.coupons)) {
            ToastUtil.shortShow("暂无优惠券")
            return
        }
        val goodsGetCouponDialog = GoodsGetCouponDialog(this,type,mViewModel.man,mViewModel.coupons)
        goodsGetCouponDialog.show()
    }

    /**
     * The super call comes first, and all cleanup is wrapped so an exception here is only printed.
     * Cleanup stops the membership countdown, cancels any PinCountDown stored as a tag on each
     * group row's left_time view, and dismisses the Http helper's dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            setCutdownTimeStop()
            // The group rows' countdowns stop with the screen.
            for (i in 0 until mViewBinding.pinShopList.childCount) {
                (mViewBinding.pinShopList.getChildAt(i).findViewById<View>(R.id.left_time).getTag(R.id.left_time) as? PinCountDown)?.cancel()
            }
            Http.getInstance().dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wires all views once: title bar height, tabs and scroll syncing, the tag, group, parameter
     * and recommendation lists, and WebView settings. goodsDetailPost relies on the adapters
     * created here.
     */
    private fun initView() {
        ConverUtils.setViewHeight(
            mViewBinding.goodsDetailTitleViews.baseHeightBarTv,
            ConverUtils.getNoticeHeight(this)
        )
        mViewBinding.emptyViews.emptyDataMessageTv.text = "正在加载中..."
        mViewBinding.goodsBanner.addBannerLifecycleObserver(this)

        // 初始化
        val array = resources.getStringArray(R.array.goods_details_tab)
        for (i in array.indices) {
            mViewBinding.goodsDetailTitleViews.tabLayout.addTab(
                mViewBinding.goodsDetailTitleViews.tabLayout.newTab().setText(array[i]),
            )
        }
        mViewBinding.goodsDetailTitleViews.tabLayout.selectTab(mViewBinding.goodsDetailTitleViews.tabLayout.getTabAt(0))
        mViewBinding.goodsDetailTitleViews.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    // Tab 0 scrolls to the top; tabs 1 and 2 jump to the bottom edge of
                    // goodsTopLayout1 and goodsTopLayout2.
                    0 -> mViewBinding.goodsNestedScrollView.fullScroll(View.FOCUS_UP)
                    1 -> mViewBinding.goodsNestedScrollView.scrollTo(
                        0,
                        mViewBinding.goodsTopLayout1.bottom
                    )

                    2 -> mViewBinding.goodsNestedScrollView.scrollTo(
                        0,
                        mViewBinding.goodsTopLayout2.bottom
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        mViewBinding.inventoryNumber.visibility = View.VISIBLE
        MoneyUtils.setLine(mViewBinding.oldPriceTv2)
        mViewBinding.evaluateImageList.layoutManager = GridLayoutManager(this@GoodsDetailActivity, 3)
        mViewBinding.goodsDetailBottomViews.serviceBtn.visibility =
            if (mViewModel.isOnLine) View.GONE else View.VISIBLE
        // Keeps the selected tab in step with scrolling; with goodsTopLayout1 ending at 800 and
        // goodsTopLayout2 at 2000, scrolling down to 1200 selects tab 1 and scrolling past 2000
        // selects tab 2. Scrolling up uses goodsTopLayout3's top as the tab 2 threshold.
        mViewBinding.goodsNestedScrollView.setOnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (scrollY == 0) {
                mViewBinding.goodsDetailTitleViews.tabLayout.selectTab(mViewBinding.goodsDetailTitleViews.tabLayout.getTabAt(0))
            }
            if (scrollY > oldScrollY) {
                if (scrollY >= mViewBinding.goodsTopLayout1.bottom &&
                    scrollY < mViewBinding.goodsTopLayout2.bottom
                ) {
                    mViewBinding.goodsDetailTitleViews.tabLayout.selectTab(mViewBinding.goodsDetailTitleViews.tabLayout.getTabAt(1))
                }
                if (scrollY >= mViewBinding.goodsTopLayout2.bottom) {
                    mViewBinding.goodsDetailTitleViews.tabLayout.selectTab(mViewBinding.goodsDetailTitleViews.tabLayout.getTabAt(2))
                }
            }
            if (scrollY < oldScrollY) {
                if (scrollY >= mViewBinding.goodsTopLayout1.bottom &&
                    scrollY < mViewBinding.goodsTopLayout2.bottom
                ) {
                    mViewBinding.goodsDetailTitleViews.tabLayout.selectTab(mViewBinding.goodsDetailTitleViews.tabLayout.getTabAt(1))
                }
                if (scrollY >= mViewBinding.goodsTopLayout3.top) {
                    mViewBinding.goodsDetailTitleViews.tabLayout.selectTab(mViewBinding.goodsDetailTitleViews.tabLayout.getTabAt(2))
                }
                if (scrollY < mViewBinding.goodsTopLayout1.bottom) {
                    mViewBinding.goodsDetailTitleViews.tabLayout.selectTab(mViewBinding.goodsDetailTitleViews.tabLayout.getTabAt(0))
                }
            }
        }
        //tag
        mViewBinding.tagFlowRecyclerview.setHasFixedSize(true)
        mViewBinding.tagFlowRecyclerview.isNestedScrollingEnabled = false
        mViewBinding.tagFlowRecyclerview.layoutManager = FlowLayoutManager()
        // The tag list's layout is suppressed after setup, and the list is not nested-scrolled, so
        // the outer scroll view moves the whole page.
        mViewBinding.tagFlowRecyclerview.suppressLayout(true)
        tagListAdapter = GoodsHattrListAdapter(ArrayList())
        mViewBinding.tagFlowRecyclerview.adapter = tagListAdapter
        //拼团
        mViewBinding.pinShopList.layoutManager = LinearLayoutManager(this)
        pinListAdapter = DetailPinListAdapter(ArrayList()).apply {
            addChildClickViewIds(R.id.go_pin_btn)
            // Joining a group is refused for the user's own group (same uid) and for zero stock.
            // Otherwise the quantity dialog opens with that group's pin_id, which is what
            // separates joining from starting a group.
            setOnItemChildClickListener { _, view, position ->
                val pinBean = pinListAdapter!!.data[position] as GoodsDetailsData.PinBean
                when (view.id) {
                    R.id.go_pin_btn -> {
                        if (pinBean.uid == mViewModel.uid) {
                            ToastUtil.shortShow("不能参加自己得团哦")
                            return@setOnItemChildClickListener
                        }

                        if (mViewModel.inventory == 0) {
                            ToastUtil.shortShow("商品库存不足")
                            return@setOnItemChildClickListener
                        }
                        val dialogData =
                            GoodsSelectCountDialogData.getRealData(
                                bean,
                                mViewModel.session_id,
                                pinBean.pin_id,
                                false,
                                2
                            )
                        GoodsUtils.showAddToCarDialog(
                            this@GoodsDetailActivity,
                            cartModel,
                            this@GoodsDetailActivity,
                            dialogData
                        )
                    }
                }
            }
        }
        mViewBinding.pinShopList.adapter = pinListAdapter
        parameterAdapter = GoodsParameterAdapter(ArrayList())
        mViewBinding.parameterRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.parameterRecyclerView.setHasFixedSize(false)
        mViewBinding.parameterRecyclerView.isNestedScrollingEnabled = false
        mViewBinding.parameterRecyclerView.adapter = parameterAdapter
        goodsListAdapter1 = RecommendGoodsListAdapter(ArrayList())
        val layoutManager1 = LinearLayoutManager(this)
        layoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        mViewBinding.recommendRecyclerView1.layoutManager = layoutManager1
        mViewBinding.recommendRecyclerView1.setHasFixedSize(false)
        mViewBinding.recommendRecyclerView1.isNestedScrollingEnabled = false
        mViewBinding.recommendRecyclerView1.adapter = goodsListAdapter1
        // Tapping a recommended item opens another detail screen for that item's id.
        goodsListAdapter1.setOnItemClickListener { adapter, view, position ->
            val recommend =
                adapter.getItem(position) as RecommendGoodsDataItem
            GoodsUtil.intentToGoodsDetail(this@GoodsDetailActivity, recommend.id)
        }
        goodsListAdapter2 = RecommendGoodsListAdapter(ArrayList())
        val layoutManager2 = LinearLayoutManager(this)
        layoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        mViewBinding.recommendRecyclerView2.layoutManager = layoutManager2
        mViewBinding.recommendRecyclerView2.setHasFixedSize(false)
        mViewBinding.recommendRecyclerView2.isNestedScrollingEnabled = false
        mViewBinding.recommendRecyclerView2.adapter = goodsListAdapter2
        goodsListAdapter2.setOnItemClickListener { adapter, view, position ->
            val recommend =
                adapter.getItem(position) as RecommendGoodsDataItem
            GoodsUtil.intentToGoodsDetail(this@GoodsDetailActivity, recommend.id)
        }

        // Zoom controls are off, pages may mix HTTP and HTTPS content, and a plain WebChromeClient
        // is attached for the description page.
        val settings = mViewBinding.detailWeb.settings
        settings.builtInZoomControls = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        mViewBinding.detailWeb.webChromeClient = WebChromeClient()
    }


    /**
     * 刷新库存
     */
    fun refreshInventoryTv() {
        // Reflects whatever inventory the response branch last stored on the view model.
        mViewBinding.inventoryNumber.text = "库存:" + mViewModel.inventory
    }

    /**
     * GoodsDetailUtil maps baifenbi to the bar's progress value; the label shows it raw, so 45
     * gives "已抢\t45%".
     */
    private fun setgoods_progressBarBg(baffenbi: Int) {
        mViewBinding.goodsProgressBar.progress = GoodsDetailUtil.getProgress(baffenbi)
        mViewBinding.goodsPercentageTv.text = "已抢\t$baffenbi%"
    }


    /**
     * Returns true, and shows the membership dialog, only when isVip is set and per_buy equals -1;
     * the buy and add-to-cart handlers abort on true. The dialog text is replaced only when pop is
     * non-empty.
     */
    private fun checkVip(): Boolean {
        val _bl = mViewModel.isVip && mViewModel.per_buy == -1
        if (_bl) {
            //会员
            val dialog = VipDialog(this)
            dialog.setListener {
                VipWelfareActivity.actionStart(this@GoodsDetailActivity)
            }
            if (TextUtil.isNotNull(mViewModel.pop)) {
                dialog.setData(mViewModel.pop)
            }
            dialog.show()
            return _bl
        }
        return _bl
    }

    /**
     * 判断收藏状态
     */
    fun refreshUIByCollectStatus() {
        mViewBinding.goodsDetailBottomViews.collectImg.setImageResource(
            if (mViewModel.isCollect) R.mipmap.qgxq_icon_4 else R.mipmap.qgxq_icon_3,
        )
        mViewBinding.goodsDetailBottomViews.collectTv.text =
            if (mViewModel.isCollect) "已收藏" else "收藏"
    }

    /**
     * 判断是否是员工账号，是则提示无权限
     */
    private fun isEmployee(): Boolean {
        val noVipAccount = IdentityUtils.isEmployee(mViewModel.identity)
        if (noVipAccount) {
            ToastUtil.shortShow("员工账号无权限操作此模块")
        }
        return noVipAccount
    }

    /**
     * 会员相关
     */
    private fun initVip(bean: GoodsDetailsData) {
        mViewBinding.vipMsgLl.visibility = View.GONE
        mViewBinding.vipTimeRl.visibility = View.GONE
        mViewModel.isVip = false
        if (ObjectUtils.isEmpty(bean)){
            return
        }
        if (ObjectUtils.isEmpty(bean.member_info)){
            return
        }
        // Only member_status 1 shows the membership section and copies per_buy onto the view
        // model.
        if (bean.member_info.getMember_status() == 1) {
            //是会员  显示会员页面
            mViewBinding.vipTimeRl.visibility = View.VISIBLE
            mViewBinding.vipMsgLl.visibility = View.VISIBLE
            mViewModel.per_buy = bean.per_buy
            if (bean.member_per_buy != null) {
                mViewModel.vipList = bean.member_per_buy
                vipMsgAdapter = VipMsgAdapter(R.layout.item_vip_msg, mViewModel.vipList)
                mViewBinding.rvVip.layoutManager = LinearLayoutManager(this)
                mViewBinding.rvVip.adapter = vipMsgAdapter
                vipMsgAdapter.setList(mViewModel.vipList)
            }
            mViewBinding.tvMoneyName.text = "会员专享价¥"
            mViewBinding.marketPriceTv.visibility = View.VISIBLE
            //左右布局权重百分比
            val regisnum: Float = Y.getFloat("" + bean.baifenbi) / 100
            var leftLayoutParams = mViewBinding.vipLeft.layoutParams
            leftLayoutParams = leftLayoutParams as LinearLayout.LayoutParams
            leftLayoutParams.weight = regisnum
            mViewBinding.vipLeft.layoutParams = leftLayoutParams
            var rightLayoutParams = mViewBinding.vipRight.layoutParams
            rightLayoutParams = rightLayoutParams as LinearLayout.LayoutParams
            // 第二个view所占权重
            rightLayoutParams.weight = 1f - regisnum
            mViewBinding.vipRight.layoutParams = rightLayoutParams
            //会员剩余时长
            val deltaT = bean.member_info.getDeltaT()
            setVipCutDownTime(deltaT - 1L)
            val pop = bean.pop
            mViewModel.pop=pop
            mViewBinding.vipQiang.text = "已抢" + bean.baifenbi + "%"
            // Each time this shared event emits while the screen is alive, a fresh membership
            // dialog is shown, using pop when set.
            EventMainModel.getInstance()
                .xiangoule
                .observe(this) {
                    val dialog = VipDialog(this@GoodsDetailActivity)
                    dialog.setListener {
                        VipWelfareActivity.actionStart(this@GoodsDetailActivity)
                    }
                    if (!TextUtil.isNull(mViewModel.pop)) {
                        dialog.setData(mViewModel.pop)
                    }
                    dialog.show()
                }
        }
    }

    /**
     * 会员倒计时
     * @param cutdownTime 剩余秒数
     */
    private fun setVipCutDownTime(cutdownTime: Long) {
        // Any earlier countdown is disposed first so two never run at once. intervalRange emits 0,
        // 1, and so on up to cutdownTime - 1, starting at once and then once a second, delivered
        // on the main thread. A count of 5 therefore completes after 4 seconds; a count of 0
        // completes immediately, and a negative count is rejected by intervalRange.
        vipDisposable?.dispose()
        val countDownFlowable = Flowable.intervalRange(
            0,
            cutdownTime,
            0,
            1,
            TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread())
        // Each emitted index is passed to a VipCountdownTick built with the total and this
        // activity.
        val vipCountdownTick = VipCountdownTick(cutdownTime, this)
        vipDisposable = countDownFlowable.doOnNext { aLong: Long? -> vipCountdownTick.invoke(aLong!!) }
            .doOnComplete {
                // On completion the label is set to "00:00:00" and the subscription is released.
                mViewBinding.vipTime.setText("00:00:00")
                if (vipDisposable != null) {
                    vipDisposable!!.dispose()
                }
            }
            .subscribe()
    }

    /**
     * Called from onDestroy so the one-second ticks stop with the screen.
     */
    private fun setCutdownTimeStop(){
        vipDisposable?.dispose()
    }
}
