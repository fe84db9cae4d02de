/*
 * Shows the user's mail entries, with paging, editing, deleting and, when opened for an order,
 * picking an entry to return. listPost loads pages: type 0 replaces the list from page 1, and type
 * 1 appends the page after loadedPage, which advances only on a successful response. Deleting goes
 * through a confirm dialog and then delEMailPost, whose callback removes the row it was given. A
 * ReleaseSuccessEvent from EventBus reloads page 1, and the title's right image opens
 * EMailReleaseActivity.
 */
package com.lc.yaosubao.activity.email

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.EMailListAdapter
import com.lc.yaosubao.api.DelEMailPost
import com.lc.yaosubao.api.EMailListPost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.bean.EMailDataItem
import com.lc.yaosubao.dialog.AffirmDialog
import com.lc.yaosubao.eventbus.ReleaseSuccessEvent
import com.lc.yaosubao.httpresult.EMailListResult
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zcx.helper.http.AsyCallBack

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EMailListActivity : BaseActivityNew() {

    lateinit var mListAdapter: EMailListAdapter

    private var emptyView: View? = null

    /**
     * True only when the activity was started with IS_ORDER. Only then does a tap on an entry's
     * address area return that entry.
     */
    private var isOrder: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mail_list_layout)
        setTitleName(R.string.mine_mail)
        initView()
        // initView must run first, because the request callbacks read the lateinit mListAdapter.
        getListData(true, 0)
    }


    /**
     * Each ReleaseSuccessEvent reloads from page 1 with is_show set to true.
     */
    @Subscribe
    fun onTabChangeEvent(event: ReleaseSuccessEvent) {
        getListData(true, 0)
    }

    /**
     * Only the title's right image is handled; any other view id is ignored.
     */
    fun onclick(v: View) {
        if (v.id == R.id.title_right_image) {
            startVerifyActivity(EMailReleaseActivity::class.java)
        }
    }


    private fun initView() {
        isOrder = intent.getBooleanExtra("IS_ORDER", false)
        emptyView = setEmptyView(0, getString(R.string.no_data_mail))
        mListAdapter = EMailListAdapter(ArrayList<EMailDataItem>())
        // Child clicks reach the listener below only for these three view ids.
        mListAdapter.addChildClickViewIds(R.id.item_edit_img, R.id.item_del_img, R.id.item_address_layout)
        emptyView?.let {
            mListAdapter.setEmptyView(it)
        }

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mListAdapter
        mListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mListAdapter.getItem(position)!!
            when (view.id) {
                R.id.item_del_img -> {
                    val id = TextUtil.replaceEmpty2(item.id)
                    // The row is passed through the delete request, so the callback removes that
                    // row even if the list has shifted meanwhile.
                    del(position, id)
                }
                R.id.item_edit_img -> {
                    // Editing reuses EMailReleaseActivity, with IS_EDIT set to true and the row
                    // itself passed as NORMAL_PARAMS.
                    startActivity(
                        Intent(context, EMailReleaseActivity::class.java).putExtra("IS_EDIT", true)
                            .putExtra("NORMAL_PARAMS", item)
                    )
                }
                R.id.item_address_layout -> {
                    if (isOrder) {
                        // The tapped row itself is posted as the event, and the screen then
                        // closes.
                        EventBus.getDefault().post(item)
                        finish()
                    }
                }
            }
        }

        findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setOnRefreshListener {
            getListData(false, 0)
        }
        findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setOnLoadMoreListener {
            getListData(false, 1)
        }

    }

    /**
     * Fetches the row when the dialog is built and sends nothing until the user confirms;
     * cancelling leaves the list unchanged. position goes to execute as its type, and the row goes
     * as its extra argument.
     */
    fun del(position: Int, id: String) {
        val item = mListAdapter.getItem(position)
        affirmDialog = object : AffirmDialog(context, "您确定删除邮箱吗？") {
            override fun onAffirm() {
                delEMailPost.id = id
                delEMailPost.execute(true, position, item)
            }

            override fun onCancel() {

            }
        }

        affirmDialog!!.show()
    }

    val delEMailPost = DelEMailPost(object : AsyCallBack<BaseDataResult>() {
        override fun onSuccess(toast: String, type: Int, o: Any?, result: BaseDataResult) {
            if (result.code == 200) {
                // o is the row that del passed to execute.
                mListAdapter.remove(o as EMailDataItem)
            } else {
                // On a reply other than 200, the row stays in the list and the server's toast text
                // is shown.
                ToastUtil.shortShow(toast)
            }
        }
    })

    private var affirmDialog: AffirmDialog? = null

    /**
     * The callback reads loadedPage, which is declared further down. This works because the
     * callback runs only after a response arrives, long after construction.
     */
    private val listPost: EMailListPost = EMailListPost(object : AsyCallBack<EMailListResult>() {
        override fun onSuccess(toast: String, type: Int, result: EMailListResult) {
            if (result.code == 200) {
                // Records the page just fetched. Example: with loadedPage 2, load more asks for
                // page 3. Only a success sets loadedPage to 3, so a failed load more asks for page
                // 3 again.
                loadedPage = listPost.page
                findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout)
                    .setEnableLoadMore(result.data.current_page * result.data.per_page < result.data.total)
                if (type == 0) {
                    mListAdapter.setList(result.data.data)
                } else {
                    val data = result.data.data
                    mListAdapter.addData(data)
                }
            } else {
                ToastUtil.shortShow(toast)
            }
        }

        override fun onEnd(toast: String, type: Int) {
            findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).finishLoadMore()

            // Whenever a request ends with no items in the adapter, the list is cleared and the
            // empty view is reattached.
            if (mListAdapter.itemCount == 0) {
                mListAdapter.setList(null)
                emptyView?.let {
                    mListAdapter.setEmptyView(it)
                }
            }
        }

    })

    private var loadedPage = 1

    private fun getListData(is_show: Boolean, type: Int) {
        // A refresh resets to page 1. Load more asks for the page after the last one loaded.
        if (type == 0) {
            listPost.page = 1
        } else {
            listPost.page = loadedPage + 1
        }
        listPost.execute(is_show, type)
    }
}
