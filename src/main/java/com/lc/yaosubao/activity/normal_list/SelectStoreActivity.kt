/*
 * Lists the stores returned by UserInfoAccountPost and lets the user switch to one, or start
 * adding a new or existing store. onCreate sets up the list and refresh layout, then initData
 * loads page 1 through the shared listPost. Its onEnd chains to getUserName, whose onEnd calls
 * getUserInfoPost, which reveals the header, list and bottom views. Choosing a store writes its
 * values into MyApplication.basePreferences, posts EventBus events so other screens reload, and
 * closes the screen one second later.
 */
package com.lc.yaosubao.activity.normal_list

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.SelectShopAdapter
import com.lc.yaosubao.api.AddAccountPost
import com.lc.yaosubao.api.GetNickNamePost
import com.lc.yaosubao.api.GetUserInfoPost
import com.lc.yaosubao.api.UserInfoAccountPost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.bean.UserInfoBean
import com.lc.yaosubao.entity.SelectStoreItem
import com.lc.yaosubao.eventbus.CartEvent
import com.lc.yaosubao.eventbus.MainTabChangeEvent
import com.lc.yaosubao.eventbus.OrderDataEvent
import com.lc.yaosubao.eventbus.RefreshEvent
import com.lc.yaosubao.eventbus.SelectStoreEvent
import com.lc.yaosubao.httpresult.AddOldAccountResult
import com.lc.yaosubao.httpresult.GetNickNameResult
import com.lc.yaosubao.module_account.bean.UserInfoAccountResult
import com.lc.yaosubao.module_account.ui.AddOldStoreActivity
import com.lc.yaosubao.module_account.ui.ApproveStep1Activity
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 切换门店
 */
