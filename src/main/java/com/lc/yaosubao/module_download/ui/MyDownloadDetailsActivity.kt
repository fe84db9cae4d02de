/*
 * Shows a company's downloadable materials: a header with a collapsible grid of company tags above
 * a list of goods, each good carrying selectable qualification items, loaded page by page and
 * filterable by a search keyword. getListData drives all loading: page 1 replaces tags and goods,
 * later pages append, and unfiltered results are cached on the view model so clearing the search
 * box restores them without a request. The download control gathers selected ids into three
 * comma-joined strings on the view model and opens the e-mail list. The chosen address comes back
 * as an EventBus event, is confirmed in a dialog, and then myDownloadPost is sent and the activity
 * finishes.
 */
package com.lc.yaosubao.module_download.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.activity.email.EMailListActivity
import com.lc.yaosubao.bean.CompanyGoodsItem
import com.lc.yaosubao.bean.CompanyTagItem
import com.lc.yaosubao.bean.EMailDataItem
import com.lc.yaosubao.databinding.ActivityDownloadDetailsLayoutBinding
import com.lc.yaosubao.dialog.AffirmDialog
import com.lc.yaosubao.module_download.adapter.CompanyGoodsAdapter
import com.lc.yaosubao.module_download.adapter.CompanyTagAdapter
import com.lc.yaosubao.module_download.viewmodel.MyDownloadDetailsModel
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zcx.helper.activity.ActivityStack
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MyDownloadDetailsActivity : BaseActivity<ActivityDownloadDetailsLayoutBinding>(),
    View.OnClickListener {
    private var affirmDialog: AffirmDialog? = null
    private var headerView: View? = null
    private var companyTitleTv: CheckBox? = null
    private var companyLayout: LinearLayout? = null
    private var goodsTopLayout: LinearLayout? = null
    private var checkAllTv: TextView? = null
    private var companyRecyclerView: RecyclerView? = null
    private var tagAdapter: CompanyTagAdapter? = null
    private var goodsAdapter: CompanyGoodsAdapter? = null
    /**
     * True only when every tag in tagAdapter is selected; it sets the check-all label ("取消" when
     * true, "全选" otherwise) and is flipped by the check-all click.
     */
    private var isAll = false
    /**
     * Holds the query state (title, id, keywords, page, isHasMore), the unfiltered cache
     * (initList, initPage, initIsHasMore), the selected-id strings and the e-mail address used by
     * the download request.
     */
    val mViewModel: MyDownloadDetailsModel by viewModels()

    override fun getViewBinding(): ActivityDownloadDetailsLayoutBinding {
        return ActivityDownloadDetailsLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is needed for onEvent to receive the chosen e-mail and is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        val activity: Context = this
        mViewModel.title = TextUtil.replaceEmpty2(intent.getStringExtra("title"));
        // The id extra is passed with every page request in getListData.
        mViewModel.id = TextUtil.replaceEmpty2(intent.getStringExtra("id"));
        setTitleName("资料下载")
        setSearchShowWithTitle()
        setSearchHint("请输入药品名称")


        //输入框监听事件
        searchEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                //监听输入框清空事件&文本内容如果为空
                if (TextUtil.isNull(s.toString())) {
                    // An emptied search box brings back the unfiltered list through resetData,
                    // either from the cache or by reloading page 1.
                    resetData()
                }
            }
        })

        //点击键盘上的搜索按钮
        searchEt?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索按钮
                // Searching always restarts at page 1 with the current box text; returning true
                // consumes the keyboard action.
                getListData(true,0)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        findViewById<TextView>(R.id.search_btn).setOnClickListener {
            getListData(true,0)
        }

        // Inflated without a parent because it is attached later as the goods adapter's header, so
        // tags and goods scroll as one list.
        headerView = LayoutInflater.from(activity).inflate(R.layout.header_download_layout, null)
        companyTitleTv = headerView?.findViewById(R.id.company_title_tv)
        companyLayout = headerView?.findViewById(R.id.company_layout)
        goodsTopLayout = headerView?.findViewById(R.id.download_goods_top_layout)
        checkAllTv = headerView?.findViewById(R.id.company_checkall_tv)
        companyRecyclerView = headerView?.findViewById(R.id.company_recyclerView)
        companyRecyclerView?.setHasFixedSize(false)
        // Nested scrolling is off so the tag grid inside the header does not scroll on its own
        // within the outer list.
        companyRecyclerView?.isNestedScrollingEnabled=false
        companyRecyclerView?.layoutManager = GridLayoutManager(activity, 2)
        tagAdapter = CompanyTagAdapter(arrayListOf())
        companyRecyclerView?.adapter = tagAdapter
        checkAllTv?.setOnClickListener(this)
        // The company title check box also works as the expand/collapse toggle for the tag area.
        companyTitleTv?.setOnCheckedChangeListener { _, isChecked ->
                companyLayout?.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // A tap flips one tag and rescans all tags for isAll, e.g. with 3 tags of which 2 are
        // selected, selecting the third sets isAll true and the label becomes "取消".
        tagAdapter!!.setOnItemClickListener { adapter, view, position ->
            (tagAdapter!!.getItem(position) as CompanyTagItem).isSelected =
                !(tagAdapter!!.getItem(position) as CompanyTagItem).isSelected
            isAll = true
            for (x in 0 until tagAdapter!!.data.size) {
                if (!(tagAdapter!!.getItem(x) as CompanyTagItem).isSelected) {
                    isAll = false
                    break
                }
            }
            tagAdapter!!.notifyDataSetChanged()
            setCheckAllTv()
        }
        mViewBinding.downloadRecyclerView.setHasFixedSize(false)
        mViewBinding.downloadRecyclerView.isNestedScrollingEnabled=false
        mViewBinding.downloadRecyclerView.layoutManager = LinearLayoutManager(activity)
        goodsAdapter = CompanyGoodsAdapter(arrayListOf())
        goodsAdapter!!.setHeaderView(headerView!!)
        mViewBinding.downloadRecyclerView.adapter = goodsAdapter
        // Load-more stays off until a response sets isHasMore, so no page 2 request can happen
        // before page 1 arrives.
        mViewBinding.downloadSmartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.downloadSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getListData(true,0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getListData( false,1)
            }

        })

        getListData(true,0)
    }

    /**
     * With a non-empty cache this restores blank keywords, the cached page, the has-more flag and
     * the cached goods with no request; with an empty cache it reloads page 1.
     */
    private fun resetData() {
        if (ObjectUtils.isNotEmpty(mViewModel.initList)) {
            mViewModel.keywords = ""
            mViewModel.page = mViewModel.initPage
            mViewModel.isHasMore = mViewModel.initIsHasMore
            mViewBinding.downloadSmartRefreshLayout.setEnableLoadMore(mViewModel.isHasMore)
            goodsAdapter?.setList(mViewModel.initList)
        } else {
            getListData(true,0)
        }
    }

    /**
     * isShow decides whether the loading dialog appears; type 0 loads the first page and any other
     * value loads the next page.
     */
    private fun getListData(isShow:Boolean, type: Int) {
        // Keywords are read for a first page only, so load-more keeps them. The caching step below
        // depends on whether they were blank for this request.
        when (type) {
            0 -> {
                mViewModel.keywords = searchEt?.text.toString().trim()
                mViewModel.page = 1
            }
            else -> {
                mViewModel.page++
            }
        }
        if(isShow){
            DialogLoadingUtils.showLoading(this)
        }
        // Each call creates and observes a new LiveData tied to this activity's lifecycle.
        val data = mViewModel.myDownloadDetailsPost(mViewModel.page, mViewModel.id);
        data.observe(this, {
            DialogLoadingUtils.cancel()
            // A null result on load-more undoes the increment, so the next attempt asks for the
            // same page again; a failed first load leaves page at 1.
            if (it == null && type != 0) mViewModel.page--
            it?.let { it1 ->
                companyTitleTv!!.text =
                    if (!TextUtil.isNull(it1.data.title)) "公司全称：" + it1.data.title else "公司全称：" + "暂无"
                //显示是否还有下一页数据
                mViewModel.isHasMore = it1.data.goods.current_page * it1.data.goods.per_page < it1.data.goods.total
                // For example current_page 2, per_page 10, total 25 gives 20 < 25, so more is
                // allowed; at page 3 it gives 30 < 25, false, and load-more is turned off.
                mViewBinding.downloadSmartRefreshLayout.setEnableLoadMore(mViewModel.isHasMore)
                // Only a first page replaces tags and resets isAll, so selections made on tags
                // survive load-more.
                if (type == 0) {
                    tagAdapter!!.setList(it1.data.company)
                    isAll = false
                    setCheckAllTv()
                    if (tagAdapter!!.data.size > 0) {
                        checkAllTv!!.visibility = View.VISIBLE
                    }else{
                        checkAllTv!!.visibility = View.GONE
                    }
                    goodsAdapter!!.setList(it1.data.goods.data)
                } else {
                    goodsAdapter!!.addData(it1.data.goods.data)
                }

                // Only unfiltered results are cached: the first page clears the cache and later
                // pages append, so initList mirrors the unfiltered goods shown and initPage
                // matches the last unfiltered page loaded.
                if(TextUtil.isNull(mViewModel.keywords)){
                    mViewModel.initPage = mViewModel.page
                    mViewModel.initIsHasMore = mViewModel.isHasMore
                    if(type == 0){
                        mViewModel.initList.clear()
                    }
                    mViewModel.initList.addAll(it1.data.goods.data)
                }

                // The goods heading row is shown only when the server reports at least one good in
                // total.
                if (it1.data.goods != null && it1.data.goods.total>0) {
                    goodsTopLayout!!.visibility = View.VISIBLE
                } else {
                    goodsTopLayout!!.visibility = View.GONE
                }
            }
            // Both indicators are stopped after every response, null included, since either a
            // refresh or a load-more may be running.
            mViewBinding.downloadSmartRefreshLayout.finishRefresh()
            mViewBinding.downloadSmartRefreshLayout.finishLoadMore()
        })
    }


    /**
     * 发送邮件获取数据
     */
    private fun onDownloadPost() {
        // Called only from the confirm dialog, after onclick has filled the selection strings and
        // onEvent has stored the e-mail on the view model.
        DialogLoadingUtils.showLoading(this)
        val data = mViewModel.myDownloadPost();
        data.observe(this, {
            DialogLoadingUtils.cancel()
            it?.let { it1 ->
                ActivityStack.finishActivity(MyDownloadDetailsActivity::class.java)
            }
        })
    }

    /**
     * Keeps the check-all control hidden when there are no tags and its label in step with isAll.
     */
    private fun setCheckAllTv() {
        checkAllTv!!.visibility = if (tagAdapter!!.data.size > 0) View.VISIBLE else View.GONE
        checkAllTv!!.text = if (isAll) "取消" else "全选"
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Only the download_data_tv view is handled; the three id strings are rebuilt from scratch on
     * each click so stale selections never carry over.
     */
    fun onclick(view: View) {
        if (R.id.download_data_tv == view.id) {
            mViewModel.shiye_ziliao = ""
            mViewModel.company_ziliao = ""
            mViewModel.company_ziliao_s = ""
            if (tagAdapter!!.data.size > 0) {
                for (i in 0 until tagAdapter!!.data.size) {
                    if ((tagAdapter!!.getItem(i) as CompanyTagItem).isSelected) {
                        mViewModel.shiye_ziliao =
                            mViewModel.shiye_ziliao.plus((tagAdapter!!.getItem(i) as CompanyTagItem).id)
                                .plus(",")
                    }
                }
            }
            // Selected qualification ids of goods whose goods_mother_id is 0 go to
            // company_ziliao_s and all others to company_ziliao; selected tag ids go to
            // shiye_ziliao.
            if (goodsAdapter!!.data.size > 0) {
                for (i in 0 until goodsAdapter!!.data.size) {
                    for (j in 0 until (goodsAdapter!!.getItem(i) as CompanyGoodsItem).company_ziliao.size) {
                        if ((goodsAdapter!!.getItem(i) as CompanyGoodsItem).company_ziliao[j].isSelected) {
                            if ((goodsAdapter!!.getItem(i) as CompanyGoodsItem).goods_mother_id == 0) {
                                mViewModel.company_ziliao_s =
                                    mViewModel.company_ziliao_s.plus((goodsAdapter!!.getItem(i) as CompanyGoodsItem).company_ziliao[j].id)
                                        .plus(",")
                            } else {
                                mViewModel.company_ziliao =
                                    mViewModel.company_ziliao.plus((goodsAdapter!!.getItem(i) as CompanyGoodsItem).company_ziliao[j].id)
                                        .plus(",")
                            }

                        }
                    }
                }
            }
            // With nothing selected a toast is shown and no e-mail screen opens.
            if (mViewModel.shiye_ziliao.isEmpty() && mViewModel.company_ziliao.isEmpty() && mViewModel.company_ziliao_s.isEmpty()) {
                ToastUtil.shortShow("亲还没有选择要下载的资料哦~")
                return
            }
            // Each string was built as "id," per item, so the last character is dropped, e.g. ids
            // 5 and 7 give "5,7," and then "5,7".
            mViewModel.shiye_ziliao = if (mViewModel.shiye_ziliao.length > 0) mViewModel.shiye_ziliao.substring(
                0,
                mViewModel.shiye_ziliao.length - 1
            ) else mViewModel.shiye_ziliao
            mViewModel.company_ziliao =
                if (mViewModel.company_ziliao.length > 0) mViewModel.company_ziliao.substring(
                    0,
                    mViewModel.company_ziliao.length - 1
                ) else mViewModel.company_ziliao
            mViewModel.company_ziliao_s =
                if (mViewModel.company_ziliao_s.length > 0) mViewModel.company_ziliao_s.substring(
                    0,
                    mViewModel.company_ziliao_s.length - 1
                ) else mViewModel.company_ziliao_s
            Log.e("shiye", mViewModel.shiye_ziliao)
            Log.e("下载--公司id", mViewModel.shiye_ziliao)
            Log.e("下载--资质id", mViewModel.company_ziliao)
            Log.e("下载--资质id_s", mViewModel.company_ziliao_s)
            // The address chosen on this screen is expected back through onEvent, which starts the
            // confirm-and-send step.
            startActivity(
                Intent(this, EMailListActivity::class.java).putExtra(
                    "IS_ORDER",
                    true
                )
            )
        }
    }

    /**
     * Stores the received address on the view model and asks the user to confirm sending to it.
     */
    @Subscribe
    fun onEvent(item: EMailDataItem) {
        mViewModel.email = TextUtil.replaceEmpty2(item.email)
        showSaveDialog(mViewModel.email)
    }

    private fun showSaveDialog(email: String) {
        // Any dialog still open is cancelled first, so repeated events never stack confirm
        // dialogs.
        if (affirmDialog != null) affirmDialog!!.cancel()
        affirmDialog = object : AffirmDialog(
            this@MyDownloadDetailsActivity,
            "是否发送到该邮箱".plus(email).plus(
                "?"
            )
        ) {
            // Confirming sends the download request; cancelling does nothing and keeps the stored
            // address and selections.
            override fun onAffirm() {
                onDownloadPost()
            }

            override fun onCancel() {}

        }
        (affirmDialog as AffirmDialog).let {
            it.setAffirmName("确认")
            affirmDialog?.setCancelName("取消")
            affirmDialog?.show()
        }
    }

    /**
     * Check-all flips isAll and applies it to every tag, so one tap selects all and the next
     * clears all; with no tags only the label is refreshed.
     */
    override fun onClick(v: View) {
        if (R.id.company_checkall_tv == v.id) {
            if (tagAdapter!!.data.size > 0) {
                isAll = !isAll
                for (i in 0 until tagAdapter!!.data.size) {
                    (tagAdapter!!.getItem(i) as CompanyTagItem).isSelected = isAll
                }
                tagAdapter!!.notifyDataSetChanged()
            }
            setCheckAllTv()
        }
    }
}
