/*
 * Shows a refreshable list of shops that ShopListModel supplies as observable data, rendered
 * through ShopListAdapter in a vertical RecyclerView. The list loads through initData at creation,
 * on pull-to-refresh and whenever a ShopListEvent arrives on the default EventBus. Each load shows
 * a loading dialog and dismisses it when the data comes back. If no items are left, an empty view
 * with a placeholder message is shown.
 */
package com.lc.yaosubao.module_account.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.databinding.ActivityShopListBinding
import com.lc.yaosubao.eventbus.ShopListEvent
import com.lc.yaosubao.module_account.adapter.ShopListAdapter
import com.lc.yaosubao.module_account.viewmodel.ShopListModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ShopListActivity : BaseActivity<ActivityShopListBinding>() {
    val mViewModel by viewModels<ShopListModel>()
    private var listAdapter: ShopListAdapter? = null
    private var emptyView: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy ties the subscription to the activity's
        // lifetime, so events reach it only while it exists.
        EventBus.getDefault().register(this)
        setTitleName("店铺列表")
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * No threadMode is given, so EventBus uses its default and runs the reload on whichever thread
     * posted the event.
     */
    @Subscribe
    fun getShopListEvent(event: ShopListEvent) {
        initData()
    }

    override fun getViewBinding(): ActivityShopListBinding {
        return ActivityShopListBinding.inflate(layoutInflater)
    }

    private fun initView() {
        // Built once and reused each time a load ends with no items.
        emptyView = setEmptyView(0, "暂无店铺列表", false)
        listAdapter = ShopListAdapter(mutableListOf())
        mViewBinding.smartRefresh.baseRecyclerView.layoutManager = LinearLayoutManager(context)
        mViewBinding.smartRefresh.baseRecyclerView.adapter = listAdapter
        // With load-more turned off, only pull-to-refresh triggers the listener below.
        mViewBinding.smartRefresh.baseSmartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefresh.baseSmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }
        })
    }

    /**
     * The observer replaces the adapter's list with result.data?.data, stops both refresh
     * indicators, and attaches the empty view when the adapter then holds zero items.
     */
    private fun initData() {
        DialogLoadingUtils.showLoading(this)
        val data = mViewModel.registerSettingsAccountPost()
        data.observe(this) {
            DialogLoadingUtils.cancel()
            it?.let { result ->
                listAdapter?.run {
                    setList(result.data?.data)
                }
            }
            // Calling both finish methods stops the spinner whichever gesture started the load.
            mViewBinding.smartRefresh.baseSmartRefreshLayout.finishRefresh()
            mViewBinding.smartRefresh.baseSmartRefreshLayout.finishLoadMore()
            // The non-null assertions depend on initView having set listAdapter and emptyView,
            // which onCreate does before the first initData call.
            if (listAdapter!!.data.size == 0) {
                listAdapter!!.setList(null)
                listAdapter!!.setEmptyView(emptyView!!)
            }
        }
    }
}