class SelectStoreActivity : BaseActivityNew() {
    private var userID: String = ""  //门店id
    private var mListAdapter: SelectShopAdapter? = null
    /**
     * Built once in initView; checkEmpty force-unwraps it, so checkEmpty must not run before
     * initView.
     */
    private var emptyView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_store)
        setTitleName(R.string.select_store)
        setLineIsShow(true)
        // initView must come before initData, because listPost's callbacks use mListAdapter and
        // emptyView.
        initView()
        initData()
    }

    /**
     * The title is set only for a non-null result with code 200. onEnd continues to
     * getUserInfoPost whatever the outcome, so the header still loads after a failed nickname
     * request.
     */
    private fun getUserName() {
        val post = GetNickNamePost(object : AsyCallBack<GetNickNameResult>() {
            override fun onSuccess(toast: String?, type: Int, t: GetNickNameResult?) {
                super.onSuccess(toast, type, t)
                if (null != t && t.code == 200) {
                    findViewById<TextView>(R.id.top_title_tv).text = TextUtil.replaceEmpty(t.data.nick_name)
                }
            }

            override fun onEnd(toast: String?, type: Int) {
                super.onEnd(toast, type)
                getUserInfoPost()
            }
        })
        post.execute()
    }

    /**
     * Created with the activity and reused by every fetch, so its page counter carries over
     * between calls. The type it reports back is the isMore value from getListData: 0 replaces the
     * list, any other value appends to it.
     */
    private val listPost = UserInfoAccountPost(object : AsyCallBack<UserInfoAccountResult>() {
        override fun onSuccess(toast: String, type: Int, result: UserInfoAccountResult) {
            if (result.code == 200) {
                findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).isEnableLoadMore = false
                when (type) {
                    0 -> mListAdapter?.setList(result.data.data)
                    else -> mListAdapter?.addData(result.data.data)
                }
            } else {
                ToastUtil.shortShow(toast)
            }
        }

        // Runs whether the request succeeded or failed. It stops both refresh indicators, then
        // reloads the header and re-checks for an empty list. This means every list fetch,
        // including a pull-to-refresh, also refetches the nickname and user info.
        override fun onEnd(toast: String, type: Int) {
            findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).finishLoadMore()
            getUserName()
            checkEmpty()
        }
    })

    /**
     * Any SelectStoreEvent reloads from page 1 with the loading indicator shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyDataEvent(event: SelectStoreEvent) {
        initData()
    }

    /**
     * Handles the two add buttons by view id. Any other id is ignored.
     */
    fun onclick(v: View) {
        when (v.id) {
            R.id.tv_add_new -> addNewStore()
            R.id.tv_add_old -> startVerifyActivity(AddOldStoreActivity::class.java)
            else -> {}
        }
    }

    private fun addNewStore() {
        // Sends two empty strings. A code-200 response with non-empty data opens
        // ApproveStep1Activity with the returned user_id. Every other outcome toasts the server
        // message.
        val post = AddAccountPost("", "", object : AsyCallBack<AddOldAccountResult>() {
            override fun onSuccess(toast: String?, type: Int, result: AddOldAccountResult) {
                super.onSuccess(toast, type, result)
                if (result.code == 200) {
                    if (ObjectUtils.isNotEmpty(result.data)) {
                        val user_id = TextUtil.replaceEmpty2(result.data.user_id)
                        startVerifyActivity(ApproveStep1Activity::class.java, Intent().putExtra("user_id", user_id))
                    } else {
                        ToastUtil.shortShow(result.message)
                    }
                } else {
                    ToastUtil.shortShow(result.message)
                }
            }
        })
        post.execute()
    }

    /**
     * Refreshes the cached userID from preferences, then fetches page 1 with the loading indicator
     * shown.
     */
    fun initData() {
        val userID = MyApplication.basePreferences.userID
        this.userID = TextUtil.replaceEmpty2(userID)
        getListData(true, 0)
    }

    // 选择门店完成
    fun selectOver(item: SelectStoreItem) {
        val id = TextUtil.replaceEmpty2(item.id)
        val shop_name = TextUtil.replaceEmpty2(item.shop_name)
        val token = TextUtil.replaceEmpty2(item.token)
        val storeStatus = TextUtil.replaceEmpty2(item.status)
        // Preferences are written before any event is posted, so handlers that read
        // basePreferences find the switched store's status, name, id and token.
        MyApplication.basePreferences.status = storeStatus
        MyApplication.basePreferences.shopName = shop_name
        MyApplication.basePreferences.userID = id
        MyApplication.basePreferences.token = token
        // 切换完成门店
        EventBus.getDefault().post(OrderDataEvent())  //刷新订单数据
        // 切换订单相关
        EventBus.getDefault().post(RefreshEvent(RefreshEvent.TYPE02, id))
        // 切换门店
        EventBus.getDefault().post(MainTabChangeEvent("1"))
        // 刷新购物车数据
        EventBus.getDefault().postSticky(CartEvent(CartEvent.REFRESH))
        ToastUtil.shortShow("切换成功")
        //延时1秒钟关闭
        Observable.timer(1, TimeUnit.SECONDS).subscribe(object : Observer<Long> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(aLong: Long) {}
            override fun onError(e: Throwable) {}
            override fun onComplete() {
                finish()
            }
        })
    }

    private fun initView() {
        emptyView = setEmptyView(0, getString(R.string.no_data))
        mListAdapter = SelectShopAdapter(ArrayList())
            .apply {
                // Only the child views registered here reach the child-click listener below.
                addChildClickViewIds(R.id.select_store_tv, R.id.item_store_info)
            }
        mListAdapter?.setOnItemChildClickListener { _, view, position ->
            val item = mListAdapter?.getItem(position)
            when (view.id) {
                // select_store_tv commits the switch to that row's store. item_store_info toggles
                // the row through refreshOpen(position).
                R.id.select_store_tv -> selectOver(item!!)
                R.id.item_store_info -> mListAdapter?.refreshOpen(position)
                else -> {}
            }
        }
        findViewById<RecyclerView>(R.id.base_recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.base_recyclerView).adapter = mListAdapter
        findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).isEnableLoadMore = false
        // The delay passed to finishRefresh is only the time getListData took to return.
        // listPost.onEnd also calls finishRefresh.
        findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setOnRefreshListener { refresh: RefreshLayout ->
            val timestamp = System.currentTimeMillis()
            getListData(false, 0)
            refresh.finishRefresh((System.currentTimeMillis() - timestamp).toInt())
        }
        findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setOnLoadMoreListener { refresh: RefreshLayout ->
            val timestamp = System.currentTimeMillis()
            getListData(false, 1)
            // The delay is floored at one second. For example, 40 ms elapsed gives 1000, and 1500
            // ms elapsed stays 1500.
            val delay = ((System.currentTimeMillis() - timestamp).toInt()).let {
                if (it > 1000) {
                    it
                } else {
                    1000
                }
            }
            refresh.finishLoadMore(delay)
        }
    }

    /**
     * Runs after every list fetch. When the adapter holds no rows, the list is cleared and the
     * shared emptyView is attached. If mListAdapter is null, the comparison is false and nothing
     * happens.
     */
    fun checkEmpty() { //检查是否已经没有数据
        if (mListAdapter?.itemCount == 0) {
            mListAdapter?.setList(null)
            mListAdapter?.setEmptyView(emptyView!!)
        }
    }


    private fun getUserInfoPost() {
        val post = GetUserInfoPost(object : AsyCallBack<UserInfoBean>() {
            // The page's views are revealed here on success or failure, so the screen appears even
            // when the user info request fails.
            override fun onEnd(toast: String?, type: Int) {
                super.onEnd(toast, type)
                findViewById<View>(R.id.top_views).visibility = View.VISIBLE
                findViewById<View>(R.id.top_parent_views).elevation = 8f
                findViewById<View>(R.id.base_smartRefreshLayout).visibility = View.VISIBLE
                findViewById<View>(R.id.bottom_views).visibility = View.VISIBLE
            }

            override fun onSuccess(toast: String?, type: Int, t: UserInfoBean) {
                super.onSuccess(toast, type, t)
                if (t.code == 200) {
                    val data = t.data
                    if (ObjectUtils.isNotEmpty(data)) {
                        val avaterUrl = TextUtil.replaceEmpty2(data.avatar)
                        GlideLoader.getInstance().load(context, avaterUrl, findViewById(R.id.user_avatar))
                        val member_info = data.member_info
                        // The VIP icon is loaded and shown only when member_info is non-empty and
                        // its icon passes TextUtil.isNull. Otherwise it keeps its layout
                        // visibility.
                        if (ObjectUtils.isNotEmpty(member_info)) {
                            val vipurl = TextUtil.replaceEmpty2(member_info.icon)
                            if (!TextUtil.isNull(vipurl)) {
                                GlideLoader.getInstance().load(context, vipurl, findViewById(R.id.vip_icon))
                                findViewById<View>(R.id.vip_icon).visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        })
        post.execute()
    }

    private fun getListData(isShow: Boolean, isMore: Int) {
        // A refresh resets the page to 1. Each load-more increments it, so two in a row request
        // pages 2 and 3. isMore is passed on as the callback type, which chooses between replacing
        // and appending.
        if (isMore == 0) {
            listPost.page = 1
        } else {
            listPost.page++
        }
        listPost.execute(isShow, isMore)
    }
}
