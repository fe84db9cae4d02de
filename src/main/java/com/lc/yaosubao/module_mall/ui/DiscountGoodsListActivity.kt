/*
 * Shows a searchable, paged list of discounted goods under a banner header, with paging state held
 * in a view model. Opening the screen, the keyboard search action, the search button,
 * pull-to-refresh, load-more and a LiveDataBus load-more event all go through getListData.
 * getListData sets the page, observes the view model's request, and then replaces or appends rows.
 * Results loaded with an empty keyword are also copied into the view model's init fields, so
 * resetData can bring the unfiltered list back without a request. initViews must run before
 * initData, because the first load uses the lateinit adapters.
 */
package com.lc.yaosubao.module_mall.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.banner.ImageNetAdapter
import com.lc.yaosubao.databinding.ActivityDiscountGoodsListLayoutBinding
import com.lc.yaosubao.eventbus.LiveDataBus
import com.lc.yaosubao.module_mall.adapter.DiscountGoodsListAdapter
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.module_mall.viewmodel.DiscountGoodsListModel
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

class DiscountGoodsListActivity : BaseActivity<ActivityDiscountGoodsListLayoutBinding>() {

    /**
     * Holds page, keywords, isHasMore and the cached unfiltered list that getListData and
     * resetData share.
     */
    val mViewModel: DiscountGoodsListModel by viewModels()

    private lateinit var headerView: View
    private lateinit var bannerAdapter: ImageNetAdapter

    private lateinit var listAdapter: DiscountGoodsListAdapter
    /**
     * Shown as the list footer only while the adapter has no rows.
     */
    private lateinit var emptyView: View

    override fun getViewBinding(): ActivityDiscountGoodsListLayoutBinding {
        return ActivityDiscountGoodsListLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("优惠套餐", R.color.white)
        setLeftButtonImg(R.mipmap.back_arrow_white)
        setTitleBackground(R.drawable.gradient_orange)
        setSearchShowWithTitle()
        setSearchHint("请输入商品名称")
        initViews()
        initData()
    }

