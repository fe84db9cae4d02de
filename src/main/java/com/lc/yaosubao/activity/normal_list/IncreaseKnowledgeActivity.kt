/*
 * Lists knowledge articles in a refreshable, pageable list and opens a tapped article in
 * WebActivity. The page counter lives in listPost.page: getListData sets it to 1 for a refresh or
 * raises it before a load-more. The callback lowers it again when a load-more fails or returns a
 * non-200 code, so the next attempt asks for the same page. Each response replaces or extends the
 * adapter's list and enables load-more only while more items remain.
 */
package com.lc.yaosubao.activity.normal_list

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.general.WebActivity
import com.lc.yaosubao.adapter.basequick.IncreaseKnowledgeAdapter
import com.lc.yaosubao.api.IncreaseKnowledgePost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.httpresult.IncreaseKnowledgeResult
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.http.AsyCallBack
import kotlinx.android.synthetic.main.activity_increase_knowledge.*

import java.io.Serializable

/**
 * 学知识列表
 */
class IncreaseKnowledgeActivity : BaseActivityNew() {

    private var emptyView: View? = null
    /**
     * Created in initView, which onCreate runs before initData sends the first request whose
     * callback writes into this adapter.
     */
    lateinit var mListAdapter: IncreaseKnowledgeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_increase_knowledge)
        setTitleName(R.string.increase_knowledge)
        initView()
        initData()
    }

    fun onclick(v: View) {
        when (v.id) {

        }
    }

    fun initData() {
        getListData(true, 0)
    }

    private fun initView() {
        emptyView = setEmptyView(0, getString(R.string.no_data))
        mListAdapter = IncreaseKnowledgeAdapter(mutableListOf())
        // id and goods_id pass through TextUtil.replaceEmpty2 before being sent as extras;
        // goods_open is cast to Serializable? so the Serializable overload of putExtra is chosen.
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mListAdapter.getItem(position)
            val id = TextUtil.replaceEmpty2(item?.id)
            val goods_id = TextUtil.replaceEmpty2(item?.goods_id)
            val goods_open = item?.goods_open

            val title = getString(R.string.increase_knowledge_detail)
            // The article id is appended to the page address passed as "url", along with the
            // title, goods_id and goods_open extras.
            startVerifyActivity(
                WebActivity::class.java,
                Intent().putExtra("title", title)
                    .putExtra("url", "https://app.example/interfaces/Sundry/lead?id=$id")
                    .putExtra("goods_id", goods_id)
                    .putExtra("goods_open", goods_open as Serializable?)
            )
        }

        base_recyclerView.layoutManager = LinearLayoutManager(context)
        base_recyclerView.adapter = mListAdapter
        base_smartRefreshLayout.setEnableLoadMore(false)
        base_smartRefreshLayout.setOnRefreshListener {
            // The time measured here is only how long getListData takes to return, and that value
            // is passed as the delay to finishRefresh.
            val start = System.currentTimeMillis()
            getListData(false, 0)
            val end = System.currentTimeMillis()
            val spend = (end - start).toInt()
            it.finishRefresh(spend)
        }
        base_smartRefreshLayout.setOnLoadMoreListener {
            val start = System.currentTimeMillis()
            getListData(false, 1)
            val end = System.currentTimeMillis()
            val spend = (end - start).toInt()
            // Load-more finishing is delayed by at least 1000 ms: a 300 ms call still waits 1000
            // ms, while 1500 ms is used as is.
            it.finishLoadMore(if (spend <= 1000) 1000 else spend)
        }

    }

    private fun getListData(is_show: Boolean, type: Int) {
        // For example, with pages 1 and 2 shown, page is 2; load-more sets it to 3 before the
        // request, and a failure sets it back to 2.
        if (type == 0) listPost.page = 1 else listPost.page++
        listPost.execute(is_show, type)
    }

    private val listPost: IncreaseKnowledgePost = IncreaseKnowledgePost(object : AsyCallBack<IncreaseKnowledgeResult>() {
        override fun onSuccess(toast: String, type: Int, result: IncreaseKnowledgeResult) {
            if (result.code == 200) {
                // Load-more is enabled while current_page × per_page is below total; for example,
                // 1 × 10 < 15 allows a second page.
                base_smartRefreshLayout.setEnableLoadMore(result.data.current_page * result.data.per_page < result.data.total)
                if (type == 0) {
                    mListAdapter.setList(result.data.data)
                } else {
                    mListAdapter.addData(result.data.data)
                }
            } else {
                ToastUtil.shortShow(toast)
                // Only load-more moves the counter, so only load-more is rolled back; a refresh
                // keeps page 1.
                if (type != 0) listPost.page--
            }
        }

        override fun onFail(toast: String, type: Int) {
            if (type != 0) listPost.page--
        }

        // Called after success or failure; an empty adapter then shows emptyView, which initView
        // sets before any request.
        override fun onEnd(toast: String, type: Int) {
            base_smartRefreshLayout.finishRefresh()
            base_smartRefreshLayout.finishLoadMore()
            if (mListAdapter.itemCount == 0) {
                mListAdapter.setList(null)
                mListAdapter.setEmptyView(emptyView!!)
            }
        }
    })

}
