/*
 * Shows the contract list from MyContractModel through a single request with no paging, so the
 * first load and each pull-to-refresh replace the whole adapter list. Load-more stays disabled,
 * and item clicks do nothing. When a response leaves the list empty, the empty view built in
 * initViews is shown.
 */
package com.lc.yaosubao.module_account.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.ActivityContractBinding
import com.lc.yaosubao.module_account.adapter.MyContractListAdapter
import com.lc.yaosubao.module_account.viewmodel.MyContractModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 合同列表页面
 */
class MyContractListActivity : BaseActivity<ActivityContractBinding>() {

    val mViewModel: MyContractModel by viewModels()
    private var listAdapter: MyContractListAdapter? = null
    private var emptyView: View? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName(getString(R.string.my_contract))
        initViews()
        initData()
    }

    override fun getViewBinding(): ActivityContractBinding =
        ActivityContractBinding.inflate(layoutInflater)


    private fun initViews() {
        // The empty view is built once here and attached only when a response leaves the adapter
        // with no rows.
        emptyView = setEmptyView(0, "暂无合同", false)
        mViewBinding.smartrefresh.baseRecyclerView.layoutManager =
            LinearLayoutManager(getContext())
        listAdapter = MyContractListAdapter(ArrayList())
        listAdapter!!.setOnItemClickListener { adapter, view, position ->
        }

        mViewBinding.smartrefresh.baseRecyclerView.adapter = listAdapter
        // Nothing in this class enables load-more, so onLoadMore below is not reached through the
        // refresh layout.
        mViewBinding.smartrefresh.baseSmartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartrefresh.baseSmartRefreshLayout.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getListData(false, 0)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }
            })
    }

    private fun initData() {
        getListData(true, 0)
    }

    /**
     * The loading dialog is shown on every call, including pull-to-refresh, and each non-null
     * result replaces the whole list.
     */
    private fun getListData(show: Boolean, type: Int) {
        DialogLoadingUtils.showLoading(this)
        mViewModel.myContractListPost().observe(this){
            DialogLoadingUtils.cancel()
            // A null result keeps the current rows, while the finish calls below still stop the
            // refresh spinner.
            it?.let {
                listAdapter?.setList(it.data)
            }
            mViewBinding.smartrefresh.baseSmartRefreshLayout.finishRefresh()
            mViewBinding.smartrefresh.baseSmartRefreshLayout.finishLoadMore()

            // This is checked after each response, so both an empty contract list and a failed
            // first load end with the empty view attached.
            if (listAdapter!!.data.size == 0) {
                listAdapter!!.setList(null)
                listAdapter!!.setEmptyView(emptyView!!)

            }


        }
    }

}
