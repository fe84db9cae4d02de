/*
 * Shows the goods of one drug category in a refreshable, pageable list with a keyword search box.
 * The category id and an "sx" value come from the launching intent. Every fetch goes through
 * getGoodsList, which fills the shared listPost request with those values, the trimmed search text
 * and a page number. The listPost callback then replaces the list for type 0 or appends to it for
 * load-more, advances page, and enables load-more only while more items remain. onCreate must run
 * initViews before initData, because the callback uses listAdapter and emptyView, which initViews
 * sets up.
 */
package com.lc.yaosubao.activity.mall_goods

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.SearchClassifyGoodsAdapter
import com.lc.yaosubao.api.NewClassifyGoodsListPost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.httpresult.NewClassifyGoodsListResult
import com.lc.yaosubao.module_mall.bean.GoodsDetailsData
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.ConverUtils
import com.lc.yaosubao.utils.PropertyUtils
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.http.AsyCallBack
import kotlinx.android.synthetic.main.activity_search_classify_layout.*

/**
 * 药品分类商品列表
 */
class DrugClassifyMoreGoodsListActivity : BaseActivityNew() {

    // Filled from the "classify_id" intent extra in initData and sent as goods_category_id on each
    // request.
    private var classify_id = ""  // 分类id
    // Filled from the "sx" intent extra and copied into listPost.sx on each request.
    private var current_sx = ""

    private var emptyView: View? = null
    // Last page that has been loaded; it is reset to 1 for type 0 and raised only after a
    // load-more result with code 200 arrives.
    private var page = 1

    private lateinit var listAdapter: SearchClassifyGoodsAdapter

    // 分类商品列表
    private var listPost =
        NewClassifyGoodsListPost(object : AsyCallBack<NewClassifyGoodsListResult>() {
            override fun onSuccess(
                toast: String?,
                type: Int,
                result: NewClassifyGoodsListResult
            ) {
                if (result.code == 200) {
                    // Load-more stays on only while the pages shown so far cover fewer items than
                    // total. For example, current_page 2 with per_page 10 against total 25 gives
                    // 20 < 25, so one more page is allowed; at page 3, 30 is not below 25.
                    base_smartRefreshLayout.setEnableLoadMore(result.data.current_page * result.data.per_page < result.data.total)
                    // Type 0 comes from the first load, a search, a cleared box or
                    // pull-to-refresh, so the list is replaced rather than extended.
                    if (type == 0)
                        listAdapter.setList(result.data.data)
                    else {
                        listAdapter.addData(result.data.data)
                        page++
                    }
                } else ToastUtil.shortShow(result.message)
            }

            // Runs once the request ends either way, so both the refresh and load-more indicators
            // are stopped, whichever one started the request.
            override fun onEnd(toast: String, type: Int) {
                base_smartRefreshLayout.finishRefresh()
                base_smartRefreshLayout.finishLoadMore()
                // An empty result shows emptyView; the !! relies on initViews having set it before
                // any request.
                if (listAdapter.itemCount == 0) {
                    listAdapter.setList(null)
                    listAdapter.setEmptyView(emptyView!!)
                }
            }
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_classify_layout)
        initViews()
        initData()
    }

    private fun initViews() {
        ConverUtils.setStatusBarHeight(base_height_bar_tv, PropertyUtils.getStatusBarHeight(this))
        emptyView = setEmptyView(0, "暂无商品")

        title_search_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The delete icon shows only while there is text. Emptying the box, including through
            // search_delete_img in onclick, reloads the unfiltered list from page 1.
            override fun afterTextChanged(s: Editable) {
                val hasContent = TextUtil.isNotNull(s.toString())
                search_delete_img.visibility = if (hasContent) View.VISIBLE else View.INVISIBLE
                if (TextUtil.isNull(s.toString()))
                    getGoodsList(true, 0)
            }
        })
        // The keyboard search action reloads from page 1 with the current text; other actions
        // return false so their default handling still runs.
        title_search_et.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getGoodsList(true, 0)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        base_recyclerView.layoutManager = LinearLayoutManager(context)
        listAdapter = SearchClassifyGoodsAdapter(mutableListOf())
        listAdapter.addChildClickViewIds(
            R.id.search_addcar_img,
            R.id.item_goods_layout
        )
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val goods = listAdapter.getItem(position)
            when (view.id) {
                R.id.item_goods_layout -> {
                    GoodsUtil.intentToGoodsDetail(context,goods.id)
                }
                R.id.search_addcar_img -> {
                    // The list item is converted with GoodsDetailsData.getRealData so the
                    // add-to-cart dialog gets the detail type it takes.
                    val data: GoodsDetailsData = GoodsDetailsData.getRealData(goods)
                    GoodsUtil.showAddToCarDialog(this,data,0)
                }
            }
        }
        base_recyclerView.adapter = listAdapter

        // Load-more starts off and is turned on by the first successful response if more pages
        // exist.
        base_smartRefreshLayout.setEnableLoadMore(false)
        // Pull gestures pass false for isShow, unlike the initial load and keyboard searches.
        base_smartRefreshLayout.setOnRefreshListener {
            getGoodsList(false, 0)
        }
        base_smartRefreshLayout.setOnLoadMoreListener {
            getGoodsList(false, 1)
        }
    }

    private fun initData() {
        classify_id = TextUtil.replaceEmpty2(intent.getStringExtra("classify_id"))
        current_sx = TextUtil.replaceEmpty2(intent.getStringExtra("sx"))
        LogUtils.e("classify_id->$classify_id")
        getGoodsList(true, 0)
    }

    fun getGoodsList(isShow: Boolean, type_: Int) {
        // The keyword is trimmed, so text of only spaces searches with an empty keyword.
        val keyWord = title_search_et.editableText.toString().trim()
        // Type 0 resets to page 1. Any other type asks for the next page, counted once it arrives.
        if (type_ == 0) page = 1
        listPost.sx = current_sx
        // For example, with page 2 loaded, load-more requests page 3, and page becomes 3 only in
        // onSuccess.
        listPost.page = if (type_ == 0) page else page + 1
        listPost.goods_category_id = classify_id
        listPost.search = keyWord
        listPost.execute(isShow, type_)
    }

    fun onclick(v: View) {
        when (v.id) {
            // Setting empty text triggers afterTextChanged, which hides this icon and reloads the
            // full list.
            R.id.search_delete_img -> title_search_et.setText("")
        }
    }

}
