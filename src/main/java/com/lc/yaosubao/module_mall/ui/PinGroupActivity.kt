/*
 * Shows a searchable, paged list whose paging state lives in PinGroupModel. onCreate sets up the
 * search bar, initView wires the search box, button, adapter and refresh layout, and initData
 * loads the first page. Every load goes through getListData: it sets the keyword and page on the
 * view model, observes pinListPost, and either replaces or appends rows. While the keyword is
 * empty, each result is also copied into the model's init fields, so resetData can restore the
 * unfiltered list without a request once the search box is cleared.
 */
package com.lc.yaosubao.module_mall.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.ActivityPinGroupBinding
import com.lc.yaosubao.module_mall.adapter.PinListAdapter
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.module_mall.viewmodel.PinGroupModel
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class PinGroupActivity : BaseActivity<ActivityPinGroupBinding>() {

    /**
     * Holds keywords, page, isHasMore and the unfiltered snapshot (initList, initPage,
     * initIsHasMore) shared by getListData and resetData.
     */
    val mViewModel: PinGroupModel by viewModels()
    private var listAdapter: PinListAdapter? = null
    /**
     * Created once in initView; checkEmpty force-unwraps it, so initView must run before any load
     * result arrives.
     */
    private var emptyView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("拼团优选")
        setSearchShowWithTitle()
        setSearchHint("请输入药品名称")

        initView()
        initData()
    }

    override fun getViewBinding() = ActivityPinGroupBinding.inflate(layoutInflater)

    private fun initView() {
        searchEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Only an emptied box reacts here; typing a keyword does not search until the IME
                // action or the button.
                if (TextUtil.isNull(s.toString())) {
                    resetData()
                }
            }
        })
        // 3 is the IME search action
        searchEt?.setOnEditorActionListener { _, i, _ ->
            if (i == 3) {
                getListData(true, 0)
                return@setOnEditorActionListener true
            }
            false
        }
        findViewById<TextView>(R.id.search_btn).setOnClickListener {
            getListData(true, 0)
        }

        emptyView = setEmptyView(0, "暂无拼团商品~", false)
        mViewBinding.smartRefresh.baseRecyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = PinListAdapter(mutableListOf())
        // Opens the detail screen with the tapped row's id converted to a string.
        listAdapter!!.setOnItemClickListener { _, _, position ->
            val dataBean = listAdapter!!.getItem(position)
            GoodsUtil.intentToGoodsDetail(this@PinGroupActivity,dataBean.id.toString(),true)
        }
        mViewBinding.smartRefresh.baseRecyclerView.adapter = listAdapter
        // Stays off until a response shows more pages exist, then each result re-decides it.
        mViewBinding.smartRefresh.baseSmartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefresh.baseSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getListData(false, 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Type 0 re-reads the search box, so a pull-to-refresh applies whatever text is in
                // it now.
                getListData(false, 0)
            }
        })
    }

    private fun initData() {
        getListData(true, 0)
    }

    private fun getListData(isShow: Boolean, type: Int) {
        // The keyword is read from the search box only for a first page, so load-more pages keep
        // the keyword of the pages already shown.
        // Type 0 starts over at page 1; any other type requests the next page.
        if (type == 0) {
            mViewModel.keywords = searchEt?.text.toString().trim()
            mViewModel.page = 1
        } else {
            mViewModel.page += 1
        }
        // Pull gestures pass false, so only the first load and explicit searches show the loading
        // dialog.
        if (isShow) {
            DialogLoadingUtils.showLoading(this)
        }
        mViewModel.pinListPost().observe(this) { result ->
            DialogLoadingUtils.cancel()

            result?.let {
                // For example, page 2 of 10 per page with 25 total gives 20 < 25, so more exists;
                // page 3 gives 30, which is not below 25, so load-more is disabled.
                mViewModel.isHasMore = (result.info.current_page * result.info.per_page < result.info.total);
                mViewBinding.smartRefresh.baseSmartRefreshLayout.setEnableLoadMore(mViewModel.isHasMore);

                if (type == 0) {
                    listAdapter!!.setList(it.info.data)
                } else {
                    listAdapter!!.addData(it.info.data)
                }
                // Keep the unfiltered list so clearing the search can restore it
                if (TextUtil.isNull(mViewModel.keywords)) {
                    mViewModel.initPage = mViewModel.page
                    mViewModel.initIsHasMore = mViewModel.isHasMore
                    // A first page starts a fresh snapshot and load-more pages append to it, so
                    // initList matches the rows shown for the empty keyword.
                    if (type == 0) {
                        mViewModel.initList.clear()
                    }
                    mViewModel.initList.addAll(it.info.data)
                }
            }

            // A failed load-more gives its page back so the next attempt requests it again.
            if (result == null && type != 0) {
                mViewModel.page -= 1
            }

            // Both are called whatever the trigger, stopping whichever indicator is active.
            mViewBinding.smartRefresh.baseSmartRefreshLayout.finishRefresh()
            mViewBinding.smartRefresh.baseSmartRefreshLayout.finishLoadMore()

            checkEmpty()
        }
    }

    private fun checkEmpty() {
        // The empty view is attached only when a load leaves no rows, such as a failed first page
        // or a keyword with no matches.
        if (listAdapter!!.data.size == 0) {
            listAdapter!!.setList(null)
            listAdapter!!.setEmptyView(emptyView!!)
        }
    }

    /**
     * Restores the last unfiltered list and its paging state from the view model.
     */
    fun resetData() {
        if (ObjectUtils.isNotEmpty(mViewModel.initList)) {
            mViewModel.keywords = ""
            mViewModel.page = mViewModel.initPage
            mViewModel.isHasMore = mViewModel.initIsHasMore
            mViewBinding.smartRefresh.baseSmartRefreshLayout.setEnableLoadMore(mViewModel.isHasMore)

            listAdapter!!.setList(mViewModel.initList)
        } else {
            // With no snapshot, because no unfiltered load has succeeded yet, clearing the box
            // requests the first page again.
            getListData(true, 0)
        }
    }
}
