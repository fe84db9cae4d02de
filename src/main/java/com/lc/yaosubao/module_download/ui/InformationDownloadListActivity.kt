/*
 * Shows the list of downloadable materials and opens a detail screen for a tapped row. onCreate
 * sets up the list, the tap handler and pull-to-refresh, then loads once. Each later pull calls
 * initData again, which shows the loading dialog, observes a new LiveData from the view model,
 * fills the adapter and stops the refresh animation.
 */
package com.lc.yaosubao.module_download.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.databinding.ActivityMyDownloadListLayoutBinding
import com.lc.yaosubao.module_download.adapter.MyDownloadListAdapter
import com.lc.yaosubao.module_download.viewmodel.InformationDownloadListModel
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 资料下载
 */
class InformationDownloadListActivity: BaseActivity<ActivityMyDownloadListLayoutBinding>() {

    val mViewModel: InformationDownloadListModel by viewModels()
    private lateinit var listAdapter: MyDownloadListAdapter
    private var emptyView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("资料下载")

        // Kept for initData, which attaches it whenever the list is empty and dereferences it with
        // !!, so this assignment must run before the first initData call.
        emptyView = setEmptyView(0, "资料空空如也~", false)

        mViewBinding.downloadRecyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = MyDownloadListAdapter(ArrayList())
        mViewBinding.downloadRecyclerView.adapter = listAdapter
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item = listAdapter.getItem(position)
            val title = TextUtil.replaceEmpty2(item?.title)
            val id = TextUtil.replaceEmpty2(item?.id)
            // The detail screen receives the item's title and id as "title" and "id" extras.
            startActivity(Intent(this, MyDownloadDetailsActivity::class.java)
                .putExtra("title", title)
                .putExtra("id", id)
            )
        }

        // Load-more is off and onLoadMore is empty, so pull-to-refresh is the only way to reload.
        mViewBinding.downloadSmartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.downloadSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }
        })
        initData()
    }

    override fun getViewBinding(): ActivityMyDownloadListLayoutBinding {
        return ActivityMyDownloadListLayoutBinding.inflate(layoutInflater)
    }

    private fun initData() {
        DialogLoadingUtils.showLoading(this)
        // Every call builds and observes a new LiveData, so each refresh adds another observer
        // tied to this activity's lifecycle.
        mViewModel.myDownloadListPost().observe(this) {
            DialogLoadingUtils.cancel()
            // On a null result the previous rows stay, but the refresh still finishes below.
            if (it != null) {
                listAdapter.setList(it.data)
            }
            mViewBinding.downloadSmartRefreshLayout.finishRefresh()
            mViewBinding.downloadSmartRefreshLayout.finishLoadMore()

            // An empty result, or a failed first load, leaves zero rows, which shows the empty
            // placeholder.
            if (listAdapter.itemCount == 0) {
                listAdapter.setList(null)
                listAdapter.setEmptyView(emptyView!!)
            }
        }
    }

}
