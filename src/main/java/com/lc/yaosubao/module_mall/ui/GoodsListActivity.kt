/*
 * Shows a paged list of goods for a search, category, shop, activity or coupon. Intent extras seed
 * the filter fields of GoodsListModel. The search box, sort labels, filter dialog and activity tag
 * each change those fields and call getListData, which observes the model's request and fills
 * SearchResultGoodsAdapter. The view model holds the shared paging state: page, keywords, order
 * and isHasMore. initView must run before the first load, because getListData dereferences
 * listAdapter and emptyView with !!.
 */
package com.lc.yaosubao.module_mall.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.ActivityGoodsListBinding
import com.lc.yaosubao.dialog.GoodsScreenDialog
import com.lc.yaosubao.entity.SearchGoodsItem
import com.lc.yaosubao.eventbus.LiveDataBus
import com.lc.yaosubao.module_home.utils.ScreenUtil
import com.lc.yaosubao.module_home.viewmodel.CartModel
import com.lc.yaosubao.module_mall.adapter.SearchResultGoodsAdapter
import com.lc.yaosubao.module_mall.dialog.GoodsSelectCountDialogData
import com.lc.yaosubao.module_mall.utils.GoodsUtils
import com.lc.yaosubao.module_mall.viewmodel.GoodsListModel
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Handles taps on the sort labels, the filter entry and the activity tag through onClick. Toolbar
 * taps arrive through onRightClick.
 */
class GoodsListActivity : BaseActivity<ActivityGoodsListBinding>(), View.OnClickListener {

    /**
     * Holds every query parameter and the paging state, so the sort, filter and search handlers
     * only change fields here and then reload.
     */
    val mViewModel: GoodsListModel by viewModels()
    private var emptyView: View? = null
    private val cartModel: CartModel by viewModels()
    var goodsScreenDialog: GoodsScreenDialog? = null

