/*
 * Shows a paged list of limited-time flash-sale goods with a search box and a countdown for the
 * sale's remaining time. Every load goes through getListData, which sets keywords and page on the
 * view model, calls homeCategoryPost, and in its observer fills or extends the adapter, toggles
 * load-more and restarts the countdown. When the keyword is empty, the page, has-more flag and
 * items are cached on the view model, so resetData can restore the unfiltered list without a
 * request once the search box is cleared.
 */
package com.lc.yaosubao.module_mall.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.LimitBuyGoodsListAdapter
import com.lc.yaosubao.databinding.ActivityBuyingMoreBinding
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.module_mall.viewmodel.LimitBuyingMoreModel
import com.lc.yaosubao.utils.MoreTextCountDown
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class LimitBuyingMoreActivity :BaseActivity<ActivityBuyingMoreBinding>() {

    /**
     * Holds the state shared across loads: keywords, page, isHasMore and the initPage,
     * initIsHasMore and initList cache of the unfiltered list.
     */
    val mViewModel: LimitBuyingMoreModel by viewModels()
    private lateinit var listAdapter: LimitBuyGoodsListAdapter
    /**
     * Built once in initView and attached whenever a response leaves the adapter with no items.
     */
    private lateinit var emptyView : View
    override fun getViewBinding(): ActivityBuyingMoreBinding {
        return ActivityBuyingMoreBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName(getString(R.string.limit_buy), R.color.white)
        setLeftButtonImg(R.mipmap.back_arrow_white)
        setTitleBackground(R.color.pink_bg)
        setSearchShowWithTitle()
        setSearchHint("请输入药品名称")
        initView()
        initData()
    }

    private fun initView() {
        searchEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Clearing the search text brings back the unfiltered list at once, without
                // waiting for a search action.
                if (TextUtil.isNull(editable.toString())) {
                    resetData()
                }
            }
        })
        searchEt?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search restarts at page 1 and shows the loading dialog.
                getListData(true, 0)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        findViewById<TextView>(R.id.search_btn).setOnClickListener { getListData(true, 0) }
        emptyView = setEmptyView(0, "暂无" + getString(R.string.limit_buy), true)
        mViewBinding.smartRefresh.baseRecyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = LimitBuyGoodsListAdapter(mutableListOf())
        mViewBinding.smartRefresh.baseRecyclerView.adapter = listAdapter
        listAdapter.setOnItemClickListener { adapter, view, position ->

            val item = listAdapter.getItem(position)
            // An item opens its details only while quota_inventory is above zero; otherwise
            // control falls through to the sold-out toast.
            if (!ObjectUtils.isEmpty(item) && (item?.quota_inventory!! > 0)){
                val id = TextUtil.replaceEmpty2(item.id)
                GoodsUtil.intentToGoodsDetail(this,id)
                return@setOnItemClickListener
            }

            ToastUtil.shortShow("亲，商品已经被抢光，下次早点来哦~")
        }
        // Load-more stays off until a response reports further pages.
        mViewBinding.smartRefresh.baseSmartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefresh
            .baseSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Advances one page and keeps the current keywords, with no loading dialog.
                    getListData(false, 1)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh reloads page 1 with isShow false, so only the refresh header
                    // shows progress.
                    getListData( false, 0)
                }
            })
    }

    private fun initData() {
        getListData( true, 0)
    }
    /**
     * @param type 0 请求刷新 1刷新加载
     */
    private fun getListData( isShow: Boolean, type: Int) {
        // Only a first-page request reads the search text, so load-more keeps the filter of the
        // pages already shown.
        // Type 0 restarts at page 1; any other type advances one page.
        if (type == 0) {
            mViewModel.keywords = searchEt?.text.toString().trim()
            mViewModel.page = 1
        } else {
            mViewModel.page = mViewModel.page + 1
        }
        if (isShow)
            DialogLoadingUtils.showLoading(this)

        // Each call observes the LiveData returned by homeCategoryPost, with this activity as the
        // lifecycle owner.
        val data = mViewModel.homeCategoryPost()
        data.observe(this, Observer { it ->
            DialogLoadingUtils.cancel()
            it?.let {

                //限时抢购剩余时间
                MoreTextCountDown.getINSTANCE().startTimer(
                    mViewBinding.timeViews.tvDay,
                    mViewBinding.timeViews.tvHour,
                    mViewBinding.timeViews.tvMinute,
                    mViewBinding.timeViews.tvSecond,
                    mViewBinding.timeViews.statusTv,
                    it.residueTime
                )
                val page = it.info.current_page
                val total = it.info.total
                // For example, current_page 2, per_page 10 and total 25 give 20 < 25, so load-more
                // stays on; on page 3, 30 < 25 is false and it turns off.
                mViewModel.isHasMore = page * it.info.per_page < total
                mViewBinding.smartRefresh.baseSmartRefreshLayout.setEnableLoadMore(mViewModel.isHasMore)
                if (type == 0) {
                    listAdapter.setList(it.info.data)
                } else {
                    listAdapter.addData(it.info.data)
                }

                // Only unfiltered results are cached; a type 0 load clears the cache first, while
                // load-more appends to it, so initList mirrors the list shown.
                if (TextUtil.isNull(mViewModel.keywords)) {
                    mViewModel.initPage = this.mViewModel.page
                    mViewModel.initIsHasMore = this.mViewModel.isHasMore
                    if (type == 0)
                        mViewModel.initList.clear()
                    mViewModel.initList.addAll(it.info.data)
                }
            }

            // A failed load-more rolls the page back, so the next attempt requests the same page
            // again.
            if (it == null && type != 0) {
                mViewModel.page = mViewModel.page - 1
            }
            mViewBinding.timeViews.timeViews.visibility = View.VISIBLE
            // Both finish calls run on every response, including null, so neither the refresh nor
            // the load-more indicator keeps spinning.
            mViewBinding.smartRefresh.baseSmartRefreshLayout.finishRefresh()
            mViewBinding.smartRefresh.baseSmartRefreshLayout.finishLoadMore()
            // With no items, the list is cleared to null and the empty view is shown in its place.
            if (listAdapter.data.size == 0) {
                listAdapter.setList(null)
                listAdapter.setEmptyView(emptyView)
            }
        })
    }

    /**
     * Restores keywords, page, has-more and items from the cache without a request; if nothing is
     * cached yet, it fetches page 1 with the loading dialog.
     */
    fun resetData() {
        if (ObjectUtils.isNotEmpty(mViewModel.initList)) {
            mViewModel.keywords = ""
            mViewModel.page = (mViewModel.initPage)
            mViewModel.isHasMore = (mViewModel.initIsHasMore)
            mViewBinding.smartRefresh.baseSmartRefreshLayout.setEnableLoadMore(mViewModel.isHasMore)
            listAdapter.setList(mViewModel.initList)
        } else {
            getListData(true, 0)
        }
    }
}
