/*
 * Runs the search screen: it shows hot-search tags and the stored query history until a search
 * runs, then shows goods or shop results in a refreshable list. The view model's isSearchGoods
 * flag decides which endpoint, which history store, which adapter and which empty view each step
 * uses. Its isShowHistory flag, applied by refreshUIByStatus, decides which of the two containers
 * is visible. Every query goes through getListData, which resets or advances the view model's
 * page, observes the returned LiveData, and then either replaces or appends rows. initView must
 * run before initData, because the observers in initData use hotAdapter and the header views that
 * initView builds.
 */
package com.lc.yaosubao.module_mall.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.SeachListAdapter
import com.lc.yaosubao.adapter.basequick.SearchHotAdapter
import com.lc.yaosubao.adapter.basequick.SearchShopListAdapter
import com.lc.yaosubao.databinding.ActivitySearchBinding
import com.lc.yaosubao.entity.SearchGoodsItem
import com.lc.yaosubao.eventbus.LiveDataBus
import com.lc.yaosubao.module_home.viewmodel.CartModel
import com.lc.yaosubao.module_mall.adapter.SearchResultGoodsAdapter
import com.lc.yaosubao.module_mall.bean.HotSearchResult
import com.lc.yaosubao.module_mall.bean.SearchGoodsListResult
import com.lc.yaosubao.module_mall.bean.SearchShopResult
import com.lc.yaosubao.module_mall.dialog.GoodsSelectCountDialogData
import com.lc.yaosubao.module_mall.utils.GoodsUtils
import com.lc.yaosubao.module_mall.viewmodel.SearchModel
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.FlowRecyclerView
import com.lc.yaosubao.views.SearchTypePop
import com.library.flowlayout.FlowLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SearchActivity : BaseActivity<ActivitySearchBinding>(), View.OnClickListener {
    /**
     * Holds the keyword, page, category and display flags that every method here reads and writes,
     * so it is the single shared state of the screen.
     */
    val mViewModel: SearchModel by viewModels()
    private val cartModel: CartModel by viewModels()
    private var historyTitleLayout: LinearLayout? = null
    private var hotList: FlowRecyclerView? = null
    private var listAdapter: SeachListAdapter? = null
    private var goodsListAdapter: SearchResultGoodsAdapter? = null
    private var shopListAdapter: SearchShopListAdapter? = null
    private var hotAdapter: SearchHotAdapter? = null
    private var deleteIcon: ImageView? = null
    /**
     * Inflated once and added as the header of the history list; hotList, deleteIcon and
     * historyTitleLayout are looked up inside it, so each stays null if the layout lacks that id.
     */
    private var headerView: View? = null
    /**
     * Used by checkEmpty when a goods search returns no rows; emptyView2 is the one used for shop
     * searches.
     */
    private var emptyView: View? = null
    private var emptyView2: View? = null

    override fun getViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.searchTypeView -> selectSearchType()
            // Clears only the history of the current search type, then reloads it so the header
            // title hides.
            R.id.header_delete_img -> {
                if (mViewModel.isSearchGoods) {
                    MyApplication.basePreferences.clearHistory()
                } else {
                    MyApplication.basePreferences.clearUndertakingHistory()
                }
                loadHistory()
            }
            // Records the typed text and runs a fresh page-1 search.
            R.id.search_btn -> {
                putHistory(mViewBinding.searchEdit.editableText.toString())
                getListData(false, 0)
            }
            else -> {}
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }


    private fun initView() {
        // A load-more event from the bus asks for the next page only when the last response
        // reported more pages.
        LiveDataBus.getInstance().goodsListLoadMore.observe(this) {
            LogUtils.e("加载更多了+" + mViewModel.page)
            if (mViewModel.isHasMore) {
                getListData(false, 1)
            }
        }

        mViewBinding.searchEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Emptying the box runs a page-1 search with an empty keyword rather than returning to
            // the history view.
            override fun afterTextChanged(s: Editable) {
                if (TextUtil.isNull(s.toString())) {
                    getListData(false, 0)
                }
            }
        })
        mViewBinding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                putHistory(v.text.toString())
                getListData(false, 0)
                loadHistory()
            }
            // Returning false leaves the editor action unconsumed.
            false
        }

        mViewBinding.typeText.text = mViewModel.stringByCategory
        refreshUIByStatus()

        headerView = View.inflate(
            this,
            R.layout.header_search_hot_layout,
            null
        )
        emptyView = setEmptyView(0, "没有搜索到心仪的商品", false)
        emptyView2 = setEmptyView(0, "暂无事业部", false)
        hotList = headerView?.findViewById(R.id.header_hot_list)
        deleteIcon = headerView?.findViewById(R.id.header_delete_img)
        historyTitleLayout = headerView?.findViewById(R.id.header_history_layout)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        if (hotList != null) {
            hotList!!.layoutManager = FlowLayoutManager()
        }

        hotAdapter = SearchHotAdapter(arrayListOf())
        // Tapping a hot tag fills the box, records the text, searches page 1 and reloads the
        // history so the new entry is listed.
        hotAdapter!!.setOnItemClickListener { adapter, _, position ->
            val text: String = TextUtil.replaceEmpty2((adapter.getItem(position)!! as HotSearchResult.DataBean).title)
            mViewBinding.searchEdit.setText(text)
            putHistory(text)
            getListData(false, 0)
            loadHistory()
        }
        if (hotList != null) {
            hotList!!.adapter = hotAdapter
        }
        mViewBinding.historyList.layoutManager = LinearLayoutManager(this)
        listAdapter = SeachListAdapter(arrayListOf())
        // A history tap searches again without calling putHistory.
        listAdapter!!.setOnItemClickListener { adapter, _, position ->
            mViewBinding.searchEdit.setText(listAdapter!!.getItem(position))
            getListData(false, 0)
        }
        // Guard so the shared header is attached only once.
        if (!listAdapter!!.hasHeaderLayout()) {
            listAdapter!!.addHeaderView(headerView!!)
        }
        mViewBinding.historyList.adapter = listAdapter
        //商铺列表
        shopListAdapter = SearchShopListAdapter(arrayListOf()).apply {
            addChildClickViewIds(R.id.into_shop)
        }
        // The into_shop button opens ShopActivity with the shop id passed under the extra "id".
        shopListAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val text: String = TextUtil.replaceEmpty2(shopListAdapter!!.getItem(position)!!.id)
            startActivity(Intent(this, ShopActivity::class.java)
                .putExtra("id", text))
        }
        //商品列表
        goodsListAdapter = SearchResultGoodsAdapter(arrayListOf(), true).apply {
            addChildClickViewIds(R.id.grid_addcar_img, R.id.list_addcar_img)
        }
        // Both add-to-cart images open the same quantity dialog, built from the tapped item with 0
        // as the second argument.
        goodsListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val goodsBean: SearchGoodsItem? = goodsListAdapter?.getItem(position)
            when (view.id) {
                R.id.grid_addcar_img, R.id.list_addcar_img -> {
                    Log.e("listaddCarImg", "加入购物车")
                    GoodsUtils.showAddToCarDialog(this, cartModel, this,
                        GoodsSelectCountDialogData.getRealData(goodsBean, 0))
                }
            }
        }


        // The goods and shop adapters share this RecyclerView; getListData swaps in the right one
        // on each fresh search.
        mViewBinding.recyclerView.adapter = goodsListAdapter
        // Load more stays off until a response reports more pages.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getListData(false, 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getListData(false, 0)
            }
        })
        mViewBinding.searchTypeView.setOnClickListener(this)
        mViewBinding.searchBtn.setOnClickListener(this)
        if (deleteIcon != null) {
            deleteIcon!!.setOnClickListener(this)
        }


    }


    /**
     * Loads hot searches for the current category. A non-null result switches to history mode. The
     * history is reloaded in either case, so a failed hot request still shows stored queries. It
     * is called again after the search type changes.
     */
    fun initData() {
        DialogLoadingUtils.showLoading(this)
        val data: LiveData<HotSearchResult?> =
            mViewModel.hotSearchPost(mViewModel.currentCategory)
        data.observe(this) { result ->
            DialogLoadingUtils.cancel()
            if (result != null) {
                hotAdapter!!.setList(result.data)
                mViewModel.isShowHistory = true
                refreshUIByStatus()
            }
            loadHistory()
        }
    }

    private fun selectSearchType() {
        object : SearchTypePop(this) {
            /**
             * Clearing the text also fires the text watcher, which starts a page-1 search with an
             * empty keyword alongside the initData call below.
             */
            override fun setType(type: String, category: String) {
                mViewModel.currentCategory = category
                mViewBinding.typeText.text = mViewModel.stringByCategory
                mViewBinding.searchEdit.setText("")
                initData()
            }
        }.show(mViewBinding.searchTypeView)
    }


    /**
     * Picks the stored list for the current type. A non-empty list shows the title. An empty one
     * hides the title with INVISIBLE, which keeps its space, and clears the adapter.
     */
    private fun loadHistory() {
        if (mViewModel.isSearchGoods) {
            val list: List<String> = MyApplication.basePreferences.history
            if (list.size > 0) {
                historyTitleLayout!!.visibility = View.VISIBLE
                listAdapter!!.setList(list)
            } else {
                historyTitleLayout!!.visibility = View.INVISIBLE
                listAdapter!!.setList(null)
            }
        } else {
            val list: List<String> = MyApplication.basePreferences.undertakingHistory
            if (list.size > 0) {
                historyTitleLayout!!.visibility = View.VISIBLE
                listAdapter!!.setList(list)
            } else {
                historyTitleLayout!!.visibility = View.INVISIBLE
                listAdapter!!.setList(null)
            }
        }
    }


    /**
     * Stores the query in the history matching the current search type, passing 10 to the store
     * with it.
     */
    private fun putHistory(params: String) {
        if (mViewModel.isSearchGoods) {
            MyApplication.basePreferences.putHistory(params, 10)
        } else {
            MyApplication.basePreferences.putUndertakingHistory(params, 10)
        }
    }


    /**
     * Both calls are made so that whichever of refresh or load more was running stops.
     */
    private fun finishLoad() {
        mViewBinding.smartRefreshLayout.finishRefresh()
        mViewBinding.smartRefreshLayout.finishLoadMore()
    }

    /**
     * Runs after every response. The goods branch resets the list and sets the empty view only
     * when no rows remain; the shop branch only sets the empty view.
     */
    private fun checkEmpty() {
        if (mViewModel.isSearchGoods) {
            if (goodsListAdapter!!.data.size == 0) {
                goodsListAdapter!!.setList(null)
                goodsListAdapter!!.setEmptyView(emptyView!!)
            }
        } else {
            if (shopListAdapter!!.data.size == 0) {
                shopListAdapter!!.setEmptyView(emptyView2!!)
            }
        }
    }

    override fun onBackPressed() {
        // While results are showing, the history list is GONE, so Back returns to the history
        // instead of closing; isShowHistory itself is left unchanged.
        if (mViewBinding.historyList.visibility == View.GONE) {
            mViewBinding.historyList.visibility = View.VISIBLE
            mViewBinding.smartRefreshLayout.visibility = View.GONE
            loadHistory()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Reads the keyword from the box at call time. A type of 0 is a fresh search from page 1; any
     * other value asks for the next page. isShow only controls the loading dialog, and every
     * caller here passes false.
     */
    private fun getListData(isShow: Boolean, type: Int) {
        mViewModel.keyword = mViewBinding.searchEdit.editableText.toString()
        if (type == 0) {
            mViewModel.page = 1
        } else {
            mViewModel.page++
        }
        if (isShow) {
            DialogLoadingUtils.showLoading(this)
        }
        if (mViewModel.isSearchGoods) {
            val data: LiveData<SearchGoodsListResult?> = mViewModel.getNewGoodsPost()
            data.observe(this) { result ->
                DialogLoadingUtils.cancel()
                if (result != null) {
                    val resultData = result.data
                    mViewModel.isShowHistory = false
                    refreshUIByStatus()
                    // For example, current_page 2, per_page 10 and total 25 gives 20 < 25, so
                    // there are more pages; on page 3, 30 < 25 is false and load more is disabled.
                    mViewModel.isHasMore =
                        result.data.current_page * result.data.per_page < result.data.total
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(mViewModel.isHasMore)
                    if (type == 0) {
                        goodsListAdapter!!.setList(resultData.data)
                        // Reassigning the adapter switches the list back from shop rows to goods
                        // rows.
                        mViewBinding.recyclerView.adapter = goodsListAdapter
                    } else {
                        goodsListAdapter!!.addData(resultData.data)
                    }
                } else if (type != 0) {
                    mViewModel.page--
                }
                finishLoad()
                checkEmpty()
            }
        } else {
            val data: LiveData<SearchShopResult?> = mViewModel.searchShopPost()
            data.observe(this) { result ->
                DialogLoadingUtils.cancel()
                if (result != null) {
                    val resultData = result.data
                    mViewModel.isShowHistory = false
                    refreshUIByStatus()
                    mViewModel.isHasMore =
                        result.data.current_page * result.data.per_page < result.data.total
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(mViewModel.isHasMore)
                    if (type == 0) {
                        shopListAdapter!!.setList(resultData.data)
                        // Reassigning the adapter switches the list from goods rows to shop rows.
                        mViewBinding.recyclerView.adapter = shopListAdapter
                    } else {
                        shopListAdapter!!.addData(resultData.data)
                    }
                } else if (type != 0) {
                    mViewModel.page--
                }
                finishLoad()
                checkEmpty()
            }
        }
    }

    /**
     * Keeps the history list and the result list mutually exclusive according to isShowHistory.
     */
    fun refreshUIByStatus() {
        mViewBinding.historyList.visibility = if (mViewModel.isShowHistory) View.VISIBLE else View.GONE
        mViewBinding.smartRefreshLayout.visibility =
            if (mViewModel.isShowHistory) View.GONE else View.VISIBLE
    }
}
