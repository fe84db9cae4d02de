/*
 * Lists certification records in a pull-to-refresh list and opens the details screen for rows
 * whose status is 2. onCreate sets up the adapter and the gesture listeners, then loads once.
 * Every load goes through listPost, whose callback replaces the list when type is 0 and appends
 * when type is 1. Load more starts disabled and is enabled by a successful response only while
 * pages remain. onEnd stops both refresh animations and shows the empty view when the adapter
 * holds no items.
 */
package com.lc.yaosubao.activity.aptitude

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.CertificationListAdapter
import com.lc.yaosubao.api.ExchangeCertificationListPost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.httpresult.CertifitionListResult
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zcx.helper.http.AsyCallBack

import java.util.ArrayList

/**
 认证列表
 */
class ExchangeCertificationListActivity : BaseActivityNew() {
    /**
     * Created in onCreate before any request, so onEnd can unwrap it with !!.
     */
    private var emptyView: View? = null

    /**
     * Assigned in onCreate before the first getListData. The callbacks read it, so a request must
     * not start before this is set.
     */
    private lateinit var listAdapter: CertificationListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certification_list_layout)
        setTitleName(R.string.exchange_certification)
        emptyView = setEmptyView(0, "暂无数据~")
        findViewById<RecyclerView>(R.id.certification_recyclerView).layoutManager = LinearLayoutManager(context)
        listAdapter = CertificationListAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.certification_recyclerView).adapter = listAdapter

        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item = listAdapter.getItem(position)!!
            // Taps on rows with any status other than 2 do nothing. The row's zi_id becomes the
            // extra that CertificationDetailsActivity requires.
            if (item.status != 2) {
                return@setOnItemClickListener
            }
            startVerifyActivity(CertificationDetailsActivity::class.java,
                Intent().putExtra("zi_id", item.zi_id))
        }

        // Stays off until a response reports further pages.
        findViewById<SmartRefreshLayout>(R.id.certification_smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.certification_smartRefreshLayout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Gesture loads pass false for is_show, while the first load in onCreate passes true.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getListData(false, 0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getListData(false, 1)
            }
        })
        getListData(true, 0)
    }

    private fun getListData(is_show: Boolean, type: Int) {
        listPost.execute(is_show, type)
    }

    private val listPost = ExchangeCertificationListPost(object : AsyCallBack<CertifitionListResult>() {
        override fun onEnd(toast: String, type: Int) {
            findViewById<SmartRefreshLayout>(R.id.certification_smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.certification_smartRefreshLayout).finishLoadMore()
            // When no items remain after a request ends, the list is cleared and the empty view is
            // attached.
            if (listAdapter.itemCount == 0) {
                listAdapter.setList(null)
                listAdapter.setEmptyView(emptyView!!)
            }
        }

        override fun onSuccess(toast: String, type: Int, result: CertifitionListResult) {
            if (result.code == 200) {
                // Example: current_page 1 with last_page 3 enables load more. current_page 3 of 3
                // disables it, and so does last_page 0.
                findViewById<SmartRefreshLayout>(R.id.certification_smartRefreshLayout).setEnableLoadMore(result.data.current_page != result.data.last_page && result.data.last_page > 0)
                if (type == 0) {
                    listAdapter.setList(result.data.data)
                } else {
                    val data = result.data.data
                    listAdapter.addData(data)
                }
            }
        }

    })
}
