/*
 * Shows one category's goods as a grid under a header image and loads them page by page through
 * HomeCategoryDetailModel, which holds the page, keywords and has-more state. getListData is the
 * single path that asks for a page and then updates that state, the adapter and the empty footer.
 * Results fetched with empty keywords are also cached in the model's init fields, so clearing the
 * search box restores them without a request. initView must run before initData, because
 * getListData uses headerView, listAdapter and emptyView.
 */
package com.lc.yaosubao.module_mall.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.ActivityHomeCategoryDetailBinding
import com.lc.yaosubao.eventbus.LiveDataBus
import com.lc.yaosubao.module_home.utils.ScreenUtil
import com.lc.yaosubao.module_home.viewmodel.CartModel
import com.lc.yaosubao.module_mall.adapter.HomeCategoryDetailGoodsListAdapter
import com.lc.yaosubao.module_mall.dialog.GoodsSelectCountDialogData
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.module_mall.utils.GoodsUtils
import com.lc.yaosubao.module_mall.viewmodel.HomeCategoryDetailModel
import com.lc.yaosubao.picasso.PicassoLoader
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class HomeCategoryDetailActivity : BaseActivity<ActivityHomeCategoryDetailBinding>() {

    val mViewModel by viewModels<HomeCategoryDetailModel>()

    private val cartModel by viewModels<CartModel>()

    /**
     * Nullable, but set in initView before any request, which the later !! uses rely on.
     */
    private var emptyView: View? = null

    /**
     * Each response's cover image is loaded into this header's advTopImg.
     */
    private lateinit var headerView: View

    private lateinit var listAdapter: HomeCategoryDetailGoodsListAdapter


    override fun getViewBinding(): ActivityHomeCategoryDetailBinding {
        return ActivityHomeCategoryDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName(intent.getStringExtra("title"))
        setSearchShowWithTitle()
        setSearchHint("请输入药品名称")
        initView()
        initData()
    }

    private fun initView() {

        // Only an emptied box acts here: the unfiltered list comes back through resetData.
        // Non-empty text waits for an explicit search.
        searchEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (TextUtil.isNull(s.toString())) {
                    resetData()
                }
            }
        })

        searchEt?.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // A search from the keyboard shows the loading dialog, while the button below
                // reloads without it.
                getListData(true, 0)
                return@setOnEditorActionListener true
            }
            false
        }

        findViewById<TextView>(R.id.search_btn).setOnClickListener {
            getListData(false, 0)
        }

        emptyView = setEmptyView(0, "", true)

        headerView =
            LayoutInflater.from(this).inflate(R.layout.header_home_category_detail_view, null)

        val spans = ScreenUtil.getRealHorizontalSpanCount(172, 6, this)

        mViewBinding.recyclerView.layoutManager = GridLayoutManager(this, spans)
        mViewBinding.recyclerView.setHasFixedSize(true)

        listAdapter = HomeCategoryDetailGoodsListAdapter(ArrayList())

        // Only these two child ids reach the child-click listener below.
        listAdapter.addChildClickViewIds(R.id.item_grid_views, R.id.grid_add_car_img)

        listAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = listAdapter.getItem(position)
            when (view.id) {
                R.id.item_grid_views -> {
                    GoodsUtil.intentToGoodsDetail(this, bean.id)
                }
                R.id.grid_add_car_img -> {
                    // The add-to-cart dialog starts with a count of 1.
                    val dialogData = GoodsSelectCountDialogData.getRealData(bean, 1)
                    GoodsUtils.showAddToCarDialog(this, cartModel, this, dialogData)
                }
            }
        }

        listAdapter.addHeaderView(headerView)

        mViewBinding.recyclerView.adapter = listAdapter


        // Load-more stays off until a response reports further pages.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getListData(false, 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getListData(false, 0)
            }
        })
    }


    private fun initData() {

        // The type is stored on the model before the first request is made.
        val mCurrentType = TextUtil.replaceEmpty2(intent.getStringExtra("type"))
        mViewModel.currentType = mCurrentType


        //数据刷新
        LiveDataBus.getInstance()
            .homeCategoryDetailGoodsListLoadMore
            .observe(this) {
                //加载更多
                LogUtils.e("加载更多了+${mViewModel.page}")
                // Bus events past the last page are ignored.
                if (mViewModel.isHasMore) {
                    getListData(false, 1)
                }
            }

        getListData(true, 0)
    }


    private fun getListData(isShow: Boolean, type: Int) {


        // The keywords are read only for a first page, so load-more keeps the filter of the pages
        // already shown.
        // Type 0 starts from page 1 and any other type asks for the next page. The page number
        // changes before the request is sent.
        if (type == 0) {
            mViewModel.keywords = searchEt?.text.toString().trim()
            mViewModel.page = 1
        } else {
            mViewModel.page++
        }

        if (isShow) {
            DialogLoadingUtils.showLoading(this)
        }

        // Each call observes the LiveData that this homeCategoryPost call returns, tied to this
        // activity's lifecycle.
        mViewModel.homeCategoryPost().observe(this) {

            // Called even when no dialog was shown, as for refresh and load-more.
            DialogLoadingUtils.cancel()

            if (it != null) {
                val cover = TextUtil.replaceEmpty2(it.cover)


                Log.i("i", "HomeCategoryPost$cover")

                PicassoLoader.loadUrl(
                    cover,
                    headerView.findViewById(R.id.advTopImg),
                    R.mipmap.glide_750_450
                )

                // For example, current_page 2, per_page 20 and total 45 give 40 < 45, so there is
                // more. Page 3 gives 60, which is not below 45, so load-more turns off.
                mViewModel.isHasMore = it.data.current_page * it.data.per_page < it.data.total

                mViewBinding.smartRefreshLayout.setEnableLoadMore(mViewModel.isHasMore)

                // A first page replaces the list, and a later page is appended.
                if (type == 0) {
                    listAdapter.setList(it.data.data)
                } else {
                    listAdapter.addData(it.data.data)
                }

                // Only unfiltered results are cached, and initPage follows the last loaded page so
                // a restored list can keep loading from there.
                if (TextUtil.isNull(mViewModel.keywords)) {
                    //当搜索框内容为空的情况下
                    mViewModel.initPage = mViewModel.page
                    mViewModel.initIsHasMore = mViewModel.isHasMore
                    if (type == 0) {
                        mViewModel.initList.clear()
                    }
                    mViewModel.initList.addAll(it.data.data)
                }
            } else if (type != 0) {
                // A failed load-more undoes the page increment so the next attempt asks for the
                // same page. A failed first page leaves page at 1.
                mViewModel.page--
            }

            // Both are finished because either gesture may have started this request.
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()

            if (listAdapter.data.size == 0) {
                // The check keeps the empty view from being added twice across repeated empty
                // results.
                if (!listAdapter.hasFooterLayout()) {
                    listAdapter.addFooterView(emptyView!!)
                }
            } else {
                listAdapter.removeFooterView(emptyView!!)
            }
        }
    }



    fun resetData() {
        // With a cache, the unfiltered list, page and has-more state are restored locally. Without
        // one, a first page is fetched, and since the box is empty the keywords read for that
        // request are blank.
        if (ObjectUtils.isNotEmpty(mViewModel.initList)) {
            //重置数据
            mViewModel.keywords = ""
            mViewModel.page = mViewModel.initPage
            mViewModel.isHasMore = mViewModel.initIsHasMore
            mViewBinding.smartRefreshLayout.setEnableLoadMore(mViewModel.isHasMore)
            listAdapter.setList(mViewModel.initList)
            // The restored cache is non-empty, so the empty view is removed.
            listAdapter.removeFooterView(emptyView!!)
        } else {
            getListData(true, 0)
        }
    }

}