    private fun initViews() {
        searchEt?.let { it ->
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // Typing never searches by itself; only emptying the box acts, and resetData then
                // restores the unfiltered list.
                override fun afterTextChanged(s: Editable) {
                    if (TextUtil.isNull(s.toString())) {
                        resetData()
                    }
                }
            })
        }

        searchEt?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getListData(true, 0)
                // Returning true consumes the search action; any other editor action returns false
                // and is left to default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        findViewById<TextView>(R.id.search_btn).setOnClickListener {
            getListData(true, 0)
        }

        val context = this@DiscountGoodsListActivity
        val inflater = LayoutInflater.from(context)
        headerView = inflater.inflate(R.layout.header_banner_view, null)
        val headerBanner: Banner<com.lc.yaosubao.entity.VideoBannerItem, ImageNetAdapter>? = headerView?.findViewById(R.id.header_banner)
        bannerAdapter = ImageNetAdapter(context, mutableListOf())
        // The !! throws if header_banner is missing from the inflated header layout.
        headerBanner!!.setIndicator(CircleIndicator(context))
        headerBanner.isAutoLoop(true)
        headerBanner.setAdapter(bannerAdapter)

        emptyView = setEmptyView(0, "暂无优惠商品哦 去逛逛其他吧~", true)

        mViewBinding.discountRecyclerView.layoutManager = LinearLayoutManager(context)
        listAdapter = DiscountGoodsListAdapter(mutableListOf())
        mViewBinding.discountRecyclerView.adapter = listAdapter

        // Prevents the same banner header from being added twice.
        if (!listAdapter.hasHeaderLayout()) {
            listAdapter.addHeaderView(headerView)
        }

        listAdapter.setOnItemClickListener { adapter, _, position ->
            GoodsUtil.intentToDiscountPackageDetail(this@DiscountGoodsListActivity, TextUtil.replaceEmpty2(listAdapter.getItem(position).id))
        }

        // Load-more stays off until a response reports further pages.
        mViewBinding.discountSmartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.discountSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshlayout: RefreshLayout) {
                getListData(false, 0)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                getListData(false, 1)
            }
        })
    }

    private fun initData() {

        mViewModel.isIds = TextUtil.replaceEmpty2(intent.getStringExtra("NORMAL_PARAMS"))

        // Events that arrive while isHasMore is false are ignored, so nothing is requested past
        // the last page.
        LiveDataBus.getInstance().discountGoodsListLoadMore.observe(this) {
            LogUtils.e("加载更多了" + "+" + mViewModel.page)
            if (mViewModel.isHasMore) {
                getListData(false, 1)
            }
        }

        getListData(true, 0)
    }

    private fun getListData(isShow: Boolean, type: Int) {
        // The search text is read only when a first page is requested, so load-more pages keep the
        // same filter as the first page.
        // Type 0 restarts at page 1. Any other type advances the page before the request is sent.
        if (type == 0) {
            mViewModel.keywords = searchEt?.text.toString().trim()
            mViewModel.page = 1
        } else {
            mViewModel.page++
        }

        if (isShow) {
            DialogLoadingUtils.showLoading(this@DiscountGoodsListActivity)
        }
        // Each call observes the LiveData returned by this request, tied to the activity's
        // lifecycle; type is captured so the callback knows whether to replace or append.
        mViewModel.discountGoodsList().observe(this@DiscountGoodsListActivity) {
            DialogLoadingUtils.cancel()
            if (it != null) {
                // With current_page 2, per_page 10 and total 25, 20 < 25 gives true; at page 3, 30
                // < 25 gives false and load-more is disabled.
                mViewModel.isHasMore = it.data.current_page * it.data.per_page < it.data.total
                mViewBinding.discountSmartRefreshLayout.setEnableLoadMore(mViewModel.isHasMore)

                // An empty banner list leaves the current banners in place.
                if (ObjectUtils.isNotEmpty(it.banner)) {
                    bannerAdapter.setList(it.banner)
                }

                if (type == 0) {
                    listAdapter.setList(it.data.data)
                } else {
                    listAdapter.addData(it.data.data)
                }

                // Only unfiltered results are cached; a first page clears the cache and later
                // pages append, so initList mirrors the unfiltered adapter rows.
                if (TextUtil.isNull(mViewModel.keywords)) {
                    mViewModel.initPage = mViewModel.page
                    mViewModel.initIsHasMore = mViewModel.isHasMore
                    if (type == 0) {
                        mViewModel.initList.clear()
                    }
                    mViewModel.initList.addAll(it.data.data)
                }
            } else if (type != 0) {
                // A failed next-page request undoes the increment, so a retry asks for the same
                // page.
                mViewModel.page--
            }

            // Both are called because this callback cannot tell whether a refresh or a load-more
            // indicator is running.
            mViewBinding.discountSmartRefreshLayout.finishRefresh()
            mViewBinding.discountSmartRefreshLayout.finishLoadMore()

            // When the list is empty, the empty view is attached once as a footer; otherwise any
            // footer is removed.
            if (listAdapter.data.size == 0) {
                listAdapter.setList(null)
                if (!listAdapter.hasFooterLayout()) {
                    listAdapter.setFooterView(emptyView)
                }
            } else {
                listAdapter.removeAllFooterView()
            }
        }
    }

    /**
     * 重置列表
     */
    fun resetData() {
        // With no cached rows, this falls back to a fresh first-page request, which reads the
        // now-empty search text as its keyword.
        if (ObjectUtils.isNotEmpty(mViewModel.initList)) {
            mViewModel.keywords = ""
            // Page and isHasMore are restored with the list, so the next load-more continues after
            // the cached pages.
            mViewModel.page = mViewModel.initPage
            mViewModel.isHasMore = mViewModel.initIsHasMore
            mViewBinding.discountSmartRefreshLayout.setEnableLoadMore(mViewModel.isHasMore)
            listAdapter.setList(mViewModel.initList)
            listAdapter.removeAllFooterView()
        } else {
            getListData(true, 0)
        }
    }
}
