/*
 * Shows a searchable, pull-to-refresh list of goods, reloading from page one when the search
 * button, the keyboard search action, a refresh or a cleared search box triggers it, and appending
 * the next page on load-more. Every request goes through meetGoodsPost, which sets the page and
 * keyword on the view model and observes the returned data to fill the adapter and switch
 * load-more on or off. Row clicks record the item id, collect state and two positions in the view
 * model, and collect events arriving over EventBus use those values to refresh that single row.
 */
package com.lc.yaosubao.module_mall.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.R
import com.lc.yaosubao.databinding.ActivityTcmPartiesAgreementSearchResultBinding
import com.lc.yaosubao.eventbus.CollectEvent
import com.lc.yaosubao.module_mall.adapter.TCMPartiesAgreementSearchListAdapter
import com.lc.yaosubao.module_mall.viewmodel.TCMPartiesAgreementSearchResultModel
import com.lc.yaosubao.utils.TextUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 搜索商品/结果
 */
class TCMPartiesAgreementSearchResultActivity : BaseActivity<ActivityTcmPartiesAgreementSearchResultBinding>() {
    /**
     * Holds paging, keyword and last-clicked-row state shared by the request path and the event
     * path, and keeps it across configuration changes.
     */
    val mViewModel:TCMPartiesAgreementSearchResultModel by viewModels()
    var listAdapter:TCMPartiesAgreementSearchListAdapter? = null

    /**
     * Built once in initViews and attached to the adapter whenever a request leaves the list
     * empty; the non-null assertion below relies on initViews running before any response arrives.
     */
    private var emptyView:View? = null

    override fun getViewBinding(): ActivityTcmPartiesAgreementSearchResultBinding
        = ActivityTcmPartiesAgreementSearchResultBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with the unregister in onDestroy, so onCollectEvent is
        // called only between the two.
        EventBus.getDefault().register(this)
        setSearchShow()
        setSearchHint("请输入搜索商品名称")
        // initViews must run before initData, since meetGoodsPost uses the adapter, the empty view
        // and the refresh layout that it sets up.
        initViews()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onCollectEvent(event: CollectEvent) {
        // A row is refreshed only when the event is for the last clicked item and its collect
        // state differs from the last recorded state; the two stored positions locate that row.
        if (TextUtil.isNotNull(event.id) && event.id == mViewModel.currentClickId &&
            mViewModel.currentClickCollect != event.collect) {
            mViewModel.currentClickCollect = event.collect
            listAdapter?.
            refreshByPosition(mViewModel.currentClickPos1,mViewModel.currentClickPos2,event.collect)
        }
    }

    fun initViews() {
        findViewById<TextView>(R.id.search_btn).setOnClickListener {
            meetGoodsPost(0)
        }

        searchEt?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    TextUtil.isNotNull(s.toString())
                    // Clearing the search box reloads the unfiltered list
                    if (TextUtil.isNull(s.toString())) {
                        meetGoodsPost(0)
                    }
                }
            })
            setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        meetGoodsPost(0)
                        true
                    }
                    else -> false
                }
            }
        }
        emptyView = setEmptyView(0,"暂无商品",false)
        listAdapter = TCMPartiesAgreementSearchListAdapter(ArrayList()).apply {
            // Stores the clicked row so that a later CollectEvent can be matched by id and the row
            // found again by its two positions.
            setOnItemViewClickCallBack { id, collect, pos1, pos2 ->
                mViewModel.currentClickId = id
                mViewModel.currentClickCollect = collect
                mViewModel.currentClickPos1 = pos1
                mViewModel.currentClickPos2 = pos2
            }
        }
        mViewBinding.smartRefresh.apply {
            baseRecyclerView.run {
                layoutManager = LinearLayoutManager(this@TCMPartiesAgreementSearchResultActivity)
                adapter = listAdapter
            }
            baseSmartRefreshLayout.run {
                // Load-more starts disabled, and meetGoodsPost turns it on only while the server
                // reports more items.
                setEnableLoadMore(false)
                setEnableRefresh(true)
                setOnRefreshListener {
                    meetGoodsPost(0)
                }
                setOnLoadMoreListener {
                    meetGoodsPost(1)
                }
            }
        }
    }

    fun initData() {
        meetGoodsPost(0)
    }

    /**
     * Type 0 resets to page 1 and replaces the list, and any other value advances the page and
     * appends to it. For example, after two loads the page is 2, and a refresh sets it back to 1.
     */
    fun meetGoodsPost(type:Int){
        if (type == 0) {
            mViewModel.page = 1
        } else {
            mViewModel.page++
        }
        mViewModel.keyWords = searchEt?.text.toString().trim()
        DialogLoadingUtils.showLoading(this)
        mViewModel.agreeSearchPost(key = mViewModel.keyWords).run {
            // The observer captures this call's type, so each response replaces or extends the
            // list as its own request intended.
            observe(this@TCMPartiesAgreementSearchResultActivity, Observer {
                DialogLoadingUtils.cancel()
                it?.let {
                    val data = it.data
                    mViewBinding.smartRefresh.baseSmartRefreshLayout.
                    setEnableLoadMore(data.current_page * data.per_page < data.total)
                    if (type == 0) {
                        listAdapter?.setList(data.data)
                    } else {
                        listAdapter?.addData(data.data)
                    }
                }
                // Both finish calls run even for a null response, so neither the refresh nor the
                // load-more spinner is left running.
                mViewBinding.smartRefresh.baseSmartRefreshLayout.finishRefresh()
                mViewBinding.smartRefresh.baseSmartRefreshLayout.finishLoadMore()
                // When nothing has been loaded, the adapter shows the prepared empty view instead
                // of a blank list.
                if(listAdapter?.itemCount==0){
                    listAdapter?.setList(null)
                    listAdapter?.setEmptyView(emptyView!!)
                }
            })
        }
    }
}
