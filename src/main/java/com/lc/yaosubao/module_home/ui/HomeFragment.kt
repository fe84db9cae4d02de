/*
 * Shows the shopping home screen: one grid RecyclerView of recommended goods, with a large
 * inflated header that holds banners, shortcut icons, horizontal goods rows, news tabs, live rooms
 * and four countdown timers. initViews builds the header and its adapters before initData first
 * draws the cached home payload and then requests a fresh one, picking the logged-in or guest
 * endpoint from the saved login and approval status. Each response goes through
 * refreshUIByHomeIndexData, which shows or hides every section, stores end times in homeViewModel
 * and restarts the RxJava countdowns. EventBus events and two countdown completions trigger
 * reloads, and onDestroyView unregisters the bus and disposes the timers.
 */
package com.lc.yaosubao.module_home.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseFragment
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MainActivity
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.general.PromotionDetailActivity
import com.lc.yaosubao.activity.general.ScanActivity
import com.lc.yaosubao.activity.vip.VipExclusiveActivity
import com.lc.yaosubao.adapter.banner.HomeBannerAdapter
import com.lc.yaosubao.adapter.banner.HomeExplosiveProductRushBarBannerAdapter
import com.lc.yaosubao.adapter.banner.HomeKingKongBannerAdapter
import com.lc.yaosubao.bean.HomeExplosiveProductRushBarBannerItem
import com.lc.yaosubao.databinding.FragmentHomeBinding
import com.lc.yaosubao.dialog.AffirmSingleDialog
import com.lc.yaosubao.entity.HomeActivityNewsItem
import com.lc.yaosubao.entity.NewGiftDataItem
import com.lc.yaosubao.eventbus.HomeLikeEvent
import com.lc.yaosubao.eventbus.LiveDataBus
import com.lc.yaosubao.eventbus.RefreshEvent
import com.lc.yaosubao.interfaces.OnRecyclerViewScrollListener
import com.lc.yaosubao.module_home.adapter.HomeActivityListAdapter
import com.lc.yaosubao.module_home.adapter.HomeCarManGoodsAdapter
import com.lc.yaosubao.module_home.adapter.HomeCombinationGoodsAdapter
import com.lc.yaosubao.module_home.adapter.HomeHotGoodsAdapter
import com.lc.yaosubao.module_home.adapter.HomeKillGoodsAdapter
import com.lc.yaosubao.module_home.adapter.HomeKillTimeAdapter
import com.lc.yaosubao.module_home.adapter.HomeLikeGoodsListAdapter
import com.lc.yaosubao.module_home.adapter.HomeLimitGoodsAdapter
import com.lc.yaosubao.module_home.adapter.HomeNewsAdapter
import com.lc.yaosubao.module_home.adapter.HomePinGoodsAdapter
import com.lc.yaosubao.module_home.adapter.VipHomeAdapter
import com.lc.yaosubao.module_home.bean.HomeBannerDoubleItem
import com.lc.yaosubao.module_home.bean.HomeBannerItem
import com.lc.yaosubao.module_home.bean.HomeIndexResult
import com.lc.yaosubao.module_home.bean.HomeKillItem
import com.lc.yaosubao.module_home.bean.HomeKingKongBannerItem
import com.lc.yaosubao.module_home.bean.HomeLikeGoodsResult
import com.lc.yaosubao.module_home.bean.HomeLimitGoodsDataItem
import com.lc.yaosubao.module_home.bean.HomeMemberItem
import com.lc.yaosubao.module_home.bean.HomeTabContentItem
import com.lc.yaosubao.module_home.utils.HomeCheckVersionUtil
import com.lc.yaosubao.module_home.utils.HomeDataUtil
import com.lc.yaosubao.module_home.utils.HomeDialogUtil
import com.lc.yaosubao.module_home.utils.HomeIntentUtil
import com.lc.yaosubao.module_home.utils.HomeLiveUtil
import com.lc.yaosubao.module_home.utils.ScreenUtil
import com.lc.yaosubao.module_home.viewmodel.CartModel
import com.lc.yaosubao.module_home.viewmodel.HomeModel
import com.lc.yaosubao.module_live.adapter.HomeLiveListAdapter
import com.lc.yaosubao.module_live.entity.LiveDataItem
import com.lc.yaosubao.module_mall.dialog.GoodsSelectCountDialogData
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.module_mall.utils.GoodsUtils
import com.lc.yaosubao.picasso.PicassoLoader
import com.lc.yaosubao.utils.AccountStatusUtils
import com.lc.yaosubao.utils.ActivityStatusUtil
import com.lc.yaosubao.utils.ConverUtils
import com.lc.yaosubao.utils.DateTimeUtils
import com.lc.yaosubao.utils.DisplayUtil
import com.lc.yaosubao.utils.LoginUtil
import com.lc.yaosubao.utils.PropertyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.MyIndicator
import com.lc.yaosubao.views.ResizableImageView
import com.lc.yaosubao.views.ScaleTransitionPagerTitleView
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.indicator.RectangleIndicator
import com.zcx.helper.glide.GlideLoader
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Implements View.OnClickListener so the header's "more" links, the ad images and the top bar all
 * send their taps to the single onClick below.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), View.OnClickListener {

    /**
     * Page state that outlives the view: countdown end times, paging counter, one-time check
     * flags, the up/down ad items and the online flag. Because it is obtained with viewModels, it
     * is scoped to this fragment and is shared by every load path.
     */
    private val homeViewModel by viewModels<HomeModel>()
    /**
     * Only handed to the add-to-cart dialog opened from the recommendation grid.
     */
    private val cartModel by viewModels<CartModel>()

    /**
     * Adapter of the root grid, which also carries headerView as its header. All lateinit adapters
     * are created in initViews/initHeaderView, so refreshUIByHomeIndexData must not run before
     * them.
     */
    private lateinit var likeGoodsAdapter: HomeLikeGoodsListAdapter
    private lateinit var vipHomeAdapter: VipHomeAdapter
    private lateinit var hotAdapter: HomeHotGoodsAdapter
    private lateinit var combinationAdapter: HomeCombinationGoodsAdapter
    private lateinit var manGoodsAdapter: HomeCarManGoodsAdapter
    private lateinit var killTimeAdapter: HomeKillTimeAdapter
    private lateinit var killGoodsAdapter: HomeKillGoodsAdapter
    private lateinit var limitGoodsAdapter: HomeLimitGoodsAdapter
    private lateinit var pinAdapter: HomePinGoodsAdapter
    private lateinit var tabNewsAdapter: HomeNewsAdapter
    private lateinit var activityListAdapter: HomeActivityListAdapter
    private lateinit var mListAdapter: HomeLiveListAdapter
    /**
     * Nullable because it is created inside initHeaderView. It reads homeTabContentItems each time
     * it is asked for a count or title, so notifyDataSetChanged is enough to redraw the news tabs
     * after that list changes.
     */
    private var navigatorAdapter: CommonNavigatorAdapter? = null

    private lateinit var bannerAdapter: HomeBannerAdapter
    private lateinit var explosiveProductRushBarBannerAdapter: HomeExplosiveProductRushBarBannerAdapter
    private lateinit var homeKingKongBannerAdapter: HomeKingKongBannerAdapter

    /**
     * One handle per countdown (burst rush bar, flash kill, limited quota, VIP). Each setter
     * disposes its old handle before storing a new one, and stopCutDownTime disposes all four.
     */
    private var explosiveProductRushBarDisposable: Disposable? = null
    private var killDisposable: Disposable? = null
    private var limitDisposable: Disposable? = null
    private var vipDisposable: Disposable? = null
    private var singleDialog: AffirmSingleDialog? = null
    /**
     * Tabs of the news section. Replaced only when a payload has non-empty content, so an empty
     * payload leaves the previous tabs in place, although the section is hidden.
     */
    private var homeTabContentItems: List<HomeTabContentItem> = ArrayList<HomeTabContentItem>()

    /**
     * Inflated once in initHeaderView. Every header widget is found through findViewById on this
     * view, including from countdown ticks and click handlers.
     */
    lateinit var headerView: View
    /**
     * Set in onAttach by a cast, so this fragment only works when hosted by MainActivity. Used as
     * the Context for most layout managers.
     */
    lateinit var navigationActivity: MainActivity


    /**
     * Inflates with the fragment's own layoutInflater and ignores the given inflater and parent,
     * so the binding root is not attached here.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }


    /**
     * Draws one home payload into the header. Sections are handled in a fixed order: banner,
     * shortcuts, TCM image, hot goods, ads, combos, man goods and news are drawn for every caller.
     * A cache-only pass stops after news, so it never touches the timed sections, starts timers or
     * rewrites the cache. A guest pass then draws kill, quota, pin and activity, hides the
     * login-only sections and ends. Only a logged-in pass also draws member, live and burst.
     */
    private fun refreshUIByHomeIndexData(
        homeData: HomeIndexResult?,
        isLogin: Boolean,
        isOnlyLoadCache: Boolean
    ) {
        // A null or empty payload, such as an empty cache on first launch, leaves the whole header
        // unchanged.
        if (ObjectUtils.isEmpty(homeData)) return

        //------------------------------------
        // 判断是否宽屏
        //------------------------------------
        val screenWidth = DisplayUtil.getScreenWidth(requireContext())
        // The wide-screen flag picks two banner entries per page instead of one, and seven burst
        // items per page instead of five, further down.
        val isWideScreen: Boolean = ScreenUtil.isWideScreen(screenWidth, requireContext())

        //------------------------------------
        // 设置首页banner, 计算宽屏数据
        //------------------------------------
        val list1 = HomeBannerDoubleItem.getRealData(homeData?.banner, if (isWideScreen) 2 else 1)
        // On empty banner data nothing is touched, so the banner keeps its earlier adapter and
        // visibility. The shortcut section below hides itself instead.
        if (ObjectUtils.isNotEmpty(list1)) {
            (headerView.findViewById<View>(R.id.home_banner) as Banner<*, *>).setIndicator(
                RectangleIndicator(
                    requireActivity()
                )
            )
            // A new adapter is built on every refresh and replaces the old one. Taps on it do
            // nothing unless the user is logged in and approved.
            bannerAdapter = HomeBannerAdapter(list1)
            bannerAdapter.setClickCallBack { type, id, goodsId, link ->
                if (!LoginUtil.checkLoginAndApprovedStatus(
                        requireContext()
                    )
                ) return@setClickCallBack

                // The banner's type decides the target screen; id, goodsId and link are passed on
                // unchanged.
                HomeIntentUtil.intentByBannerType(
                    requireActivity(),
                    type,
                    id,
                    goodsId,
                    link
                )
            }
            (headerView.findViewById<View>(R.id.home_banner) as Banner<HomeBannerDoubleItem, HomeBannerAdapter>).setAdapter(bannerAdapter)
        }

        //------------------------------------
        // 设置快捷模块
        //------------------------------------
        val kingkongSpanCount = ScreenUtil.getRealHorizontalSpanCountWithScreenWidth(
            screenWidth,
            68,
            6,
            requireContext()
        )
        // Shortcut icons are grouped using a span count that ScreenUtil derives from the screen
        // width and the two fixed arguments, so wider screens get a different grouping.
        val listKingKong =
            HomeKingKongBannerItem.getRealData(homeData?.icon, kingkongSpanCount)
        // Unlike the main banner, the shortcut banner is hidden when no icons come back.
        if (ObjectUtils.isNotEmpty(listKingKong)) {
            (headerView.findViewById<View>(R.id.home_kingkong_banner) as Banner<*, *>).setIndicator(
                RectangleIndicator(
                    requireActivity()
                )
            )
            homeKingKongBannerAdapter = HomeKingKongBannerAdapter(listKingKong)
            homeKingKongBannerAdapter.setClickCallBack { type, appid ->
                if (!LoginUtil.checkLoginAndApprovedStatus(
                        requireContext()
                    )
                ) return@setClickCallBack

                HomeIntentUtil.intentByKingKongId(requireActivity(), type, appid)
            }
            (headerView.findViewById<View>(R.id.home_kingkong_banner) as Banner<HomeKingKongBannerItem, HomeKingKongBannerAdapter>).setAdapter(
                homeKingKongBannerAdapter
            )
            (headerView.findViewById<View>(R.id.home_kingkong_banner) as Banner<*, *>).setVisibility(
                View.VISIBLE
            )
        } else {
            (headerView.findViewById<View>(R.id.home_kingkong_banner) as Banner<*, *>).setVisibility(
                View.GONE
            )
        }

        //------------------------------------
        // 设置首页中成药素材
        //------------------------------------
        val particleItem3 = homeData?.particle
        // When particle is missing, the TCM image keeps its previous visibility and picture. When
        // present, it shows only for status 1.
        if (ObjectUtils.isNotEmpty(particleItem3)) {
            // Same reference as particleItem3, checked again for null before reading status.
            val particleItem2 = particleItem3
            val showTCM =  particleItem2 != null && particleItem2.status == 1


            (headerView.findViewById<View>(R.id.home_tcm_views) as ResizableImageView).setVisibility(
                if (showTCM) View.VISIBLE else View.GONE
            )

            // Same reference again. The cover is loaded even when the view was just hidden, so it
            // is ready if a later payload shows it.
            val particleItem = particleItem3
            val url = particleItem?.cover
            if (url != null) {
                PicassoLoader.loadUrl(
                    url, headerView.findViewById<View>(R.id.home_tcm_views) as ImageView,
                    R.mipmap.transparent_bg
                )
            }
        }

        //------------------------------------
        // 设置爆品推荐
        //------------------------------------
        if (ObjectUtils.isNotEmpty(homeData?.hot) && ObjectUtils.isNotEmpty(homeData?.hot?.res)) {
            (headerView.findViewById<View>(R.id.header_hot_layout) as LinearLayout).setVisibility(
                View.VISIBLE
            )

            // The marker image loads only when hot.info exists and its marker text is not null, so
            // an earlier marker can stay on screen when a later payload lacks one.
            if (ObjectUtils.isNotEmpty(homeData?.hot?.info) && TextUtil.isNotNull(
                    homeData?.hot?.info?.marker
                )
            ) {
                GlideLoader.getInstance()
                    .load(
                        requireContext(), homeData?.hot?.info?.marker,
                        headerView.findViewById<View>(R.id.item_marker_img1) as ImageView,
                        R.mipmap.transparent_bg,
                        R.mipmap.transparent_bg
                    )
            }
            // The non-null assertion relies on the early return at the top of this method.
            hotAdapter.setList(homeData!!.hot?.res)
        } else {
            (headerView.findViewById<View>(R.id.header_hot_layout) as LinearLayout).setVisibility(
                View.GONE
            )
        }

        //------------------------------------
        // 设置双广告位
        //------------------------------------
        val homeAdvertisingData = homeData?.advertising
        (headerView.findViewById<View>(R.id.home_second_banner) as ResizableImageView).setVisibility(
            View.GONE
        )
        (headerView.findViewById<View>(R.id.home_third_banner) as ResizableImageView).setVisibility(
            View.GONE
        )
        // Both ad images were hidden just above, so a payload without ads leaves no stale picture
        // on screen. Each one is shown again only when its picurl text is not null.
        if (ObjectUtils.isNotEmpty(homeAdvertisingData)) {
            // Stored even when null. onClick reads homeViewModel.up, so a tap always uses the
            // latest payload's item.
            homeViewModel.up = homeAdvertisingData?.up
            if (ObjectUtils.isNotEmpty(homeViewModel.up)) {
                val gussItem: HomeBannerItem? = homeViewModel.up
                // Declared String, so a null picurl still reaches the visibility test and the
                // loader as a non-null value.
                val picUrl: String = TextUtil.replaceEmpty2(gussItem?.picurl)
                (headerView.findViewById<View>(R.id.home_second_banner) as ResizableImageView).setVisibility(
                    if (TextUtil.isNotNull(picUrl)) View.VISIBLE else View.GONE
                )
                // Loads even when the URL text made the view GONE just above.
                PicassoLoader.loadUrl(
                    picUrl,
                    headerView.findViewById<View>(R.id.home_second_banner) as ImageView,
                    R.mipmap.transparent_bg
                )
            }
            // The same pattern as up, for the lower ad, which onClick reads through
            // homeViewModel.down.
            homeViewModel.down = homeAdvertisingData?.down
            if (ObjectUtils.isNotEmpty(homeAdvertisingData?.down)) {
                val gussItem: HomeBannerItem? = homeViewModel.down
                val picUrl: String = TextUtil.replaceEmpty2(gussItem?.picurl)
                (headerView.findViewById<View>(R.id.home_third_banner) as ResizableImageView).setVisibility(
                    if (TextUtil.isNotNull(picUrl)) View.VISIBLE else View.GONE
                )
                // Loads into the third-banner view, whose visibility was decided by the line
                // before.
                PicassoLoader.loadUrl(
                    picUrl,
                    headerView.findViewById<View>(R.id.home_third_banner) as ImageView,
                    R.mipmap.transparent_bg
                )
            }
        }

        //------------------------------------
        // 设置优惠套餐
        //------------------------------------
        if (ObjectUtils.isNotEmpty(homeData!!.combination)) {
            (headerView.findViewById<View>(R.id.header_combination_layout) as LinearLayout).setVisibility(
                View.VISIBLE
            )
            // homeData is smart-cast to non-null after the assertion on the section test, so no
            // further ?. is needed from here on.
            combinationAdapter.setList(homeData.combination)
        } else {
            (headerView.findViewById<View>(R.id.header_combination_layout) as LinearLayout).setVisibility(
                View.GONE
            )
        }

        //------------------------------------
        // 设置轿车汉子
        //------------------------------------
        val manData = homeData.man
        // All three of man, man.info and man.res must be non-empty. If any is missing, the whole
        // row is hidden rather than drawn half-filled.
        if (ObjectUtils.isNotEmpty(manData) && ObjectUtils.isNotEmpty(manData?.info) && ObjectUtils.isNotEmpty(
                manData?.res
            )
        ) {
            (headerView.findViewById<View>(R.id.item_man_title_tv) as TextView).setText(TextUtil.replaceEmpty2(manData?.info?.man_title))
            GlideLoader.getInstance()
                .load(
                    requireContext(),
                    TextUtil.replaceEmpty2(manData?.info?.man_pic2),
                    headerView.findViewById<View>(R.id.item_man_first_img) as ImageView,
                    R.mipmap.transparent_bg,
                    R.mipmap.transparent_bg
                )

            (headerView.findViewById<View>(R.id.header_man_layout) as LinearLayout).setVisibility(
                View.VISIBLE
            )
            manGoodsAdapter.setList(manData?.res)
        } else {
            (headerView.findViewById<View>(R.id.header_man_layout) as LinearLayout).setVisibility(
                View.GONE
            )
        }

        //------------------------------------
        // 设置新闻版块
        //------------------------------------
        if (ObjectUtils.isNotEmpty(homeData.content)) {
            // The tabs are replaced first because the navigator adapter and the tab click handler
            // both index into homeTabContentItems.
            homeTabContentItems = homeData.content
            (headerView.findViewById<View>(R.id.header_tab_view) as LinearLayout).setVisibility(
                View.VISIBLE
            )
            // Index 0 exists because of the emptiness check above. The first tab's articles are
            // shown whichever tab was selected before.
            tabNewsAdapter.setList(homeTabContentItems.get(0).content)
            // Null only if initHeaderView has not run yet. The adapter is re-read so the tab count
            // and titles follow the new list.
            if (navigatorAdapter != null) {
                navigatorAdapter!!.notifyDataSetChanged()
            }
        } else {
            (headerView.findViewById<View>(R.id.header_tab_view) as LinearLayout).setVisibility(
                View.GONE
            )
        }

        // End of the cache-only pass used by initData: the timed, login-dependent and activity
        // sections wait for the network result.
        if (isOnlyLoadCache) {
            LogUtils.e("isOnlyLoadCache", "缓存数据加载完了")
            return
        }

        //------------------------------------
        // 设置秒杀抢购
        //------------------------------------
        val killData = homeData.kill
        // The kill section shows only when status is 1 and there is at least one time slot.
        // Otherwise the label and the clock are made INVISIBLE, not GONE, so their space is kept.
        if (ObjectUtils.isNotEmpty(killData) && killData.status == 1 && ObjectUtils.isNotEmpty(
                killData.list
            )
        ) {
            // Remaining seconds, counted by setKillCutdownTime.
            val time = killData.time // 剩余时间戳
            // Type 1 means the sale is running, so the label reads time until the end; any other
            // type reads time until the start.
            val isStarted = killData.type == 1
            Log.e("秒杀时间-倒计时", time.toString())
            // One second is taken off. For example, time 3600 gives 3599, while time 1 or less
            // gives 0, and then setKillCutdownTime returns without starting a timer.
            homeViewModel.killEndTimes = if (time > 1) time - 1L else 0
            // The first slot starts selected and its goods fill the goods row. Slot selection
            // later is handled by the killTimeAdapter click listener.
            val killDataItem = killData.list[0]
            killDataItem.isSelected = true
            (headerView.findViewById<View>(R.id.header_kill_layout) as LinearLayout).setVisibility(
                View.VISIBLE
            )
            (headerView.findViewById<View>(R.id.header_kill_status_tv) as TextView).setText(if (isStarted) "距结束" else "距开始")
            (headerView.findViewById<View>(R.id.header_kill_status_tv) as TextView).setVisibility(
                View.VISIBLE
            )
            (headerView.findViewById<View>(R.id.header_kill_time_layout) as LinearLayout).setVisibility(
                View.VISIBLE
            )


            // The adapter receives the current hour from DateTimeUtils before it gets the slot
            // list.
            killTimeAdapter.mStart = DateTimeUtils.getTodayHH()
            // The time row and goods row are filled from the same list, so they stay in step on
            // every refresh.
            killTimeAdapter.setList(killData.list)
            killGoodsAdapter.setList(killDataItem.data)
        } else {
            (headerView.findViewById<View>(R.id.header_kill_layout) as LinearLayout).setVisibility(
                View.GONE
            )
            (headerView.findViewById<View>(R.id.header_kill_status_tv) as TextView).setVisibility(
                View.INVISIBLE
            )
            (headerView.findViewById<View>(R.id.header_kill_time_layout) as LinearLayout).setVisibility(
                View.INVISIBLE
            )
        }

        //------------------------------------
        // 设置限时抢购
        //------------------------------------
        val quotaData = homeData.quota
        // Needs quota, its info and its goods list. Otherwise the limited-sale row is hidden, and
        // quotaEndTime keeps whatever value it had.
        if (ObjectUtils.isNotEmpty(quotaData) && ObjectUtils.isNotEmpty(quotaData.info) && ObjectUtils.isNotEmpty(
                quotaData.res
            )
        ) {
            // Seconds left in the quota sale, as read from quota.info.
            val time = quotaData.info.time
            Log.e("限时抢购时间", time.toString())
            // Unlike the kill time, no second is taken off: 120 stays 120, and 1 or less becomes
            // 0, which setLitmitCutdownTime ignores.
            homeViewModel.quotaEndTime = if (time > 1) time.toLong() else 0

            (headerView.findViewById<View>(R.id.header_limit_layout) as LinearLayout).setVisibility(
                View.VISIBLE
            )
            // Same list as quotaData.res, reached through homeData again.
            limitGoodsAdapter.setList(homeData.quota.res)
        } else {
            (headerView.findViewById<View>(R.id.header_limit_layout) as LinearLayout).setVisibility(
                View.GONE
            )
        }

        //------------------------------------
        // 设置拼团优选
        //------------------------------------
        if (ObjectUtils.isNotEmpty(homeData.pin)) {
            (headerView.findViewById<View>(R.id.header_pin_layout) as LinearLayout).setVisibility(
                View.VISIBLE
            )
            // The pin row is shown for any non-empty pin list; it has no info or status gate.
            pinAdapter.setList(homeData.pin)
        } else {
            (headerView.findViewById<View>(R.id.header_pin_layout) as LinearLayout).setVisibility(
                View.GONE
            )
        }

        //------------------------------------
        // 设置活动专区
        //------------------------------------
        if (ObjectUtils.isNotEmpty(homeData.active)) {
            (headerView.findViewById<View>(R.id.header_activity_recyclerView) as RecyclerView).setVisibility(
                View.VISIBLE
            )
            // The activity list is a vertical RecyclerView inside the header, filled directly from
            // the active list.
            activityListAdapter.setList(homeData.active)
        } else {
            (headerView.findViewById<View>(R.id.header_activity_recyclerView) as RecyclerView).setVisibility(
                View.GONE
            )
        }

        // Guest path: member, live and burst are hidden, the timers start with whatever end times
        // the view model holds, and the online flag and payload are saved so the next launch's
        // cache pass can draw them.
        if (!isLogin) {
            resetLoginUI()
            // Timers with a zero or negative end time return at once, so only the sections with
            // time left tick.
            startCutDownTimes()
            homeViewModel.isOnline = homeData.android_online == 1
            HomeDataUtil.saveIsOnLine(homeViewModel.isOnline)
            HomeDataUtil.setHomeCacheData(homeData)
            return
        }
        LogUtils.e("已登录------------>")
        // Repeats the check made at the top; homeData is still the same value.
        if (ObjectUtils.isEmpty(homeData)) return

        //------------------------------------
        // 设置会员等级
        //------------------------------------
        // 有权限有列表了，才显示总权限比。没有权限或者没有列表，就不显示
        val memberData = homeData.member
        // Shown only when member info exists, member_status is 1 and the member goods list is not
        // empty. When hidden, vipEndTimes is left unchanged.
        if (ObjectUtils.isNotEmpty(memberData) && ObjectUtils.isNotEmpty(memberData.info) && memberData.info.member_status == 1 && ObjectUtils.isNotEmpty(
                memberData.res
            )
        ) {
            (headerView.findViewById<View>(R.id.header_vip_views) as LinearLayout).setVisibility(
                View.VISIBLE
            )
            // Fills the horizontal VIP row; taps on it are handled by the listener set in
            // initHeaderView.
            vipHomeAdapter.setList(memberData.res)
            // deltaT is seconds left; one is subtracted, so 86400 becomes 86399. Zero or less
            // gives 0 and no VIP timer.
            homeViewModel.vipEndTimes =
                if (memberData.info.deltaT > 0) memberData.info.deltaT - 1L else 0
        } else {
            (headerView.findViewById<View>(R.id.header_vip_views) as LinearLayout).setVisibility(
                View.GONE
            )
        }

        //------------------------------------
        // 设置直播
        //------------------------------------
        val listLive = homeData.live
        // Live rooms come only on the logged-in path; the guest path hides this block through
        // resetLoginUI.
        if (ObjectUtils.isNotEmpty(listLive)) {
            (headerView.findViewById<View>(R.id.header_live_views) as LinearLayout).setVisibility(
                View.VISIBLE
            )

            // Fills the horizontal live row built in initLive.
            mListAdapter.setList(listLive)
        } else {
            (headerView.findViewById<View>(R.id.header_live_views) as LinearLayout).setVisibility(
                View.GONE
            )
        }

        //------------------------------------
        // 设置爆品贴场
        //------------------------------------
        val burstData = homeData.burst
        // The timer and pages are set only when burst.info exists. The outer layout's visibility
        // is decided afterwards from burst.res alone.
        if (ObjectUtils.isNotEmpty(burstData) && ObjectUtils.isNotEmpty(burstData?.info)) {
            val burstInfo = burstData?.info
            // end_times is an absolute time in epoch seconds, so the current time in seconds is
            // subtracted. For example, end_times 1000 seconds ahead gives 1000. A time already
            // passed gives a negative value, which hides the timer views and starts no timer.
            homeViewModel.burstEndTimes =
                if (burstInfo!!.end_times > 0) burstInfo.end_times - System.currentTimeMillis() / 1000 else 0
            // The section icon is loaded from man_pic2 of the burst info.
            GlideLoader.getInstance()
                .load(
                    requireContext(),
                    TextUtil.replaceEmpty2(burstInfo.man_pic2),
                    headerView.findViewById<View>(R.id.explosive_icon) as ImageView,
                    R.mipmap.transparent_bg,
                    R.mipmap.transparent_bg
                )
            // Goods are regrouped into banner pages of 7 items on wide screens and 5 otherwise,
            // before the adapter receives them.
            explosiveProductRushBarBannerAdapter.setList(
                HomeExplosiveProductRushBarBannerItem.getRealData(
                    burstData?.res,
                    if (isWideScreen) 7 else 5
                )
            )
            (headerView.findViewById<View>(R.id.header_explosive_views) as LinearLayout).setVisibility(
                if (homeViewModel.burstEndTimes > 0) View.VISIBLE else View.INVISIBLE
            )
            (headerView.findViewById<View>(R.id.home_explosive_product_rush_bar_banner) as Banner<*, *>).setIndicator(
                CircleIndicator(requireActivity())
            )
        }
        (headerView.findViewById<View>(R.id.header_explosive_product_rush_bar_layout) as LinearLayout).setVisibility(
            if ((ObjectUtils.isNotEmpty(burstData)
                        && ObjectUtils.isNotEmpty(burstData?.res))
            ) View.VISIBLE else View.GONE
        )
        // Called only after kill, quota, member and burst have stored their end times, so each
        // timer starts from this payload's values.
        startCutDownTimes()
        homeViewModel.isOnline = homeData.android_online == 1
        HomeDataUtil.saveIsOnLine(homeViewModel.isOnline)
        // The whole payload is cached, so the next initData draws it immediately before the
        // network answers.
        HomeDataUtil.setHomeCacheData(homeData)
    }

    /**
     * Restarts every countdown from the view model's end times. Each setter disposes its own
     * previous timer first, so repeated refreshes do not stack timers, and each ignores values of
     * zero or less.
     */
    private fun startCutDownTimes() {
        setVipCutDownTime(homeViewModel.vipEndTimes)
        setExplosiveProductRushBarCutdownTime(homeViewModel.burstEndTimes)
        setLitmitCutdownTime(homeViewModel.quotaEndTime)
        setKillCutdownTime(homeViewModel.killEndTimes)
    }

    /**
     * type 0 replaces the grid and updates the "guess you like" title; any other type appends.
     * canMore compares the items already served with the total: page 2 of 20 with total 45 gives
     * 40 < 45, so more can load, while page 3 gives 60 and load-more turns off. Empty data changes
     * nothing.
     */
    private fun onHomeLikeGoodsResultSuccess(
        data: HomeLikeGoodsResult?,
        type: Int
    ) {
        if (ObjectUtils.isNotEmpty(data)) {
            homeViewModel.canMore = data!!.current_page * data.per_page < data.total
            mViewBinding.homeSmartRefreshLayout.setEnableLoadMore(homeViewModel.canMore)

            val results = data.data
            if (type == 0) {
                likeGoodsAdapter.setList(results)
                refreshUIByGussLike()
                return
            }
            likeGoodsAdapter.addData(results)
        }
    }

    /**
     * Stores the account status and identity in preferences. checkLoginAndLoadHomeData reads the
     * status from there on the next load, and homeViewModel.status keeps a copy.
     */
    private fun getUserInfo() {
        homeViewModel.loadUserInfo().observe(viewLifecycleOwner) { data ->
            if (data?.data != null) {
                val userInfo = data.data
                val status: String = TextUtil.replaceEmpty2(userInfo?.status)
                val identity: String = TextUtil.replaceEmpty2(userInfo?.identity)
                homeViewModel.status = status
                MyApplication.basePreferences.setStatus(status)
                MyApplication.basePreferences.setIdentity(identity)
            }
        }
    }

    /**
     * 检查登录，检查审核，请求接口数据
     */
    private fun checkLoginAndLoadHomeData() {
        // The logged-in endpoint is used only when the user is logged in and the stored status
        // counts as approved. Logged in but not approved still gets the guest page.
        val status: String = TextUtil.replaceEmpty2(MyApplication.basePreferences.status)
        if (LoginUtil.isLogin() && AccountStatusUtils.isApproved(status)) {
            homeIndexPost()
        } else {
            getUnLoginIndexList()
        }
    }

    /**
     * 请求登录首页数据
     */
    private fun homeIndexPost() {
        // The loading dialog is cancelled inside the observer, so it stays up until this LiveData
        // emits.
        DialogLoadingUtils.showLoading(requireContext())
        homeViewModel.loadHomePageData().observe(viewLifecycleOwner) {
            DialogLoadingUtils.cancel()
            if (it?.data != null) {
                // true/false: logged-in pass, full draw including the cache save.
                refreshUIByHomeIndexData(it.data, true, false)
            }
            // These steps run even when the home data was null, so recommendations reload and the
            // pull-to-refresh spinner always ends. The approval, gift and version checks each run
            // at most once per view model.
            loadSpeedRecommendData(0)
            loadApproveInfoListData()
            loadNewGiftListData()
            checkVersion()
            finishRefresh()
        }
    }

    /**
     * Guest counterpart of homeIndexPost: no approval, gift or version checks, since those apply
     * only to logged-in users.
     */
    private fun getUnLoginIndexList() {
        DialogLoadingUtils.showLoading(requireContext())
        homeViewModel.loadUnLoginHomePageData().observe(viewLifecycleOwner) {
            DialogLoadingUtils.cancel()
            if (it?.data != null) {
                refreshUIByHomeIndexData(it.data, false, false)
            }
            loadSpeedRecommendData(0)
            finishRefresh()
        }
    }

    /**
     * 加载推荐商品
     * @param type 0刷新第一页，其他加载下一页
     */
    private fun loadSpeedRecommendData(type: Int) {
        // The page counter lives in the view model, which reads currentPage itself, so it is set
        // before the request is made.
        if (type == 0) {
            homeViewModel.currentPage = 1
        } else {
            // Advanced before the request and stepped back in the observer when no data comes, so
            // a failed load-more from page 3 leaves page 2 as current. A failed first-page load
            // keeps page 1.
            homeViewModel.currentPage++
        }

        homeViewModel.loadSpeedRecommendData().observe(viewLifecycleOwner) {
            if (it?.data != null) {
                onHomeLikeGoodsResultSuccess(it.data, type)
            } else if (type != 0) homeViewModel.currentPage--
        }
    }

    /**
     * 加载过期过的资质数据
     */
    private fun loadApproveInfoListData() {
        // Skipped for guests. The flag is set before the request, so a failed request is not
        // retried for the life of the view model.
        if (LoginUtil.isNotLogin()) return

        if (homeViewModel.isApproveInfoChecked) return

        homeViewModel.isApproveInfoChecked = true
        homeViewModel.loadApproveInfoListData().observe(viewLifecycleOwner) {
            if (it == null) return@observe

            // The dialog opens only when this count is positive and the activity is not destroyed,
            // since the response can arrive after the user leaves.
            val be_overdue3 = it.getBe_overdue3()

            if (be_overdue3 > 0 && ActivityStatusUtil.isNotDestroy(requireActivity())) {
                HomeDialogUtil.showQualificationExpiredDialog(requireActivity())
            }
        }
    }

    private fun loadNewGiftListData() {
        if (LoginUtil.isNotLogin()) return

        // isNewGiftChecked stops repeat requests. isNewGiftTagShowed separately makes sure the
        // gift dialog appears at most once.
        if (homeViewModel.isNewGiftChecked) return

        homeViewModel.isNewGiftChecked = true
        homeViewModel.loadNewGiftListData().observe(viewLifecycleOwner) {
            if (it == null) return@observe

            val list = it.data
            if (ObjectUtils.isNotEmpty(list) && !homeViewModel.isNewGiftTagShowed) {
                // The response list is cast to MutableList because showNewGiftListDialog takes
                // that type.
                HomeDialogUtil.showNewGiftListDialog(requireContext(), list as MutableList<NewGiftDataItem>)
                homeViewModel.isNewGiftTagShowed = true
            }
        }
    }


    private fun checkVersion() {
        // Runs at most once per view model, whatever the response.
        if (homeViewModel.isVersionChecked) return

        homeViewModel.isVersionChecked = true
        homeViewModel.checkVersion().observe(viewLifecycleOwner) {
            if (it == null || it.data == null) return@observe

            val checkVersionResult = it.data!!
            val newerVersion: String = checkVersionResult.versionNum
            val updateUrl: String = checkVersionResult.updateAddress
            val forceUpdate = checkVersionResult.ifForce == 1
            // versionNum must be a plain base-10 integer string; Integer.parseInt throws
            // NumberFormatException on anything else.
            val iNewerVersion = Integer.parseInt(newerVersion)

            // The dialog appears only when the server number is above the fixed value 305. ifForce
            // equal to 1 is passed on as a forced update.
            if (iNewerVersion > 305) {
                HomeCheckVersionUtil.showConfirmUpdateDialog(
                    requireActivity(),
                    forceUpdate,
                    updateUrl
                )
            }
        }
    }

    /**
     * Both ends are closed because this one path serves pull-to-refresh and the reload done after
     * a countdown ends.
     */
    private fun finishRefresh() {
        mViewBinding.homeSmartRefreshLayout.finishRefresh()
        mViewBinding.homeSmartRefreshLayout.finishLoadMore()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException at attach time if the host is not a MainActivity.
        navigationActivity = context as MainActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        initEvent()
        initViews()
        initData()
    }

    /**
     * Builds a new single-button dialog for every message. onAffirm is empty here, and show is
     * called only if the new dialog is not already showing.
     */
    private fun showSingleTag(msg: String) {
        val context = requireContext()
        singleDialog = object : AffirmSingleDialog(context, msg) {
            override fun onAffirm() {
            }
        }
        singleDialog!!.setAffirmName("我知道了")
        if (!singleDialog!!.isShowing) singleDialog!!.show()
    }

    /**
     * Exposes the current news tabs, the same list the navigator adapter reads.
     */
    fun getHomeTabContentItems(): List<HomeTabContentItem> {
        return homeTabContentItems
    }

    /**
     * Replacing the list does not notify the navigator; the caller must call notifyDataSetChanged
     * on it.
     */
    fun setHomeTabContentItems(homeTabContentItems: List<HomeTabContentItem>) {
        this.homeTabContentItems = homeTabContentItems
    }

    fun getNavigatorAdapter(): CommonNavigatorAdapter? {
        return navigatorAdapter
    }

    /**
     * Replaces the field only; the navigator already attached to the indicator keeps the adapter
     * it was given.
     */
    fun setNavigatorAdapter(navigatorAdapter: CommonNavigatorAdapter?) {
        this.navigatorAdapter = navigatorAdapter
    }

    /**
     * Observed with the fragment itself as owner, not viewLifecycleOwner, so the observer lives as
     * long as the fragment. Blank messages are ignored.
     */
    fun initEvent() {
        LiveDataBus.getInstance().showCheckTags
            .observe(this as LifecycleOwner) { msg: String ->
                if (TextUtil.isNotNull(msg)) {
                    showSingleTag(msg)
                }
            }
    }

    /**
     * Builds every header section once: each list gets a horizontal layout manager, an adapter
     * over an empty list, and a tap handler that mostly requires login and approval. The banners
     * follow the view lifecycle, and the news tabs are wired to homeTabContentItems.
     */
    fun initHeaderView() {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Inflated with no parent, so the header's root layout parameters are not applied until
        // likeGoodsAdapter adds it as a header.
        headerView = inflater.inflate(R.layout.header_home_top_view, null)

        (headerView.findViewById<View>(R.id.home_banner) as Banner<*, *>).addBannerLifecycleObserver(
            viewLifecycleOwner
        )
        (headerView.findViewById<View>(R.id.home_kingkong_banner) as Banner<*, *>).addBannerLifecycleObserver(
            viewLifecycleOwner
        )
        (headerView.findViewById<View>(R.id.home_tcm_views) as ResizableImageView).setOnClickListener(this)

        // Starts empty; refreshUIByHomeIndexData fills it from member.res.
        vipHomeAdapter = VipHomeAdapter(R.layout.item_vip_home, ArrayList<HomeMemberItem>())
        (headerView.findViewById<View>(R.id.rv_vip) as RecyclerView).setLayoutManager(
            LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL, false
            )
        )
        (headerView.findViewById<View>(R.id.rv_vip) as RecyclerView).setHasFixedSize(true)
        (headerView.findViewById<View>(R.id.rv_vip) as RecyclerView).setNestedScrollingEnabled(
            false
        )
        (headerView.findViewById<View>(R.id.rv_vip) as RecyclerView).setAdapter(vipHomeAdapter)
        // The goods id is turned into a non-null string before the login check; the detail screen
        // opens only for approved users.
        vipHomeAdapter.setOnItemClickListener { adapter, view, position ->
            val item: HomeMemberItem? = vipHomeAdapter.getItem(position)
            val id = TextUtil.replaceEmpty2(item?.id)
            if (LoginUtil.checkLoginAndApprovedStatus(requireContext())) {
                GoodsUtil.intentToGoodsDetail(requireContext(), id)
            }
        }

        (headerView.findViewById<View>(R.id.btn_vip_more) as LinearLayout).setOnClickListener { view: View? ->
            VipExclusiveActivity.actionStart(
                requireContext()
            )
        }
        // Hot goods scroll sideways; fixed size and no nested scrolling because the row sits
        // inside the outer grid's header.
        val layoutManager = LinearLayoutManager(navigationActivity as Context)
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        headerView.findViewById<RecyclerView>(R.id.home_hot_recyclerView).setHasFixedSize(true)
        headerView.findViewById<RecyclerView>(R.id.home_hot_recyclerView).setNestedScrollingEnabled(false)
        headerView.findViewById<RecyclerView>(R.id.home_hot_recyclerView)
            .setLayoutManager(layoutManager)
        hotAdapter = HomeHotGoodsAdapter(ArrayList())
        headerView.findViewById<RecyclerView>(R.id.home_hot_recyclerView).setAdapter(hotAdapter)
        // Reads the item by position from hotAdapter itself and opens its detail after the login
        // check.
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            if (LoginUtil.checkLoginAndApprovedStatus(
                    requireContext()
                )
            ) {
                GoodsUtil.intentToGoodsDetail(
                    requireContext(), TextUtil.replaceEmpty2(
                        hotAdapter.getItem(position)?.id
                    )
                )
            }
        }
        (headerView.findViewById<View>(R.id.home_second_banner) as ResizableImageView).setOnClickListener(this)

        (headerView.findViewById<TextView>(R.id.item_combination_title_tv)).setText(
            TextUtil.getHtmlTextview(
                "#D5351A",
                "优惠",
                "套餐",
                ""
            )
        )
        // The combo row uses the same horizontal setup as the hot goods row.
        val layoutManager1 = LinearLayoutManager(navigationActivity as Context)
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL)
        headerView.findViewById<RecyclerView>(R.id.header_combination_recyclerView).setHasFixedSize(true)
        headerView.findViewById<RecyclerView>(R.id.header_combination_recyclerView)
            .setNestedScrollingEnabled(false)
        headerView.findViewById<RecyclerView>(R.id.header_combination_recyclerView)
            .setLayoutManager(layoutManager1)
        combinationAdapter = HomeCombinationGoodsAdapter(ArrayList())
        headerView.findViewById<RecyclerView>(R.id.header_combination_recyclerView)
            .setAdapter(combinationAdapter)
        // Combos open the discount-package screen rather than the goods detail.
        combinationAdapter.setOnItemClickListener { adapter, view, position ->
            if (LoginUtil.checkLoginAndApprovedStatus(
                    requireContext()
                )
            ) {
                GoodsUtil.intentToDiscountPackageDetail(
                    requireContext(),
                    TextUtil.replaceEmpty2(combinationAdapter.getItem(position)?.id)
                )
            }
        }
        (headerView.findViewById<View>(R.id.home_explosive_product_rush_bar_banner) as Banner<*, *>).addBannerLifecycleObserver(
            viewLifecycleOwner
        )
        (headerView.findViewById<View>(R.id.home_explosive_product_rush_bar_banner) as Banner<*, *>).viewPager2.setUserInputEnabled(
            false
        )
        // Swiping was turned off just above, so this banner changes pages only by itself. A tap
        // opens goods detail with no login check, unlike the other rows.
        explosiveProductRushBarBannerAdapter = HomeExplosiveProductRushBarBannerAdapter(ArrayList())
        explosiveProductRushBarBannerAdapter.setClickCallBack { id ->
            GoodsUtil.intentToGoodsDetail(
                requireContext(), id
            )
        }
        (headerView.findViewById<View>(R.id.home_explosive_product_rush_bar_banner) as Banner<HomeExplosiveProductRushBarBannerItem, HomeExplosiveProductRushBarBannerAdapter>).setAdapter(
            explosiveProductRushBarBannerAdapter
        )
        // Tapping a time slot selects it, shows the status label and clock only for the first
        // slot, and swaps the goods row to that slot's goods.
        killTimeAdapter = HomeKillTimeAdapter(ArrayList<HomeKillItem>())
        killTimeAdapter.setOnItemClickListener { adapter, view, position ->
            val killItem = adapter.getItem(position) as HomeKillItem?
            killItem!!.isSelected = true
            val isStart = position == 0
            (headerView.findViewById<View>(R.id.header_kill_status_tv) as TextView).setVisibility(
                if (isStart) View.VISIBLE else View.INVISIBLE
            )
            (headerView.findViewById<View>(R.id.header_kill_time_layout) as LinearLayout).setVisibility(
                if (isStart) View.VISIBLE else View.INVISIBLE
            )
            val size = killTimeAdapter.data.size
            // Clears every other slot. For example, tapping index 2 of four slots leaves only
            // index 2 selected and hides the clock, because only index 0 shows it.
            for (i in 0 until size) {
                val homeKillItem = killTimeAdapter.getItem(i)
                homeKillItem?.isSelected = i == position
            }
            killGoodsAdapter.setList(killItem.data)
            // The whole list is redrawn because the selection of several rows changed.
            killTimeAdapter.notifyDataSetChanged()
        }
        headerView.findViewById<RecyclerView>(R.id.header_kill_time_recyclerView)
            .setAdapter(killTimeAdapter)
        killGoodsAdapter = HomeKillGoodsAdapter(ArrayList())
        headerView.findViewById<RecyclerView>(R.id.header_kill_goods_recyclerView)
            .setAdapter(killGoodsAdapter)
        // Kill goods open their detail after the same login and approval check.
        killGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            if (LoginUtil.checkLoginAndApprovedStatus(
                    requireContext()
                )
            ) {
                GoodsUtil.intentToGoodsDetail(
                    requireContext(), TextUtil.replaceEmpty2(
                        killGoodsAdapter.getItem(position)?.id
                    )
                )
            }
        }
        (headerView.findViewById<TextView>(R.id.item_combination_title_tv)).setText(
            TextUtil.getHtmlTextview(
                "#D5351A",
                "优惠",
                "套餐",
                ""
            )
        )
        val linearLayoutManager = LinearLayoutManager(navigationActivity as Context)
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        (headerView.findViewById<View>(R.id.home_man_recyclerView) as RecyclerView).setLayoutManager(
            linearLayoutManager
        )
        // Starts empty; rows come from man.res in refreshUIByHomeIndexData.
        manGoodsAdapter = HomeCarManGoodsAdapter(ArrayList())
        headerView.findViewById<RecyclerView>(R.id.home_man_recyclerView).setAdapter(manGoodsAdapter)
        manGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            if (LoginUtil.checkLoginAndApprovedStatus(
                    requireContext()
                )
            ) {
                GoodsUtil.intentToGoodsDetail(
                    requireContext(), TextUtil.replaceEmpty2(
                        manGoodsAdapter.getItem(position)?.id
                    )
                )
            }
        }
        // The kill rows get their layout managers here, after their adapters were attached above.
        val layoutManager2 = LinearLayoutManager(navigationActivity as Context)
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL)
        (headerView.findViewById<View>(R.id.header_kill_time_recyclerView) as RecyclerView).setLayoutManager(
            layoutManager2
        )
        val layoutManager3 = LinearLayoutManager(navigationActivity as Context)
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL)
        (headerView.findViewById<View>(R.id.header_kill_goods_recyclerView) as RecyclerView).setLayoutManager(
            layoutManager3
        )
        // Created before its layout manager, then attached to the limited-sale row.
        limitGoodsAdapter = HomeLimitGoodsAdapter(ArrayList())
        val layoutManager4 = LinearLayoutManager(navigationActivity as Context)
        layoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL)
        (headerView.findViewById<View>(R.id.header_limit_goods_recyclerView) as RecyclerView).setLayoutManager(
            layoutManager4
        )
        headerView.findViewById<RecyclerView>(R.id.header_limit_goods_recyclerView)
            .setAdapter(limitGoodsAdapter)
        // Only for approved users: goods with quota_inventory above 0 open their detail, while
        // sold-out or missing items show a sold-out toast.
        limitGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            if (LoginUtil.checkLoginAndApprovedStatus(
                    requireContext()
                )
            ) {
                val data: HomeLimitGoodsDataItem? = limitGoodsAdapter.getItem(position)
                if (!ObjectUtils.isEmpty(data) && data!!.quota_inventory > 0) {
                    GoodsUtil.intentToGoodsDetail(
                        requireContext(), TextUtil.replaceEmpty2(
                            limitGoodsAdapter.getItem(position)?.id
                        )
                    )
                    return@setOnItemClickListener
                }
                ToastUtil.shortShow("亲，商品已经被抢光，下次早点来哦~")
            }
        }
        (headerView.findViewById<TextView>(R.id.item_pin_title_tv)).setText(
            TextUtil.getHtmlTextview(
                "#D5351A",
                "拼团",
                "优选",
                ""
            )
        )
        val linearLayoutManager1 = LinearLayoutManager(navigationActivity as Context)
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL)
        (headerView.findViewById<View>(R.id.header_pin_recyclerView) as RecyclerView).setLayoutManager(
            linearLayoutManager1
        )
        pinAdapter = HomePinGoodsAdapter(ArrayList())
        headerView.findViewById<RecyclerView>(R.id.header_pin_recyclerView)
            .setAdapter(pinAdapter)
        pinAdapter.setOnItemClickListener { adapter, view, position ->
            if (LoginUtil.checkLoginAndApprovedStatus(
                    requireContext()
                )
            ) {
                // The extra true marks the detail as opened from the group-buy row.
                GoodsUtil.intentToGoodsDetail(
                    requireContext(), TextUtil.replaceEmpty2(
                        pinAdapter.getItem(position)?.id
                    ), true
                )
            }
        }
        (headerView.findViewById<View>(R.id.home_third_banner) as ResizableImageView).setOnClickListener(this)

        //------------------------------------
        // 设置头部导航
        //------------------------------------
        val magicIndicatorHelper: FragmentContainerHelper = FragmentContainerHelper()
        val commonNavigator = CommonNavigator(requireActivity())
        commonNavigator.isAdjustMode = false
        // Count, titles and tab clicks all read homeTabContentItems when called, so this adapter
        // always reflects the latest list.
        navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return homeTabContentItems.size
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView? {
                val titleView = ScaleTransitionPagerTitleView(activity)
                // Title of the tab at this index, taken from the current tab list.
                titleView.setText(homeTabContentItems.get(i).title)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                titleView.setNormalColor(context.resources.getColor(R.color.text_gray_dark))
                titleView.setSelectedColor(context.resources.getColor(R.color.black))
                // A tap moves the indicator through the helper and shows that tab's articles in
                // the news row.
                titleView.setOnClickListener(View.OnClickListener { v ->
                    magicIndicatorHelper.handlePageSelected(i)
                    tabNewsAdapter.setList(homeTabContentItems.get(i).content)
                })
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // A 30 dp wide, 4 dp high line with 4 dp rounded corners. MODE_EXACTLY keeps that
                // width instead of matching the title.
                val indicator = MyIndicator(context)
                indicator.setRoundRadius(DisplayUtil.dp2px(4f).toFloat())
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setLineHeight(DisplayUtil.dp2px(4f).toFloat())
                indicator.setLineWidth(DisplayUtil.dp2px(30f).toFloat())
                indicator.setColors(
                    ContextCompat.getColor(context, R.color.main_color),
                    ContextCompat.getColor(context, R.color.pink_indicator)
                )
                return indicator
            }
        }
        commonNavigator.setAdapter(navigatorAdapter)
        (headerView.findViewById<View>(R.id.tab_magic_indicator) as MagicIndicator).setNavigator(
            commonNavigator
        )
        // Attaching the helper lets handlePageSelected in the tab click listener move this
        // indicator.
        magicIndicatorHelper.attachMagicIndicator(headerView.findViewById<MagicIndicator>(R.id.tab_magic_indicator))

        val tabNewsAdapterLayoutManager = LinearLayoutManager(navigationActivity as Context)
        tabNewsAdapterLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        (headerView.findViewById<View>(R.id.item_news_recyclerView) as RecyclerView).setLayoutManager(
            tabNewsAdapterLayoutManager
        )
        // Starts empty; filled with the first tab's content on refresh and swapped on tab taps.
        tabNewsAdapter = HomeNewsAdapter(ArrayList())
        headerView.findViewById<RecyclerView>(R.id.item_news_recyclerView)
            .setAdapter(tabNewsAdapter)
        tabNewsAdapter.setOnItemClickListener { adapter, view, position ->
            if (LoginUtil.checkLoginAndApprovedStatus(
                    requireContext()
                )
            ) {
                // Passes the article id under the "id" extra; the id may be null if the item is
                // missing.
                startActivity(
                    Intent(requireContext(), PromotionDetailActivity::class.java)
                        .putExtra("id", tabNewsAdapter.getItem(position)?.id)
                )
            }
        }

        headerView.findViewById<RecyclerView>(R.id.header_activity_recyclerView).setHasFixedSize(true)
        headerView.findViewById<RecyclerView>(R.id.header_activity_recyclerView)
            .setNestedScrollingEnabled(false)
        val manager: LinearLayoutManager = LinearLayoutManager(navigationActivity as Context)
        headerView.findViewById<RecyclerView>(R.id.header_activity_recyclerView)
            .setLayoutManager(manager)
        // Gets the host activity along with its empty list.
        activityListAdapter =
            HomeActivityListAdapter(navigationActivity, ArrayList())
        headerView.findViewById<RecyclerView>(R.id.header_activity_recyclerView)
            .setAdapter(activityListAdapter)
        (headerView.findViewById<View>(R.id.item_more_tv1) as TextView).setOnClickListener(this)
        (headerView.findViewById<View>(R.id.item_combination_more_tv) as TextView).setOnClickListener(this)
        (headerView.findViewById<View>(R.id.item_man_more_tv) as TextView).setOnClickListener(this)
        (headerView.findViewById<View>(R.id.item_pin_more_tv) as TextView).setOnClickListener(this)
        (headerView.findViewById<View>(R.id.item_explosive_product_rush_bar_tv) as TextView).setOnClickListener(this)
        (headerView.findViewById<View>(R.id.item_limit_more_tv) as TextView).setOnClickListener(this)
        // Live rows are set up last, once headerView exists.
        initLive()
    }

    /**
     * Live rooms open directly on tap with no login check. The "more" link goes to onClick.
     */
    private fun initLive() {
        headerView.findViewById<TextView>(R.id.btn_live_more).setOnClickListener(this)
        mListAdapter = HomeLiveListAdapter(ArrayList<LiveDataItem>()) //直播
        headerView.findViewById<RecyclerView>(R.id.rv_live).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        headerView.findViewById<RecyclerView>(R.id.rv_live).setHasFixedSize(true)
        headerView.findViewById<RecyclerView>(R.id.rv_live).setNestedScrollingEnabled(false)
        headerView.findViewById<RecyclerView>(R.id.rv_live).adapter = mListAdapter
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as LiveDataItem
            HomeLiveUtil.toLiveRoom(item, requireContext())
        }
    }

    override fun initViews() {
        // The placeholder at the top of the bar is set to the height reported by PropertyUtils.
        val notifyHeight: Int = PropertyUtils.getNoticeHeight(requireActivity())
        ConverUtils.setViewHeight(mViewBinding.homeTopBarViews.homeNotifyBarHeight, notifyHeight)
        // Must come before the grid adapter is built, since the header view it creates is added to
        // that adapter.
        initHeaderView()
        mViewBinding.homeRecyclerView.setHasFixedSize(true)
        mViewBinding.homeRecyclerView.setNestedScrollingEnabled(false)
        // The grid's column count comes from ScreenUtil with these two fixed arguments and the
        // current screen.
        val spanCount = ScreenUtil.getRealHorizontalSpanCount(177, 6, requireContext())
        mViewBinding.homeRecyclerView.setLayoutManager(
            GridLayoutManager(
                navigationActivity as Context,
                spanCount
            )
        )

        likeGoodsAdapter = HomeLikeGoodsListAdapter(ArrayList())
        likeGoodsAdapter.addChildClickViewIds(R.id.item_like_car_img, R.id.item_home_like_layout)
        // Adds the header only if the adapter has none.
        if (!likeGoodsAdapter.hasHeaderLayout()) {
            likeGoodsAdapter.addHeaderView(headerView)
        }
        mViewBinding.homeRecyclerView.setAdapter(likeGoodsAdapter)
        // Child taps split by view id: the item body opens goods detail, while the cart icon opens
        // the add-to-cart dialog with this item at count 0. Both require login and approval.
        likeGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = likeGoodsAdapter.getItem(position)
            val id = TextUtil.replaceEmpty2(item?.id)
            when (view.getId()) {
                R.id.item_home_like_layout -> if (LoginUtil.checkLoginAndApprovedStatus(
                        requireContext()
                    )
                ) {
                    GoodsUtil.intentToGoodsDetail(requireContext(), id)
                }

                R.id.item_like_car_img -> if (LoginUtil.checkLoginAndApprovedStatus(
                        requireContext()
                    )
                ) {
                    GoodsUtils.showAddToCarDialog(
                        requireActivity(), cartModel, viewLifecycleOwner,
                        GoodsSelectCountDialogData.getRealData(item, 0)
                    )
                }
            }
        }

        mViewBinding.homeTopBarViews.homeClassifyTv.setOnClickListener(this)
        mViewBinding.homeTopBarViews.searchTv.setOnClickListener(this)
        mViewBinding.homeTopBarViews.scanCode.setOnClickListener(this)
        mViewBinding.homeTopBarViews.homeSinginTv.setOnClickListener(this)
        mViewBinding.homeTopBarViews.homeMessageTv.setOnClickListener(this)
        mViewBinding.homeTopBarViews.llQiehuan.setOnClickListener(this)
        // Kept off until the first recommendation result sets canMore.
        mViewBinding.homeSmartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.homeSmartRefreshLayout.setOnRefreshListener { refreshLayout ->
            checkLoginAndLoadHomeData()
        }
        // Asks for the next page and holds the footer for the call's elapsed time, but at least
        // 1000 ms. For example, 3 ms becomes 1000 and 1500 stays 1500.
        mViewBinding.homeSmartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            val startTime = System.currentTimeMillis()
            loadSpeedRecommendData(1)
            val endTime = System.currentTimeMillis()
            val time = (endTime - startTime).toInt()
            refreshLayout.finishLoadMore(if (time <= 1000) 1000 else time)
        }
        // 首页滚动监听
        mViewBinding.homeRecyclerView.addOnScrollListener(object : OnRecyclerViewScrollListener() {
            // Transparent top bar while the grid is at the top, solid red once it has scrolled.
            override fun onTop() {
                mViewBinding.homeTopBarViews.barLayout.setBackgroundResource(R.color.transparent)
            }

            override fun onBottom() {}
            override fun onOther() {
                mViewBinding.homeTopBarViews.barLayout.setBackgroundResource(R.color.color_red)
            }
        })
    }

    /**
     * Draws the cached payload at once as a cache-only pass, then requests fresh data. User info
     * is fetched only when already logged in.
     */
    override fun initData() {
        val isLogin = LoginUtil.isLogin()
        refreshUIByHomeIndexData(HomeDataUtil.cacheData, isLogin, true)
        checkLoginAndLoadHomeData()
        if (isLogin) {
            getUserInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        // Events without a type are ignored entirely, so the uid is not updated for them.
        if (TextUtil.isNull(event.str)) return
        val uid = event.uid
        if (TextUtil.isNotNull(uid)) {
            // The event's uid wins. Otherwise the saved user id is used, turned into a non-null
            // string.
            homeViewModel.uid = uid
        } else {
            homeViewModel.uid = TextUtil.replaceEmpty2(MyApplication.basePreferences.userID)
        }
        val type = event.str
        // TYPE00 loads the guest page, TYPE01 and TYPE02 re-check login, TYPE03 clears the
        // logged-in state first and then loads the guest page. Other types only update the uid.
        if (type == RefreshEvent.TYPE00) {
            getUnLoginIndexList()
            return
        }
        if (type == RefreshEvent.TYPE01 || type == RefreshEvent.TYPE02) {
            checkLoginAndLoadHomeData()
            return
        }
        if (type == RefreshEvent.TYPE03) {
            onQuitLogin()
            getUnLoginIndexList()
            return
        }
    }

    /**
     * Another screen's request for more recommendations; it loads the next page only while the
     * server reports more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: HomeLikeEvent) {
        if (homeViewModel.canMore) {
            loadSpeedRecommendData(1)
        }
    }

    /**
     * Resets view model state, clears the grid, hides login-only sections and stops all timers
     * before updating the title, so nothing from the old account ticks on.
     */
    private fun onQuitLogin() {
        homeViewModel.resetData()
        likeGoodsAdapter.setList(null)
        resetLoginUI()
        stopCutDownTime()
        refreshUIByGussLike()
    }

    /**
     * Hides the three sections drawn only on the logged-in path: VIP, live and burst rush bar.
     */
    private fun resetLoginUI() {
        (headerView.findViewById<View>(R.id.header_vip_views) as LinearLayout).setVisibility(View.GONE) //会员等级
        (headerView.findViewById<View>(R.id.header_live_views) as LinearLayout).setVisibility(View.GONE) //直播平台
        (headerView.findViewById<View>(R.id.header_explosive_product_rush_bar_layout) as LinearLayout).setVisibility(
            View.GONE
        ) //爆品抢购
    }

    /**
     * The "guess you like" title is hidden when the grid is empty or the online flag from the last
     * payload is set.
     */
    private fun refreshUIByGussLike() {
        (headerView.findViewById<View>(R.id.guess_u_like_title_views) as LinearLayout).setVisibility(
            if ((ObjectUtils.isEmpty(likeGoodsAdapter.data)
                        || homeViewModel.isOnline)
            ) View.GONE else View.VISIBLE
        )
    }


    override fun onClick(v: View) {
        when (v.id) {
            // The two ad images use the items stored in the view model by the last refresh, and
            // only for approved users.
            R.id.home_second_banner -> if (LoginUtil.checkLoginAndApprovedStatus(requireContext())) {
                HomeIntentUtil.intentByBannerType(
                    requireActivity(),
                    homeViewModel.up
                )
            }

            R.id.home_third_banner -> if (LoginUtil.checkLoginAndApprovedStatus(requireContext())) {
                HomeIntentUtil.intentByBannerType(
                    requireActivity(),
                    homeViewModel.down
                )
            }

            else -> HomeIntentUtil.clickById(requireActivity(), this, v.id)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // PermissionGen dispatches the result to the method annotated with the matching request
        // code, such as onCamera.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    @PermissionSuccess(requestCode = 101)
    fun onCamera() {
        // Runs once permission for request code 101 is granted; the scanner opens only for
        // approved users.
        if (LoginUtil.checkLoginAndApprovedStatus(requireContext())) {
            startActivityForResult(
                Intent(requireActivity() as Context?, ScanActivity::class.java), 200
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 15613 is handled, whatever the request code. The scanned text in
        // "scan_result" is passed on when present.
        if (resultCode == 15613) {
            if (data == null) return
            val content = data.getStringExtra("scan_result")
            if (content != null) {
                HomeIntentUtil.disposeScanResult(requireActivity(), content)
            }
        }
    }

    override fun onDestroyView() {
        // Unregistered before super so no event reaches the fragment after its view is gone, and
        // timers are stopped so ticks no longer write into headerView.
        EventBus.getDefault().unregister(this)
        stopCutDownTime()
        super.onDestroyView()
    }

    /**
     * Disposes each timer that was ever started. The fields keep their disposed handles until a
     * setter replaces them.
     */
    private fun stopCutDownTime() {
        if (explosiveProductRushBarDisposable != null) {
            explosiveProductRushBarDisposable?.dispose()
        }
        if (killDisposable != null) {
            killDisposable?.dispose()
        }
        if (limitDisposable != null) {
            limitDisposable?.dispose()
        }
        if (vipDisposable != null) {
            vipDisposable?.dispose()
        }
    }

    /**
     * 限时抢购倒计时
     * @param cutdownTime
     */
    private fun setLitmitCutdownTime(cutdownTime: Long) {
        // Zero or negative times start nothing, and an earlier limit timer keeps running in that
        // case.
        if (cutdownTime <= 0) {
            Log.e("setLitmitCutdownTime", "cutdownTime=" + cutdownTime)
            return
        }
        if (limitDisposable != null) {
            limitDisposable?.dispose()
        }
        // intervalRange emits 0 to cutdownTime-1, the first at once and then one per second, so
        // remainTime runs from cutdownTime down to 1. observeOn moves each tick to the main thread
        // before the views are touched.
        limitDisposable =
            Flowable.intervalRange(0, cutdownTime, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { aLong ->
                    // 每秒刷新剩余时间
                    val remainTime = cutdownTime - aLong
                    // Splits seconds into fields. For example, 90061 gives day 1, hour 1, minute
                    // 1, second 1, shown as 01 01 01 01; the day fields hide when the day is 0.
                    val day = remainTime / (24 * 60 * 60)
                    val hour = remainTime % (24 * 60 * 60) / (60 * 60)
                    val minute = remainTime % (60 * 60) / 60
                    val second = remainTime % 60
                    (headerView.findViewById<View>(R.id.header_limit_d_tv) as TextView).setVisibility(
                        if (day > 0) View.VISIBLE else View.GONE
                    )
                    (headerView.findViewById<View>(R.id.header_limit_d_tv2) as TextView).setVisibility(
                        if (day > 0) View.VISIBLE else View.GONE
                    )
                    (headerView.findViewById<View>(R.id.header_limit_d_tv) as TextView).setText(String.format("%02d", day))
                    (headerView.findViewById<View>(R.id.header_limit_h_tv) as TextView).setText(String.format("%02d", hour))
                    (headerView.findViewById<View>(R.id.header_limit_m_tv) as TextView).setText(String.format("%02d", minute))
                    (headerView.findViewById<View>(R.id.header_limit_s_tv) as TextView).setText(String.format("%02d", second))
                }
                .doOnComplete {
                    (headerView.findViewById<View>(R.id.header_limit_d_tv) as TextView).setVisibility(
                        View.VISIBLE
                    )
                    (headerView.findViewById<View>(R.id.header_limit_d_tv2) as TextView).setVisibility(
                        View.VISIBLE
                    )
                    (headerView.findViewById<View>(R.id.header_limit_d_tv) as TextView).setText("00")
                    (headerView.findViewById<View>(R.id.header_limit_h_tv) as TextView).setText("00")
                    (headerView.findViewById<View>(R.id.header_limit_m_tv) as TextView).setText("00")
                    (headerView.findViewById<View>(R.id.header_limit_s_tv) as TextView).setText("00")
                    // When the sale ends, the home data is requested again, which redraws the
                    // sections and restarts timers with new end times.
                    checkLoginAndLoadHomeData()
                    limitDisposable?.dispose()
                }.subscribe()
    }

    /**
     * 爆品抢购倒计时
     * @param cutdownTime
     */
    private fun setExplosiveProductRushBarCutdownTime(cutdownTime: Long) {
        // Same tick logic as the limit timer, but completion only zeroes the fields and does not
        // reload the page.
        if (cutdownTime <= 0) {
            Log.e("setExplosiveProductRushBarCutdownTime", "cutdownTime=" + cutdownTime)
            return
        }
        if (explosiveProductRushBarDisposable != null) {
            explosiveProductRushBarDisposable?.dispose()
        }
        explosiveProductRushBarDisposable =
            Flowable.intervalRange(0, cutdownTime, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { aLong ->
                    // 每秒刷新剩余时间
                    val remainTime = cutdownTime - aLong
                    // For example, 3725 seconds gives day 0, hour 1, minute 2, second 5, and the
                    // day fields are hidden.
                    val day = remainTime / (24 * 60 * 60)
                    val hour = remainTime % (24 * 60 * 60) / (60 * 60)
                    val minute = remainTime % (60 * 60) / 60
                    val second = remainTime % 60
                    (headerView.findViewById<View>(R.id.header_explosive_d_tv) as TextView).setVisibility(
                        if (day > 0) View.VISIBLE else View.GONE
                    )
                    (headerView.findViewById<View>(R.id.header_explosive_d_tv2) as TextView).setVisibility(
                        if (day > 0) View.VISIBLE else View.GONE
                    )
                    (headerView.findViewById<View>(R.id.header_explosive_d_tv) as TextView).setText(String.format("%02d", day))
                    (headerView.findViewById<View>(R.id.header_explosive_h_tv) as TextView).setText(String.format("%02d", hour))
                    (headerView.findViewById<View>(R.id.header_explosive_m_tv) as TextView).setText(String.format("%02d", minute))
                    (headerView.findViewById<View>(R.id.header_explosive_s_tv) as TextView).setText(String.format("%02d", second))
                }
                .doOnComplete {
                    (headerView.findViewById<View>(R.id.header_explosive_d_tv) as TextView).setVisibility(
                        View.VISIBLE
                    )
                    (headerView.findViewById<View>(R.id.header_explosive_d_tv2) as TextView).setVisibility(
                        View.VISIBLE
                    )
                    (headerView.findViewById<View>(R.id.header_explosive_d_tv) as TextView).setText("00")
                    (headerView.findViewById<View>(R.id.header_explosive_h_tv) as TextView).setText("00")
                    (headerView.findViewById<View>(R.id.header_explosive_m_tv) as TextView).setText("00")
                    (headerView.findViewById<View>(R.id.header_explosive_s_tv) as TextView).setText("00")
                    // Disposes its own handle once the final zeros are shown.
                    explosiveProductRushBarDisposable?.dispose()
                }.subscribe()
    }

    /**
     * 秒杀抢购倒计时
     * @param cutdownTime
     */
    private fun setKillCutdownTime(cutdownTime: Long) {
        // Zero or negative values start no timer and leave any running kill timer alone.
        if (cutdownTime <= 0) {
            Log.e("setKillCutdownTime", "cutdownTime=" + cutdownTime)
            return
        }
        if (killDisposable != null) {
            killDisposable?.dispose()
        }
        killDisposable =
            Flowable.intervalRange(0, cutdownTime, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { aLong ->
                    // 每秒刷新剩余时间
                    val remainTime = cutdownTime - aLong
                    // No day field: hours are not wrapped, so 90061 seconds shows 25:01:01.
                    val hour = remainTime / (60 * 60)
                    val minute = remainTime % (60 * 60) / 60
                    val second = remainTime % 60
                    (headerView.findViewById<View>(R.id.header_kill_h_tv) as TextView).setText(String.format("%02d", hour))
                    (headerView.findViewById<View>(R.id.header_kill_m_tv) as TextView).setText(String.format("%02d", minute))
                    (headerView.findViewById<View>(R.id.header_kill_s_tv) as TextView).setText(String.format("%02d", second))
                }
                .doOnComplete {
                    (headerView.findViewById<View>(R.id.header_kill_h_tv) as TextView).setText("00")
                    (headerView.findViewById<View>(R.id.header_kill_m_tv) as TextView).setText("00")
                    (headerView.findViewById<View>(R.id.header_kill_s_tv) as TextView).setText("00")
                    // The end of a kill countdown reloads the home data, so the next slot's status
                    // and time come from the server.
                    checkLoginAndLoadHomeData()
                    killDisposable?.dispose()
                }.subscribe()
    }

    /**
     * 会员过期倒计时
     * @param cutdownTime
     */
    private fun setVipCutDownTime(cutdownTime: Long) {
        // Counts down member time left, with no reload at the end.
        if (cutdownTime <= 0) {
            Log.e("setVipCutDownTime", "cutdownTime=" + cutdownTime)
            return
        }
        if (vipDisposable != null) {
            vipDisposable?.dispose()
        }
        vipDisposable =
            Flowable.intervalRange(0, cutdownTime, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { aLong ->
                    // 每秒刷新剩余时间
                    val remainTime = cutdownTime - aLong
                    // The day is shown unpadded while the other fields use two digits, so 90061
                    // shows 1 day 01:01:01.
                    val day = remainTime / (24 * 60 * 60)
                    val hour = remainTime % (24 * 60 * 60) / (60 * 60)
                    val minute = remainTime % (60 * 60) / 60
                    val second = remainTime % 60
                    (headerView.findViewById<View>(R.id.tv_day) as TextView).setText(day.toString())
                    (headerView.findViewById<View>(R.id.tv_h) as TextView).setText(String.format("%02d", hour))
                    (headerView.findViewById<View>(R.id.tv_m) as TextView).setText(String.format("%02d", minute))
                    (headerView.findViewById<View>(R.id.tv_s) as TextView).setText(String.format("%02d", second))
                }
                .doOnComplete {
                    (headerView.findViewById<View>(R.id.tv_day) as TextView).setText("0")
                    (headerView.findViewById<View>(R.id.tv_h) as TextView).setText("00")
                    (headerView.findViewById<View>(R.id.tv_m) as TextView).setText("00")
                    (headerView.findViewById<View>(R.id.tv_s) as TextView).setText("00")
                    // Completion shows 0 days and 00:00:00, then disposes the handle.
                    vipDisposable?.dispose()
                }.subscribe()
    }
}
