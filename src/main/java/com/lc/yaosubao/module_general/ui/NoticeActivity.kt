/*
 * Shows the message list with an unread count, paged through the view model and reloaded by
 * pull-to-refresh, load-more or a ChangeNoticeEvent. getListData is the only loader: type 0 resets
 * to page 1 and replaces the list, and any other type moves to the next page and appends. Tapping
 * a row sends a read request that marks the row read when a reply arrives, and it also opens a
 * screen chosen by the message state. EventBus registration in onCreate is matched by unregister
 * in onDestroy.
 */
package com.lc.yaosubao.module_general.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.TextUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.general.WebActivity
import com.lc.yaosubao.activity.logistics.LogisticsListActivity
import com.lc.yaosubao.activity.logistics.SFOrderListActivity
import com.lc.yaosubao.activity.normal_list.NoticeMessageActivity
import com.lc.yaosubao.databinding.ActivityNoticeBinding
import com.lc.yaosubao.eventbus.ChangeNoticeEvent
import com.lc.yaosubao.module_general.adapter.HomeMessageAdapter
import com.lc.yaosubao.module_general.viewmodel.NoticeModel
import com.lc.yaosubao.module_order.ui.RefundDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 消息
 */
class NoticeActivity : BaseActivity<ActivityNoticeBinding>(), View.OnClickListener {

    /**
     * Holds the page counter that getListData moves between requests.
     */
    val mViewModel: NoticeModel by viewModels()
    var listAdapter: HomeMessageAdapter? = null
    /**
     * Built once in initView and reused whenever a load leaves the list empty. getListData unwraps
     * it with !!, so initView must run before any load.
     */
    private var emptyView: View? = null

    override fun onClick(view: View) {
        when (view.id) {
            R.id.logistics -> {
                startActivity(Intent(this, LogisticsListActivity::class.java))
            }
            R.id.notice_message -> {
                startActivity(Intent(this, NoticeMessageActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        setTitleName("消息")
        initView()
        initData()

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getViewBinding(): ActivityNoticeBinding {
        return ActivityNoticeBinding.inflate(layoutInflater)
    }

    private fun initView() {
        emptyView = setEmptyView(0, "亲 暂无消息哦～", true)
        mViewBinding.unreadNum.setOnClickListener(this)
        mViewBinding.logistics.setOnClickListener(this)
        mViewBinding.noticeMessage.setOnClickListener(this)
        mViewBinding.messageList.layoutManager = LinearLayoutManager(this)
        listAdapter = HomeMessageAdapter(ArrayList())
        mViewBinding.messageList.adapter = listAdapter
        listAdapter!!.setOnItemClickListener { adapter, view, position ->
            val messageItem = listAdapter?.getItem(position)
            val message_id = TextUtil.replaceEmpty2(messageItem?.id)
            val context = this
            DialogLoadingUtils.showLoading(context)
            val data = mViewModel.readPost(message_id)
            // Each tap adds its own observer, which refreshes the captured position on any
            // non-null reply. Navigation below does not wait for this reply.
            data.observe(this) {
                DialogLoadingUtils.cancel()
                if (it != null) {
                    listAdapter?.refreshReadStatusByPosition(position)
                }
            }
            // Open the page that matches the message type
            when (messageItem?.state) {
                // State 1 opens a web page for the message id and the current user id. States 3
                // and 4 pass indent_id to their screens. Any other state only sends the read
                // request.
                1 -> {
                    context.startActivity(
                        Intent(
                            context,
                            WebActivity::class.java
                        )
                            .putExtra("title", "消息详情")
                            .putExtra(
                                "url",
                                "https://app.example/interfaces/message/messageWeb?message_id="
                                        + messageItem?.id
                                        + "&uid="
                                        + MyApplication.basePreferences.getUserID()
                            )
                    )
                }
                3 -> {
                    context.startActivity(
                        Intent(
                            context,
                            SFOrderListActivity::class.java
                        ).putExtra("indent_id", messageItem!!.indent_id)
                    )
                }
                4 -> {
                    context.startActivity(
                        Intent(
                            context,
                            RefundDetailActivity::class.java
                        ).putExtra("indent_id", messageItem!!.indent_id)
                    )
                }
            }
        }
        // Load-more stays off until a reply shows there are more pages.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getListData(false, 0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getListData(true, 1)
            }

        })

    }

    private fun initData() {
        getListData(false, 0)
    }


    private fun getListData(isShow: Boolean, type: Int) {
        // The page is changed before the request, so the view model asks for page 1 on a refresh
        // and for the next page on load-more.
        if (type == 0) {
            mViewModel.page = 1
        } else {
            mViewModel.page = mViewModel.page + 1
        }
        DialogLoadingUtils.showLoading(this)
        val data = mViewModel.messageHomePost()
        data.observe(this) {
            DialogLoadingUtils.cancel()
            // A null reply undoes the load-more page step and leaves the list and unread count untouched.
            if (it == null && type != 0) {
                mViewModel.page = mViewModel.page - 1
            }
            it?.apply {
                val pageNumber = type
                val unReadNumber = it.data.total
                // The same total is shown as the unread count and used below to decide whether
                // more pages exist.
                mViewBinding.unreadNum.text = "有" + unReadNumber + "条未读消息"
                // For example, with current_page 2, per_page 10 and total 25, 20 < 25 keeps
                // load-more on. On page 3, 30 < 25 is false and load-more turns off.
                val isMore = it.data.current_page * it.data.per_page < it.data.total
                mViewBinding.smartRefreshLayout.setEnableLoadMore(isMore)
                if (pageNumber == 0) {
                    listAdapter?.setList(it.data.data)
                } else {
                    listAdapter?.addData(it.data.data)
                }
            }
            // Both finish calls run whatever gesture started the load, including after a null
            // reply, so neither indicator keeps spinning.
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
            val data = listAdapter?.data
            // An empty adapter after any load is reset and shown with the shared empty view.
            if (listAdapter != null && data != null && data.size == 0) {
                listAdapter?.setList(null)
                listAdapter?.setEmptyView(emptyView!!)
            }
        }
    }

    @Subscribe
    fun onRefreshData(event: ChangeNoticeEvent) {
        // Any posted ChangeNoticeEvent reloads from page 1, just as a pull-to-refresh does.
        getListData(false, 0)
    }
}
