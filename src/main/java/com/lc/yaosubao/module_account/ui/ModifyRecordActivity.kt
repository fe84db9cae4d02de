/*
 * Shows a paged list of modification records for the uid passed in the intent, and lets the user
 * open an item's first picture or cancel an application. getListInfo drives all loading: it sets
 * the page on the shared view model, observes the request, and then either replaces or appends the
 * adapter data. Load-more is enabled only while the fetched pages hold fewer rows than the total.
 * A confirmed cancel posts a withdrawal, then reloads page one and posts a ShopListEvent on the
 * default EventBus. initData sets the view model's uid before the first fetch.
 */
package com.lc.yaosubao.module_account.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.ActivityAmendantRecordBinding
import com.lc.yaosubao.dialog.AffirmDialog
import com.lc.yaosubao.eventbus.ShopListEvent
import com.lc.yaosubao.module_account.adapter.ModifyRecordAdapter
import com.lc.yaosubao.module_account.viewmodel.ModifyRecordModel
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.utils.ViewImageUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

/**
 * 修改记录页面
 */
class ModifyRecordActivity : BaseActivity<ActivityAmendantRecordBinding>() {

    val mViewModel: ModifyRecordModel by viewModels()
    private var listAdapter: ModifyRecordAdapter? = null
    private var emptyView: View? = null
    private var affirmDialog: AffirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("修改记录")
        initView()
        initData()
    }

    override fun getViewBinding(): ActivityAmendantRecordBinding =
        ActivityAmendantRecordBinding.inflate(layoutInflater)


    private fun initView() {
        emptyView = setEmptyView(0, "暂无修改记录", false)
        mViewBinding.smartRefresh.baseRecyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = ModifyRecordAdapter(ArrayList())
        // Only these two child views raise the child-click callback below.
        listAdapter!!.addChildClickViewIds(R.id.item_approve_sure_tv, R.id.item_approve_my_img)
        mViewBinding.smartRefresh.baseRecyclerView.adapter = listAdapter
        listAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val item = listAdapter!!.getItem(position)
            when (view.id) {
                //查看图片
                R.id.item_approve_my_img -> {
                    // Falls back to an empty URL when the item has no pictures, and only the first
                    // picture is ever opened.
                    val strUrl =
                        if (ObjectUtils.isNotEmpty(item.value_text)) item.value_text[0].picurl else ""
                    context?.let { ViewImageUtil.openSingleImage(it, strUrl) }
                }
                //取消申请
                R.id.item_approve_sure_tv -> {
                    val id = item.id
                    confirmCancel(id)
                }
            }
        }
        // Load-more starts disabled and is switched on by getListInfo once a response shows that
        // more rows remain.
        mViewBinding.smartRefresh.baseSmartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefresh.baseSmartRefreshLayout.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getListInfo(true, 0)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    getListInfo(false, 1)
                }
            })
    }


    /**
     * 取消审核
     */
    private fun confirmCancel(id: String) {
        // The withdrawal request runs only in onAffirm, after the user confirms, and onCancel does
        // nothing.
        affirmDialog = object : AffirmDialog(context!!, "亲,确定要取消审核吗?") {
            override fun onAffirm() {
                DialogLoadingUtils.showLoading(this@ModifyRecordActivity)
                mViewModel.withdrawApplicationPost(id).observe(this@ModifyRecordActivity) {
                    DialogLoadingUtils.cancel()
                    // A null result leaves the list as it is, and only a non-null one triggers the
                    // page-one reload and the event.
                    it?.let {
                        getListInfo(true, 0)
                        EventBus.getDefault().post(ShopListEvent())
                    }
                }
            }

            override fun onCancel() {
            }
        }
        affirmDialog?.show()
    }

    private fun initData() {
        mViewModel.uid = TextUtil.replaceEmpty2(intent.getStringExtra("uid"))
        getListInfo(true, 0)
    }

    /**
     * 获取列表数据，type 为 0 时刷新第一页，否则加载下一页
     */
    fun getListInfo(isShow: Boolean, type: Int) {
        // Type 0 resets to page 1, and any other type advances the page, for example from 2 to 3.
        if (type == 0) {
            mViewModel.page = 1
        } else {
            mViewModel.page += 1
        }
        if (isShow) {
            DialogLoadingUtils.showLoading(this)
        }
        mViewModel.aptitudeQualificationsPost().observe(this) {
            DialogLoadingUtils.cancel()
            // Rolls back the page advance when a load-more fetch returns null, so the next attempt
            // requests the same page again.
            if (it == null && type != 0) {
                mViewModel.page -= 1
            }
            it?.let {
                // For example, current_page 2 with per_page 10 and total 25 gives 20 < 25, so
                // load-more stays on; at page 3, 30 is not below 25, so it turns off.
                mViewBinding.smartRefresh.baseSmartRefreshLayout.setEnableLoadMore(it.data.current_page * it.data.per_page < it.data.total)
                if (type == 0) {
                    listAdapter!!.setList(it.data.data)

                } else {
                    listAdapter!!.addData(it.data.data)

                }
            }
            // Both finish calls run whatever the result, so neither spinner is left running after
            // a null response.
            mViewBinding.smartRefresh.baseSmartRefreshLayout.finishRefresh()
            mViewBinding.smartRefresh.baseSmartRefreshLayout.finishLoadMore()
            // This is checked after replacing or appending, so an empty first page or a failed
            // refresh of an empty list ends with the empty view shown.
            if (listAdapter!!.data.size == 0) {
                listAdapter!!.setList(null)
                listAdapter!!.setEmptyView(emptyView!!)

            }
        }
    }
}