    override fun getViewBinding(): ActivityGoodsListBinding =
        ActivityGoodsListBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSearchShowWithTitle()
        setSearchHint("请输入商品名称")
        // The toolbar icon reflects the current layout mode, and onRightClick flips it whenever
        // the mode changes.
        setRightImg(if (mViewModel.isSingleList) R.mipmap.splb_icon_1 else R.mipmap.splb_icon_5)
        // initView creates the adapter and the empty view, and initData then starts the first
        // request that uses them.
        initView()
        initData()
    }

    private fun initData() {
        mViewModel.is_home = intent.getBooleanExtra("is_activity", false)
        mViewModel.goods_category_id = TextUtil.replaceEmpty2(intent.getStringExtra("category_id"))
        mViewModel.shop_id = TextUtil.replaceEmpty2(intent.getStringExtra("shop_id"))
        mViewModel.activity_id = TextUtil.replaceEmpty2(intent.getStringExtra("activity_id"))
        mViewModel.coupon_id = TextUtil.replaceEmpty2(intent.getStringExtra("coupon_id"))
        mViewModel.coupon_man = TextUtil.replaceEmpty2(intent.getStringExtra("coupon_man"))
        // The activity field is 4 when the is_activity extra is true and 0 otherwise. onClick
        // later changes it only when is_home is false.
        mViewModel.activity = if (mViewModel.is_home) 4 else 0

        refreshActivityTag()
        refreshUIByScreen()
        // A load-more signal from the bus fetches the next page only while the last response
        // reported more results. Without that check the page counter would run past the end.
        LiveDataBus.getInstance().goodsListLoadMore.observe(this) {
            LogUtils.e("加载更多了+${mViewModel.page}")
            if (mViewModel.isHasMore) getListData(false, 1)
        }
        getListData(true, 0)
    }


    private fun initView() {
        searchEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Emptying the search box reloads page 1 without a loading dialog. Because type is 0,
            // getListData also stores the now-empty keywords.
            override fun afterTextChanged(s: Editable) {
                if (TextUtil.isNull(s.toString()))
                    getListData(false, 0)
            }

        })
        // Only the IME search action starts a search. Returning true consumes it, and any other
        // action is passed on.
        searchEt?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getListData(true, 0)
                true
            } else false
        }
        findViewById<TextView>(R.id.search_btn).setOnClickListener { getListData(true, 0) }
        emptyView = setEmptyView(0, "商品空空如也~", false)
        // Load more stays off until the first response sets it from isHasMore.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getListData(false, 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getListData(false, 0)
            }

        })
        // The adapter starts empty in the current layout mode. Both add-to-cart ids are registered
        // so that either layout's button reaches the child click listener.
        listAdapter = SearchResultGoodsAdapter(mutableListOf(), mViewModel.isSingleList).apply {
            addChildClickViewIds(R.id.grid_addcar_img, R.id.list_addcar_img)
        }
        // Either add-to-cart button opens the quantity dialog for the tapped item through
        // cartModel. The item comes from getItem and may be null.
        listAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item: SearchGoodsItem? = listAdapter?.getItem(position)
            when (view.id) {
                R.id.grid_addcar_img, R.id.list_addcar_img -> {
                    Log.e("listaddCarImg", "加入购物车")
                    GoodsUtils.showAddToCarDialog(
                        this,
                        cartModel,
                        this,
                        GoodsSelectCountDialogData.getRealData(item, 0)
                    )
                }
            }
        }
        // The layout manager is set before the adapter is attached to the RecyclerView.
        refreshLayoutManager()
        mViewBinding.apply {
            recyclerView.adapter = listAdapter
            screenViews.setOnClickListener(this@GoodsListActivity)
            zongheTv.setOnClickListener(this@GoodsListActivity)
            xiaoliangTv.setOnClickListener(this@GoodsListActivity)
            jiageViews.setOnClickListener(this@GoodsListActivity)
            activityTv.setOnClickListener(this@GoodsListActivity)
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.screenViews -> showGoodsScreenDialog()
            R.id.zongheTv -> {
                mViewModel.order = "0"
                refreshUIByScreen()
                getListData(true, 0)
            }

            R.id.xiaoliangTv -> {
                mViewModel.order = "1"
                refreshUIByScreen()
                getListData(true, 0)
            }

            R.id.jiageViews -> {
                // The price label switches between "2" and "3". From any other order the first tap
                // gives "2". For example, "0" gives "2", then "3", then "2".
                mViewModel.order = if (mViewModel.order == "2") "3" else "2"
                refreshUIByScreen()
                getListData(true, 0)
            }
            // Toggles filtering by activity, which sets activity to 4 when on and 0 when off, then
            // reloads page 1. The tap is ignored when the screen was opened with is_activity true.
            R.id.activity_tv -> {
                if (!mViewModel.is_home) {
                    mViewModel.isScreenByActivity = !mViewModel.isScreenByActivity
                    refreshActivityTag()
                    mViewModel.activity = if (mViewModel.isScreenByActivity) 4 else 0
                    getListData(true, 0)
                }
            }
        }

    }

    private fun showGoodsScreenDialog() {
        // A new dialog is built on every tap. Its callback copies the five filter values into the
        // model and reloads page 1 with the loading dialog.
        goodsScreenDialog = object : GoodsScreenDialog(this) {
            override fun setScreen(
                has_goods: String,
                sale_goods: String,
                dianzi: String,
                suihuo: String,
                youzhi: String
            ) {
                mViewModel.has_goods = has_goods
                mViewModel.sale_goods = sale_goods
                mViewModel.dianzi = dianzi
                mViewModel.suihuo = suihuo
                mViewModel.youzhi = youzhi
                getListData(true, 0)
            }
        }
        goodsScreenDialog?.show()
    }

    private var listAdapter: SearchResultGoodsAdapter? = null

    override fun onRightClick(layoutRight: View) {
        super.onRightClick(layoutRight)

        // Switching mode swaps the layout manager and tells the adapter its new item type. The
        // loaded data stays in place.
        mViewModel.isSingleList = !mViewModel.isSingleList
        setRightImg(if (mViewModel.isSingleList) R.mipmap.splb_icon_1 else R.mipmap.splb_icon_5)
        refreshLayoutManager()
        listAdapter!!.setListType(mViewModel.isSingleList)
    }

    //切换布局刷新layoutManage
    fun refreshLayoutManager() {
        // The grid span count comes from ScreenUtil for this screen. List mode ignores it and uses
        // a single-column LinearLayoutManager.
        val realHorizontalSpanCount = ScreenUtil.getRealHorizontalSpanCount(172, 6, this)
        mViewBinding.recyclerView.layoutManager =
            if (mViewModel.isSingleList) LinearLayoutManager(this) else GridLayoutManager(
                this,
                realHorizontalSpanCount
            )
    }

    //刷新商品列表
    fun getListData(isShow: Boolean, type: Int) {
        // The keywords are read from the search box only for a first page (search, refresh,
        // re-sorting), so paging keeps the query of the pages already shown.
        // Type 0 starts again from page 1. Any other type asks for the page after the last one
        // loaded.
        if (type == 0) {
            mViewModel.keywords = searchEt?.text.toString().trim()
            mViewModel.page = 1
        } else mViewModel.page = mViewModel.page + 1
        // Only searches, sort changes and filter changes pass isShow as true. Pull-to-refresh,
        // clearing the box and paging load without the dialog.
        if (isShow) DialogLoadingUtils.showLoading(this)
        // Every call attaches an observer, bound to this activity's lifecycle, to the LiveData
        // returned by goodsList().
        mViewModel.goodsList().observe(this) {
            DialogLoadingUtils.cancel()
            if (it != null) {
                refreshActivityTag()
                // More pages exist while the rows served so far are fewer than the total. For
                // example, page 2 with 10 per page and a total of 25 gives 20 < 25, so more is
                // true; page 3 gives 30 < 25, so more is false.
                mViewModel.isHasMore = it.data.current_page * it.data.per_page < it.data.total
                mViewBinding.smartRefreshLayout.setEnableLoadMore(mViewModel.isHasMore)
                if (type == 0)
                    listAdapter!!.setList(it.data.data)
                else listAdapter!!.addData(it.data.data)
            } else if (type != 0) mViewModel.page = mViewModel.page - 1
            // Both spinners are finished on every response, since either a refresh or a load-more
            // may have started this request.
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
            // When no rows remain, the list is cleared and the empty view created in initView is
            // shown.
            if (listAdapter!!.data.size == 0) {
                listAdapter!!.setList(null)
                listAdapter!!.setEmptyView(emptyView!!)
            }
        }
    }

    /**
     * Returns all three sort labels to the default color and the price arrow to its neutral icon,
     * so that only one label is highlighted afterwards.
     */
    private fun reset() {
        mViewBinding.zongheTv.setTextColor(ContextCompat.getColor(this, R.color.text_333))
        mViewBinding.xiaoliangTv.setTextColor(ContextCompat.getColor(this, R.color.text_333))
        mViewBinding.jiageTv.setTextColor(ContextCompat.getColor(this, R.color.text_333))
        mViewBinding.jiageIcon.setImageResource(R.mipmap.splb_icon_2)
    }

    private fun refreshUIByScreen() {
        reset()
        // Any order outside "0" to "3" leaves every label in its reset state.
        when (mViewModel.order) {
            "0" -> {
                mViewBinding.zongheTv.setTextColor(ContextCompat.getColor(this, R.color.color_red))
            }
            "1" -> {
                mViewBinding.xiaoliangTv.setTextColor(ContextCompat.getColor(this, R.color.color_red))
            }
            "2" -> {
                mViewBinding.jiageTv.setTextColor(ContextCompat.getColor(this, R.color.color_red))
                mViewBinding.jiageIcon.setImageResource(R.mipmap.splb_icon_4)
            }
            "3" -> {
                mViewBinding.jiageTv.setTextColor(ContextCompat.getColor(this, R.color.color_red))
                mViewBinding.jiageIcon.setImageResource(R.mipmap.splb_icon_3)
            }
        }
    }

    //商品是否支持活动
    fun refreshActivityTag() {
        // A coupon takes precedence and shows its threshold from coupon_man as a non-clickable
        // tag. Without a coupon, the tag is hidden when active is empty. Otherwise it shows
        // active, with a cancel suffix and the pink background while activity filtering is on.
        if (TextUtil.isNotNull(mViewModel.coupon_id)) {
            mViewBinding.activityTv.visibility = View.VISIBLE
            mViewBinding.activityTv.text = "满${mViewModel.coupon_man}元可用"
            mViewBinding.activityTv.isClickable = false
        } else if (TextUtil.isNull(mViewModel.active)) {
            mViewBinding.activityTv.visibility = View.GONE
        } else {
            mViewBinding.activityTv.visibility = View.VISIBLE
            if (mViewModel.isScreenByActivity) {
                mViewBinding.activityTv.text = "${mViewModel.active}" + "    取消"
                mViewBinding.activityTv.setTextColor(ContextCompat.getColor(this, R.color.color_red))
                mViewBinding.activityTv.setBackgroundResource(R.drawable.line_pink_corner20)
            } else {
                mViewBinding.activityTv.text = "${mViewModel.active}"
                mViewBinding.activityTv.setTextColor(ContextCompat.getColor(this, R.color.color_red))
                mViewBinding.activityTv.setBackgroundResource(R.drawable.line_red_corner20)
            }
            mViewBinding.activityTv.isClickable = true
        }
    }
}
