/*
 * One screen lists either favourites or browsing history, picked by the boolean intent extra, and
 * supports search, paging, pull-to-refresh and batch delete. getListData sets the keywords and
 * page on the view model, then hands off to one of two request methods. Each of those observes the
 * returned LiveData, fills the adapter, updates the has-more flag and the unfiltered snapshot, and
 * ends with checkEmpty. Clearing the search box brings the snapshot back through resetData, which
 * sends no request when a snapshot exists. The title's right button toggles edit mode, which turns
 * item taps from navigation into selection and shows the delete bar.
 */
package com.lc.yaosubao.module_mall.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.ActivityMyCollectBinding
import com.lc.yaosubao.eventbus.LiveDataBus
import com.lc.yaosubao.module_mall.adapter.MyBrowsingHistoryAdapter
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.module_mall.viewmodel.BrowsingHistoryModel
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 合并了 收藏和浏览
 */
class MyCollectActivity : BaseActivity<ActivityMyCollectBinding>(), View.OnClickListener {

    val mViewModel: BrowsingHistoryModel by viewModels()
    private var listAdapter: MyBrowsingHistoryAdapter? = null
    private var emptyView: View? = null

    override fun getViewBinding(): ActivityMyCollectBinding {
        return ActivityMyCollectBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isCollect has to be set before the title, initView and the first request, because the
        // empty-view text and the choice of request both read it.
        mViewModel.isCollect = intent.getBooleanExtra("NORMAL_PARAMS", false)
        setTitleName(if (mViewModel.isCollect) "我的收藏" else "浏览记录")
        refreshRightName()
        setSearchShowWithTitle()
        setSearchHint("请输入商品名称")
        initView()
        initData()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.del_btn -> {//删除
                var id: String = ""
                if (mViewModel.isCollect) {
                    // Favourites mode collects ids with getGoodsId and history mode uses getChose;
                    // an empty result means nothing is selected, and the check below stops the
                    // request.
                    id = listAdapter!!.getGoodsId()

                } else {
                    id = listAdapter!!.getChose()
                }
                if (TextUtil.isNull(id)) {
                    ToastUtil.shortShow("请选择要删除的商品")
                    return
                }
                if (mViewModel.isCollect) {
                    val combinationId = listAdapter!!.getCombinationId()
                    mViewModel.cancelCollectPost(id, combinationId).observe(this) {
                        DialogLoadingUtils.cancel()
                        if (it != null) {
                            // Clearing the snapshot matters when a search is active: page 1 then
                            // fills only the filtered list and does not rebuild initList. Without
                            // the clear, resetData would restore a snapshot that still holds the
                            // deleted items.
                            mViewModel.initList.clear()
                            getListData(true, 0)
                        }
                    }
                } else {
                    mViewModel.delBrowsePost(id).observe(this) {
                        DialogLoadingUtils.cancel()
                        if (it != null) {
                            mViewModel.initList.clear()
                            getListData(true, 0)
                        }
                    }
                }

            }
        }
    }


    private fun initView() {
        searchEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // A search only runs on the keyboard search action or the search button; typing never
            // triggers one. An emptied box restores the unfiltered list.
            override fun afterTextChanged(s: Editable) {
                if (TextUtil.isNull(s.toString())) {
                    resetData()
                }
            }

        })
        // Returns true only for the search action, so other editor actions keep their default
        // handling.
        searchEt?.setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getListData(true, 0)
                true
            } else false
        }
        findViewById<TextView>(R.id.search_btn).setOnClickListener {
            getListData(true, 0)
        }
        // Built once here and attached to the adapter by checkEmpty whenever a response leaves the
        // list empty.
        emptyView = setEmptyView(0, "暂无${if (mViewModel.isCollect) "收藏" else "浏览"}记录～", false)
        mViewBinding.collectList.setHasFixedSize(true)
        mViewBinding.collectList.layoutManager = LinearLayoutManager(this)
        listAdapter = MyBrowsingHistoryAdapter(arrayListOf(), false)
        // In edit mode a tap toggles the row's selection. Otherwise type 1 opens the goods detail
        // by goods_id, and any other type opens the package detail by combination id.
        listAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = listAdapter?.getItem(position)
            if (mViewModel.isEdit) {
                listAdapter?.refreshStatusByPosition(position)
            } else {//跳转
                if (item?.type == 1) {
                    GoodsUtil.intentToGoodsDetail(this, item?.goods_id)
                } else {//优惠
                    GoodsUtil.intentToDiscountPackageDetail(this, item?.combination?.id)
                }
            }
        }
        mViewBinding.collectList.adapter = listAdapter
        // Load-more stays off until a response reports further pages.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getListData(false, 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getListData(true, 0)
            }
        })
        mViewBinding.delBtn.setOnClickListener(this)
    }

    private fun initData() {
        // This bus event asks for the next page only while isHasMore is true; otherwise it is
        // ignored.
        LiveDataBus.getInstance().myBrowsingHistoryLoadMore.observe(this, {
            LogUtils.e("加载更多了+${mViewModel.page}")
            if (mViewModel.isHasMore) {
                getListData(false, 1)
            }
        })
        getListData(true, 0)
    }

    /**
     * type: 0 = 从第一页重新加载，其他 = 加载下一页
     */
    private fun getListData(isShow: Boolean, type: Int) {

        // The keywords are read only for a first page, so a next page keeps the same filter. The
        // snapshot logic below uses them to tell filtered results from unfiltered ones.
        // Type 0 restarts from page 1. Any other type moves the page forward before the request is
        // sent.
        if (type == 0) {
            mViewModel.keywords = searchEt?.text.toString().trim()
            mViewModel.page = 1
        } else {
            mViewModel.page = mViewModel.page + 1
        }
        if (isShow) {
            DialogLoadingUtils.showLoading(this)
        }

        if (mViewModel.isCollect) {
            getCollectListPost(type)
        } else {
            getBrowsePost(type)
        }

    }

    fun getCollectListPost(type: Int) {
        // There are more pages while current_page * per_page < total: with per_page 10 and total
        // 25, page 2 gives 20 < 25 (more), and page 3 gives 30, which is not less than 25 (no
        // more). A null response on a next-page load takes back the increment made by getListData,
        // so the next attempt asks for the same page again.
        mViewModel.getCollectListPost().observe(this) {
            DialogLoadingUtils.cancel()
            if (it != null) {
                mViewModel.isHasMore =
                    it.data.current_page * it.data.per_page < it.data.total
                mViewBinding.smartRefreshLayout.setEnableLoadMore(mViewModel.isHasMore)
                if (type != 0) {
                    listAdapter!!.addData(it.data.data)
                } else {
                    listAdapter!!.setList(it.data.data)
                }
                //未搜索状态的初始数据
                if (TextUtil.isNull(mViewModel.keywords)) {
                    mViewModel.initPage = mViewModel.page
                    mViewModel.initIsHasMore = mViewModel.isHasMore
                    if (type == 0) {
                        mViewModel.initList.clear()
                    }
                    mViewModel.initList.addAll(it.data.data)
                }
            } else if (type != 0) {
                mViewModel.page = mViewModel.page - 1
            }
            // Both finish calls run whichever gesture started the load, so neither refresh nor
            // load-more indicator stays spinning, including after a null response.
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
            checkEmpty()
        }
    }

    fun getBrowsePost(type: Int) {
        // Mirrors getCollectListPost step for step except for the request it observes; paging,
        // snapshot or empty-state changes must be made in both.
        mViewModel.getBrowsePost().observe(this) {
            DialogLoadingUtils.cancel()
            if (it != null) {
                mViewModel.isHasMore =
                    it.data.current_page * it.data.per_page < it.data.total
                mViewBinding.smartRefreshLayout.setEnableLoadMore(mViewModel.isHasMore)
                if (type != 0) {
                    listAdapter!!.addData(it.data.data)
                } else {
                    listAdapter!!.setList(it.data.data)
                }
                //未搜索状态的初始数据
                if (TextUtil.isNull(mViewModel.keywords)) {
                    mViewModel.initPage = mViewModel.page
                    mViewModel.initIsHasMore = mViewModel.isHasMore
                    if (type == 0) {
                        mViewModel.initList.clear()
                    }
                    mViewModel.initList.addAll(it.data.data)
                }
            } else if (type != 0) {
                mViewModel.page = mViewModel.page - 1
            }
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
            checkEmpty()
        }
    }

    override fun onRightClick(v: View) {
        super.onRightClick(v)
        // Toggling edit also relabels the right button, switches the adapter's selection mode and
        // shows or hides the delete bar through refreshUIByEdit.
        mViewModel.isEdit = !mViewModel.isEdit
        refreshUIByEdit()
    }

    private fun refreshUIByEdit() {
        refreshRightName()
        listAdapter!!.setEdit(mViewModel.isEdit)//设置适配器是否编辑状态
        mViewBinding.delLayout.visibility = if (mViewModel.isEdit) View.VISIBLE else View.GONE
    }

    private fun refreshRightName() {
        setRightName(if (mViewModel.isEdit) "完成" else "编辑")
    }

    private fun checkEmpty() {
        // An empty list forces edit mode off so the delete bar is hidden. refreshUIByEdit runs in
        // every case to keep the button label, adapter and bar in step with isEdit.
        mViewModel.isEmpty = ObjectUtils.isEmpty(listAdapter!!.data)
        if (mViewModel.isEmpty) {//如果列表为空
            listAdapter!!.setList(null)
            listAdapter!!.setEmptyView(emptyView!!)
            mViewModel.isEdit = false
        }
        refreshUIByEdit()
    }

    fun resetData() {
        // With a snapshot, the unfiltered list, page and load-more state come back without a
        // request. With no snapshot, for example after a delete or when no unfiltered load has
        // arrived, page 1 is fetched again.
        if (ObjectUtils.isNotEmpty(mViewModel.initList)) {
            mViewModel.keywords = ""
            mViewModel.page = mViewModel.initPage
            mViewModel.isHasMore = mViewModel.initIsHasMore
            mViewBinding.smartRefreshLayout.setEnableLoadMore(mViewModel.isHasMore)
            listAdapter!!.setList(mViewModel.initList)
        } else {
            getListData(true, 0)
        }
    }
}
