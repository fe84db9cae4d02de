/*
 * Shows a pull-to-refresh list of collected entries, paged through the view model. onCreate builds
 * the views and then loads the first page. meetGoodsPost drives all loading: it sets the view
 * model's page, shows a loading dialog and observes the LiveData returned by agreeSearchPost. Each
 * result either replaces or extends the adapter's list and switches load-more on or off.
 */
package com.lc.yaosubao.module_mall.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.ActivityTcmPartiesAgreementSearchResultBinding
import com.lc.yaosubao.module_mall.adapter.TCMPartiesAgreementSearchListAdapter
import com.lc.yaosubao.module_mall.bean.TCMPartiesAgreementSearchResult
import com.lc.yaosubao.module_mall.viewmodel.TCMPartiesAgreementCollectListModel

class TCMPartiesAgreementCollectListActivity :
    BaseActivity<ActivityTcmPartiesAgreementSearchResultBinding>() {

    var listAdapter: TCMPartiesAgreementSearchListAdapter? = null
    val mViewModel by viewModels<TCMPartiesAgreementCollectListModel>()
    private var emptyView: View? = null

    override fun getViewBinding(): ActivityTcmPartiesAgreementSearchResultBinding =
        ActivityTcmPartiesAgreementSearchResultBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("我的收藏")
        setLineIsShow(true)
        initViews()
        initData()
    }

    fun initViews() {
        // Pressing the search button reloads from the first page, the same as a pull-to-refresh.
        findViewById<TextView>(R.id.search_btn).setOnClickListener {
            meetGoodsPost(0)
        }

        emptyView = setEmptyView(0, "暂无商品", false)
        listAdapter = TCMPartiesAgreementSearchListAdapter(mutableListOf())
        val manager = LinearLayoutManager(this)
        mViewBinding.smartRefresh.baseRecyclerView.layoutManager = manager
        mViewBinding.smartRefresh.baseRecyclerView.adapter = listAdapter

        listAdapter?.setOnItemChildClickListener { adapter, view, position ->
            listAdapter?.getItem(position)!!
            when (view.id) {
            }
        }

        // Load-more starts off. Only a response showing that more items remain turns it on.
        mViewBinding.smartRefresh.baseSmartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefresh.baseSmartRefreshLayout.setEnableRefresh(true)

        mViewBinding.smartRefresh.baseSmartRefreshLayout.run {
            setOnRefreshListener {
                meetGoodsPost(0)
            }
            setOnLoadMoreListener {
                meetGoodsPost(1)
            }
        }
    }

    fun initData() {
        meetGoodsPost(0)
    }

    /**
     * A type of 0 means refresh: go back to page 1 and replace the list. Any other type moves to
     * the next page and appends.
     */
    fun meetGoodsPost(type: Int) {
        if (type == 0) mViewModel.page = 1 else mViewModel.page++

        DialogLoadingUtils.showLoading(this)
        mViewModel.agreeSearchPost().let {
            it.observe(this) { basePageEntity: TCMPartiesAgreementSearchResult? ->
                DialogLoadingUtils.cancel()
                if (basePageEntity != null) {
                    val page = basePageEntity.data
                    // More pages remain while the items covered so far are fewer than the total.
                    // For example, page 2 with 10 per page covers 20, and 20 < 25, so load-more is
                    // enabled. Page 3 covers 30, which is not below 25, so it is disabled.
                    mViewBinding.smartRefresh.baseSmartRefreshLayout.setEnableLoadMore(page.current_page * page.per_page < page.total)
                    if (type == 0) {
                        // 刷新
                        listAdapter?.setList(page.data)
                    } else {
                        //加载更多
                        listAdapter?.addData(page.data)
                    }
                }
                // Both refresh and load-more are finished whichever one triggered the call. This
                // also happens on a null result, so the spinner stops either way.
                mViewBinding.smartRefresh.baseSmartRefreshLayout.finishRefresh()
                mViewBinding.smartRefresh.baseSmartRefreshLayout.finishLoadMore()
                // emptyView must already exist here, because initViews runs before initData.
                if (listAdapter?.itemCount == 0) {
                    listAdapter?.setList(null)
                    listAdapter?.setEmptyView(emptyView!!)
                }
            }
        }
    }
}
