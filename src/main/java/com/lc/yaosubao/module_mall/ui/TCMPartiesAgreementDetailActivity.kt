/*
 * Shows the detail screen for one formula agreement, identified by the "NORMAL_PARAMS" intent
 * extra: a cover image, a title, an HTML introduction in a WebView, and a list of slice packages.
 * Two view models split the work: mViewModel loads the detail, adds to the cart and toggles the
 * collect state, while mBottomModel loads the cart summary shown in the bottom bar. The activity
 * shows a loading dialog before most requests and cancels it inside the matching LiveData
 * observer. It registers with EventBus in onCreate and unregisters in onDestroy. After a
 * successful add it posts a CartEvent REFRESH, which its own onCartEvent receives to reload the
 * bottom-bar totals.
 */
package com.lc.yaosubao.module_mall.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.databinding.ActivityTcmPartiesAgreementDetailBinding
import com.lc.yaosubao.eventbus.CartEvent
import com.lc.yaosubao.eventbus.CollectEvent
import com.lc.yaosubao.module_live.LiveCartListActivity
import com.lc.yaosubao.module_mall.adapter.TMCPartiesSlicesPackageAdapter
import com.lc.yaosubao.module_mall.bean.CollectSaveResult
import com.lc.yaosubao.module_mall.bean.TCMListDetailResult
import com.lc.yaosubao.module_mall.bean.TCMPartiesAgreementDetailResult
import com.lc.yaosubao.module_mall.utils.TCMUIUtil
import com.lc.yaosubao.module_mall.viewmodel.TCMPartiesAgreementDetailModel
import com.lc.yaosubao.module_mall.viewmodel.TCMPartiesAgreementModel
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.utils.WebViewUtils
import com.zcx.helper.glide.GlideLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TCMPartiesAgreementDetailActivity :
    BaseActivity<ActivityTcmPartiesAgreementDetailBinding>() {
    override fun getViewBinding(): ActivityTcmPartiesAgreementDetailBinding {
        return ActivityTcmPartiesAgreementDetailBinding.inflate(layoutInflater)
    }

    /**
     * Created in initViews, so it is set by the time any request result or click arrives. Apart
     * from the add-to-cart branch, each use still checks it for null.
     */
    private var TMCPartiesSlicesPackageAdapter: TMCPartiesSlicesPackageAdapter? = null
    val mViewModel: TCMPartiesAgreementDetailModel by viewModels()
    val mBottomModel: TCMPartiesAgreementModel by viewModels()

    /**
     * initViews must run before initData, because the detail observer fills the adapter and the
     * WebView that initViews prepares.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        setTitleName("详情")
        initViews()
        initData()
    }

    /**
     * Pairs with the register call in onCreate, so the bus stops delivering CartEvents to this
     * instance once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun initViews() {
        mViewBinding!!.detailsTcmGoodsRecyclerView.setLayoutManager(
            LinearLayoutManager(this)
        )
        TMCPartiesSlicesPackageAdapter =
            TMCPartiesSlicesPackageAdapter(ArrayList())
        TMCPartiesSlicesPackageAdapter!!.addChildClickViewIds(
            R.id.item_buy_layout
        )
        mViewBinding!!.detailsTcmGoodsRecyclerView.setAdapter(
            TMCPartiesSlicesPackageAdapter
        )
        // A custom client lets the helper script run after every page load.
        // WebViewUtils.initWebView is applied later, in agreeInfoPost, just before the content is
        // loaded.
        mViewBinding!!.tcmContentWebview.setWebViewClient(object : WebViewClient() {


            // Inject the helper script and scale images once the content has loaded
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mViewBinding!!.tcmContentWebview.evaluateJavascript(
                    WebViewUtils.customJs + ";resizeImages();",
                    null
                )
            }

        })


        // The second bottom button opens TCMListDetailActivity through the bottom_btn02 branch of
        // onclick.
        mViewBinding!!.bottomViews.bottomBtn02Tv.text = "需求明细"
    }

    fun initData() {
        // The id is set before any request is made, and collectSavePost later sends it with the
        // CollectEvent.
        mViewModel.id = TextUtil.replaceEmpty2(
            intent.getStringExtra(
                "NORMAL_PARAMS"
            )
        )
        agreeInfoPost()
        // TYPE03 does not cancel the loading dialog, so the dialog opened by agreeInfoPost stays
        // up until the detail result arrives.
        explosiveProductRushBarDetailPost(mBottomModel.RUSH_BAR_DETAIL_LOAD_TYPE03)
    }

    fun agreeInfoPost() {
        DialogLoadingUtils.showLoading(this)
        mViewModel.agreeInfoPost()
            .observe(this) { m: TCMPartiesAgreementDetailResult? ->
                DialogLoadingUtils.cancel()
                if (m != null) {
                    val m1 = m.data
                    val title: String = TextUtil.replaceEmpty2(m1.title)
                    val cover: String = TextUtil.replaceEmpty2(m1.cover)
                    // The banner is hidden rather than left empty when the detail has no cover.
                    val bannerIsShow = TextUtil.isNotNull(cover)
                    val collect: String = TextUtil.replaceEmpty2(m1.collect)
                    val isCollect: Boolean = TCMUIUtil.isCollect(collect)
                    GlideLoader.getInstance()
                        .load(this, cover, mViewBinding!!.bannerImage)
                    mViewBinding!!.bannerImage.setVisibility(if (bannerIsShow) View.VISIBLE else View.GONE)
                    mViewBinding!!.discountTitleTv.setText(title)
                    // The content is loaded as HTML text, not navigated to. It passes through
                    // replaceImageWidthFull and is loaded with a null base URL.
                    val url = TextUtil.replaceEmpty(m1.content)
                    val contentStr: String = WebViewUtils.replaceImageWidthFull(url)
                    mViewBinding!!.collectSaveImg.setImageResource(if (isCollect) R.drawable.tcm_car_icon03 else R.drawable.tcm_car_icon01)
                    mViewBinding!!.tcmContentTitleTv.setText("方剂介绍")
                    WebViewUtils.initWebView(mViewBinding!!.tcmContentWebview)
                    mViewBinding!!.tcmContentWebview.loadDataWithBaseURL(
                        null,
                        contentStr,
                        "text/html",
                        "UTF-8",
                        null
                    )
                    // The arrow and adapter take the current open state before the package list is
                    // set.
                    refreshUIByOpenStatus()
                    if (TMCPartiesSlicesPackageAdapter != null) {
                        TMCPartiesSlicesPackageAdapter!!.setList(
                            m1.fa
                        )
                    }
                }
                // The parent view is revealed even when the result is null, so the screen never
                // stays hidden after a response.
                mViewBinding!!.parentView.setVisibility(View.VISIBLE)
            }
    }

    /**
     * The type only decides whether the loading dialog is cancelled, which happens for TYPE01
     * alone. The request always uses the bottom model's current page and type.
     */
    fun explosiveProductRushBarDetailPost(type: Int) {
        mBottomModel.tcmListDetailPost(
            mBottomModel.d_page,
            mBottomModel.currentType
        ).observe(
            this
        ) { m: TCMListDetailResult? ->
            if (type == mBottomModel.RUSH_BAR_DETAIL_LOAD_TYPE01) {
                DialogLoadingUtils.cancel()
            }
            if (m != null) {
                // The item count comes from data.total and the price from the top-level
                // total_price field.
                val tabAmount = m.data.total.toString()
                val totalPrice = TextUtil.replaceEmptyNumValue(m.total_price)
                refreshPrice(tabAmount, totalPrice)
                showBottomViews()
            }
        }
    }

    fun onclick(v: View) {
        when (v.id) {
            R.id.addCartImg -> {
                val list =
                    if (TMCPartiesSlicesPackageAdapter != null) TMCPartiesSlicesPackageAdapter!!.data else null
                // Collect the titles of sold-out items; refuse to add to cart if any
                var isExistOffOtStr = ""
                // Example: if two items titled A and B have inventory 0, the toast reads "A,B已售罄"
                // and no add-to-cart request is sent.
                var offOtCount = 0
                for (i in list!!) {
                    if (i.inventory == 0) {
                        if (offOtCount > 0) {
                            isExistOffOtStr += ","
                        }
                        isExistOffOtStr += i.title
                        offOtCount++
                    }
                }
                if (offOtCount > 0) {
                    ToastUtil.shortShow(isExistOffOtStr + "已售罄")
                    return
                }
                addCardPost()
            }
            // The cart list and the requirement detail screens open without waiting for any
            // request.
            R.id.bottom_btn01 -> startActivity(
                Intent(
                    this,
                    LiveCartListActivity::class.java
                )
            )
            R.id.bottom_btn02 -> startActivity(
                Intent(
                    this,
                    TCMListDetailActivity::class.java
                ).putExtra(
                    "NORMAL_PARAMS",
                    mBottomModel.currentType
                )
            )
            R.id.collectSaveImg -> collectSavePost()
            R.id.openDetail -> {
                // Only the flag lives in the view model. refreshUIByOpenStatus pushes it to the
                // arrow and the adapter.
                mViewModel.isOpenGoodsList = !mViewModel.isOpenGoodsList
                refreshUIByOpenStatus()
            }
        }
    }


    /**
     * On success a sticky CartEvent REFRESH is posted. Sticky delivery also reaches subscribers
     * that register later, and it triggers this activity's own onCartEvent to reload the totals.
     */
    fun addCardPost() {
        DialogLoadingUtils.showLoading(this)
        mViewModel.addCardPost()
            .observe(this) { m: BaseDataResult? ->
                DialogLoadingUtils.cancel()
                if (m != null) {
                    EventBus.getDefault()
                        .postSticky(CartEvent(CartEvent.REFRESH))
                }
            }
    }


    /**
     * The icon is set from the collect status the server returns, not simply flipped locally. That
     * same status is then broadcast in a CollectEvent together with the agreement id.
     */
    fun collectSavePost() {
        DialogLoadingUtils.showLoading(this)
        mViewModel.collectSavePost()
            .observe(this) { m: CollectSaveResult? ->
                DialogLoadingUtils.cancel()
                if (m != null) {
                    val collectStatus: String = TextUtil.replaceEmpty2(m.data.collect)
                    val isCollect: Boolean = TCMUIUtil.isCollect(collectStatus)
                    mViewBinding!!.collectSaveImg.setImageResource(if (isCollect) R.drawable.tcm_car_icon03 else R.drawable.tcm_car_icon01)
                    EventBus.getDefault()
                        .post(CollectEvent(mViewModel.id, collectStatus))
                }
            }
    }


    /**
     * The up arrow shows when the list is open and the down arrow when it is closed. The adapter
     * receives the same flag.
     */
    fun refreshUIByOpenStatus() {
        TextUtil.setTextImg(
            this,
            mViewBinding!!.openDetail,
            2,
            if (mViewModel.isOpenGoodsList) R.drawable.arrow_up else R.drawable.arrow_down,
            4f
        )
        if (TMCPartiesSlicesPackageAdapter != null) {
            TMCPartiesSlicesPackageAdapter!!.refreshOpenStatus(mViewModel.isOpenGoodsList)
        }
    }

    /**
     * Only changes visibility when the bar is not already visible. The bar first appears after the
     * first non-null cart summary.
     */
    fun showBottomViews() {
        if (mViewBinding!!.bottomViews.explosiveProductRushBottomViews
                .visibility != View.VISIBLE
        ) {
            mViewBinding!!.bottomViews.explosiveProductRushBottomViews
                .visibility = View.VISIBLE
        }
    }


    /**
     * Runs on the main thread, so it may touch views and start the LiveData request directly.
     * Events with any other str are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartEvent(event: CartEvent) {
        if (event.str == CartEvent.REFRESH) {
            explosiveProductRushBarDetailPost(mBottomModel.RUSH_BAR_DETAIL_LOAD_TYPE03)
        }
    }


    /**
     * The five TextViews together read "已选 {num} 件，总计：{total_price} 元", for example "已选 3
     * 件，总计：120.00 元".
     */
    fun refreshPrice(num: String, total_price: String) {
        mViewBinding!!.bottomViews.totalTv01.text = "已选"
        mViewBinding!!.bottomViews.totalTv02.text = num
        mViewBinding!!.bottomViews.totalTv03.text = "件，总计："
        mViewBinding!!.bottomViews.totalTv04.text = total_price
        mViewBinding!!.bottomViews.totalTv05.text = "元"
    }
}
