/*
 * Shows a paged, pull-to-refresh list of consignee address entries loaded through
 * ConsigneeInfoListModel, with edit and delete buttons on each row. Loading starts in onCreate and
 * restarts from page 1 whenever an AddressInfoEvent arrives; load-more advances the model's page
 * and appends rows. Both the add button and the edit button open ConsigneeInfoAddActivity, and
 * edit also passes the row as the "addressItem" extra. Deletion goes through one shared
 * AffirmDialog whose callback reads deleteItem and deleteId, so del must set both before showing
 * it.
 */
package com.lc.yaosubao.module_address.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.AddressNewInfoListAdapter
import com.lc.yaosubao.bean.AddressNewInfoItem
import com.lc.yaosubao.databinding.ActivityAddressInfoLayoutBinding
import com.lc.yaosubao.dialog.AffirmDialog
import com.lc.yaosubao.eventbus.AddressInfoEvent
import com.lc.yaosubao.httpresult.NewAddressInfoListResult
import com.lc.yaosubao.module_address.viewmodel.ConsigneeInfoListModel
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 收货人信息列表
 */
class ConsigneeInfoListActivity : BaseActivity<ActivityAddressInfoLayoutBinding>(), View.OnClickListener {
    val mViewModel: ConsigneeInfoListModel by viewModels()

    private var affirmDialog: AffirmDialog? = null
    private var emptyView: View? = null
    var listAdapter: AddressNewInfoListAdapter? = null

    // Item the shared confirm dialog currently refers to
    private var deleteItem: AddressNewInfoItem? = null
    /**
     * Id sent with the delete request. It stays empty until del runs and is always set together
     * with deleteItem.
     */
    private var deleteId = ""

    override fun getViewBinding(): ActivityAddressInfoLayoutBinding {
        return ActivityAddressInfoLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for getInfoListEvent to receive events; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        setTitleName("收货人信息")
        setLineIsShow(true)
        initView()
        initData()
    }

    private fun initView() {
        // Built once here and attached to the adapter only when a response leaves the list empty.
        emptyView = setEmptyView(0, "暂无收货人信息~", false)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter= AddressNewInfoListAdapter(ArrayList())
        listAdapter?.apply {
            // Only these two child views are routed to the listener below.
            addChildClickViewIds( R.id.item_address_edit_tv,
                R.id.item_address_delete_tv);
           mViewBinding.recyclerView.adapter=listAdapter
            setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // Taken from the clicked row and passed through TextUtil.replaceEmpty2; only
                    // the delete branch uses it.
                    val id = TextUtil.replaceEmpty2(
                        (adapter.getItem(position) as AddressNewInfoItem).id
                    )
                    when (view.id) {
                        R.id.item_address_edit_tv -> {
                            startActivity(
                                Intent(getContext(), ConsigneeInfoAddActivity::class.java)
                                    .putExtra(
                                        "addressItem",
                                        adapter.getItem(position) as Serializable?
                                    )
                            )
                        }
                        R.id.item_address_delete_tv -> del(position, id)
                    }
                }
            })
        }
        // Load-more stays off until a response shows that more pages remain; see the page check in
        // getListData.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Type 1 requests the next page and appends it, without the blocking loading
                // dialog.
                getListData(false, 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Type 0 resets to page 1 and replaces the list, also without the loading dialog.
                getListData(false, 0)
            }
        })
        mViewBinding.addNewInfoTv.setOnClickListener(this)
    }

    private fun del(position: Int, id: String) {
        deleteItem = listAdapter?.getItemOrNull(position)
        deleteId = id
        // One dialog is built and reused for every row; onAffirm reads deleteItem and deleteId,
        // so both must be set before show().
        if (affirmDialog == null) {
            affirmDialog = object : AffirmDialog(getContext(), "您确定删除这个收货地址吗?") {
                override fun onAffirm() {
                    // Captured when the user confirms, because deleteItem is overwritten if the
                    // shared dialog is reopened for another row before this delete returns. The
                    // row, not its position, is kept, as an earlier delete may shift the list.
                    val removeItem = deleteItem
                    DialogLoadingUtils.showLoading(this@ConsigneeInfoListActivity)
                    val addressInfoDeletePost = mViewModel.addressInfoDeletePost(deleteId)
                    addressInfoDeletePost.observe(this@ConsigneeInfoListActivity) {
                        DialogLoadingUtils.cancel()
                        // A null result leaves the row in place, so a failed delete changes
                        // nothing on screen.
                        if (it != null) {
                            removeItem?.let { row -> listAdapter?.remove(row) }
                        }
                    }
                }

                override fun onCancel() {}
            }
        }
        affirmDialog!!.show()
    }

    private fun initData() {
        getListData(true, 0)
    }

    //获取收货人信息列表
    private fun getListData(isShow: Boolean, type: Int) {
        // Example: refresh sets page to 1; two load-mores then request pages 2 and 3.
        if (type == 0) {
            mViewModel.page =1;
        } else {
            mViewModel.page ++;
        }
        if (isShow) {
            DialogLoadingUtils.showLoading(this)
        }
        // An observer is attached to the result of each call, with this activity as lifecycle
        // owner.
        val addressListResult = mViewModel.addressNewInfoListPost()
        addressListResult.observe(this) { result: NewAddressInfoListResult? ->
            DialogLoadingUtils.cancel()
            if (result != null) {
                // Enables load-more only if rows seen so far are fewer than total. Example: page 2
                // × 10 per page = 20 < 25 keeps it on; page 3 gives 30, which is not below 25, so
                // it turns off.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(result.data.current_page * result.data.per_page < result.data.total)
                if (type == 0) {
                    listAdapter!!.setList(result.data.data)
                } else {
                    listAdapter!!.addData(result.data.data)
                }
            } else if (type != 0) {
                mViewModel.page--
            }
            // Both are finished on every response because the callback does not track which
            // gesture started the load.
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
            // Any response that leaves no rows, including a failed first load, shows the empty
            // view.
            if (listAdapter!!.data.size == 0) {
                listAdapter!!.setList(null)
                listAdapter!!.setEmptyView(emptyView!!)
            }
        }
    }

    /**
     * Event contents are ignored; every event reloads from page 1 with the loading dialog.
     */
    @Subscribe
    fun getInfoListEvent(event: AddressInfoEvent?) {
        initData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the form without an "addressItem" extra, unlike the edit button.
            R.id.add_new_info_tv -> startActivity(Intent(getContext(), ConsigneeInfoAddActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
