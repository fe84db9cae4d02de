/*
 * Shows live-room coupons in a refreshable list, loading them through one shared
 * LivingCouponListPost. getListData sets the post's page and passes a type through execute. The
 * callback replaces the list when type is 0 and appends for any other type. onFail steps the page
 * back for appends, and onEnd stops both spinners and shows the empty view when the adapter holds
 * no items. initViews must run before the first request, because the callbacks use the adapter and
 * empty view it creates.
 */
package com.lc.yaosubao.unused.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lc.yaosubao.R
import com.lc.yaosubao.api.LivingCouponListPost
import com.lc.yaosubao.base.BaseFragment
import com.lc.yaosubao.bean.LiveCouponDataItem
import com.lc.yaosubao.httpresult.LivingCouponResult
import com.lc.yaosubao.module_live.adapter.LiveCouponAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zcx.helper.http.AsyCallBack

/**
 * 直播间优惠券
 */
class LiveCouponFragment : BaseFragment() {

    /**
     * The arguments must hold an Int under "status", because the non-null cast throws on a missing
     * value.
     */
    private var status=0
    /**
     * Created in initViews and handed to the adapter by onEnd whenever the list ends up with no
     * items.
     */
    private var emptyView: View?=null
    private lateinit var mListAdapter: LiveCouponAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        status = this.arguments?.get("status") as Int
        Log.e("直播券","第--->$status")
        initViews()
        // The first load uses type 0, so it starts at page 1 and replaces the list contents.
        getListData(true,0)
    }

    fun initViews(){
        emptyView = setEmptyView(0, "暂无优惠券哦~")
        mListAdapter = LiveCouponAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.base_recyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.base_recyclerView).adapter = mListAdapter
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            val item: LiveCouponDataItem = mListAdapter.getItem(position)!!
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setEnableRefresh(true)
        // Load more stays off until a response reports more data. Refresh reloads page 1, and load
        // more asks for the next page.
        requireView().findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getListData(false,1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getListData(false,0)
            }
        })
    }

    /**
     * Shared request whose page field carries paging state between calls; the type in each
     * callback is the value given to execute.
     */
    private val listPost:LivingCouponListPost=LivingCouponListPost(object :AsyCallBack<LivingCouponResult>(){
        override fun onSuccess(toast: String, type: Int, result: LivingCouponResult) {
            // Responses can arrive after the view is gone, when requireView would throw.
            if(view==null) return
            if(result.code==200){
                // Load more is enabled only while the server reports further pages, so the footer
                // stops after the last page.
                if(result.data.more){
                    requireView().findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setEnableLoadMore(true)
                }else{
                    requireView().findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setEnableLoadMore(false)
                }
                // Type 0 (first load or refresh) replaces the data; type 1 (load more) appends.
                if(type==0){
                    val liveCouponDataItems=result.data.list
                    mListAdapter.setList(liveCouponDataItems)
                }else{
                    val liveCouponDataItems = result.data.list
                    mListAdapter.addData(liveCouponDataItems)
                }
            }
        }

        override fun onFail(toast: String, type: Int) {
            // A failed append undoes the increment from getListData, so the next load more asks
            // for the same page again.
            if(type!=0) listPost.page--
        }

        override fun onEnd(toast: String, type: Int) {
            if(view==null) return
            requireView().findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).finishLoadMore()
            // When no rows exist after a request, the list is cleared and the empty view shown.
            if(mListAdapter.data.size==0){
                mListAdapter.setList(null)
                mListAdapter.setEmptyView(emptyView!!)
            }
        }
    })

    private fun getListData(show: Boolean, type: Int) {
        // Example: after pages 1 and 2 have loaded, a refresh sets page 1, and the next load more
        // sets page 2.
        if(type==0)  listPost.page=1 else listPost.page++
        listPost.execute(show,type)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun layoutId(): Int =R.layout.fragment_living_collect_layout


}
