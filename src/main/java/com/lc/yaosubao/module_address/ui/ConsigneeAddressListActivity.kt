/*
 * Shows the user's consignee addresses in a paged, pull-to-refresh list and sends item taps to the
 * add screen. onCreate registers with EventBus, wires the list and the refresh callbacks, and then
 * loads page 1. getListData moves the view model's page counter and merges each response into the
 * adapter. An AddressListEvent reloads from page 1, and onDestroy drops the subscription.
 */
package com.lc.yaosubao.module_address.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.StoreAddressAdapter
import com.lc.yaosubao.databinding.ActivityMyAddressLayoutBinding
import com.lc.yaosubao.eventbus.AddressListEvent
import com.lc.yaosubao.module_address.viewmodel.ConsigneeAddressListModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的收货地址
 */
class ConsigneeAddressListActivity : BaseActivity<ActivityMyAddressLayoutBinding>(),
    View.OnClickListener {
    val mViewModel: ConsigneeAddressListModel by viewModels()
    private var listAdapter: StoreAddressAdapter? = null
    private var emptyView: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        setTitleName("收货地址")
        setLineIsShow(true)
        initView()
        initData()
    }

    override fun getViewBinding(): ActivityMyAddressLayoutBinding =
        ActivityMyAddressLayoutBinding.inflate(layoutInflater)

    private fun initView() {
        emptyView = setEmptyView(0,"暂无收货地址",false)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = StoreAddressAdapter(ArrayList())
        listAdapter!!.addChildClickViewIds(R.id.item_my_address_layout)
        mViewBinding.recyclerView.adapter = listAdapter
        listAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val listBean = listAdapter!!.getItem(position)
            val status = listBean.status
            if (view.id == R.id.item_my_address_layout) {
                // Items with status 1 only show a toast and cannot be edited. Any other status
                // opens the add screen with the item passed as a Serializable under address_data.
                if (status != 1) {
                    startActivity(
                        Intent(
                            context,
                            ConsigneeAddressAddActivity::class.java
                        ).putExtra("address_data", listBean as Serializable)
                    )
                } else {
                    ToastUtil.shortShow("已提交后台审核中或不可修改...")
                }
            }
        }
        // Load-more starts off and is switched on only after a response shows that more rows
        // remain.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Type 1 advances the page, while onRefresh passes type 0 to restart at page 1.
            // Neither path shows the loading dialog.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getListData(false,1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getListData(false,0)
            }
        })
        mViewBinding.addNewAddressTv.setOnClickListener(this)
    }

    private fun initData() {
       getListData(true,0)
    }

    /**
     * isShow controls only the loading dialog. Type 0 replaces the list starting from page 1, and
     * any other type appends the next page.
     */
    private fun getListData(isShow: Boolean, type: Int) {
        if (type == 0) {
            mViewModel.page = 1
        } else {
            mViewModel.page=mViewModel.page+1
        }
        if (isShow) DialogLoadingUtils.showLoading(this)
        mViewModel.myStoreAddressListPost().observe(this) {
            DialogLoadingUtils.cancel()
            if (it != null) {
                // More pages remain while the rows covered so far are fewer than total. For
                // example, page 2 with per_page 10 and total 25 gives 20 < 25, so load-more stays
                // on; page 3 gives 30, which turns it off.
                mViewBinding.smartRefreshLayout.setEnableLoadMore((it.data.current_page * it.data.per_page) < it.data.total)
                if (type == 0) {
                    listAdapter!!.setList(it.data.data)
                } else {
                    listAdapter!!.addData(it.data.data)
                }
            } else if (type != 0) {
                // A failed load-more rolls the counter back, so the next attempt asks for the same
                // page again.
                mViewModel.page--
            }
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
            // If no rows remain, the list is cleared and the empty view built in initView is
            // shown.
            if (listAdapter!!.data.size == 0) {
                listAdapter!!.setList(null)
                listAdapter!!.setEmptyView(emptyView!!)
            }
        }
    }

    /**
     * Reloads from page 1 with the loading dialog whenever an AddressListEvent is posted. Delivery
     * is on the main thread, so the adapter can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(event: AddressListEvent) {
        initData()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id != null) {
            when (id) {
                R.id.add_new_address_tv ->startActivity(Intent(context, ConsigneeAddressAddActivity::class.java))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
