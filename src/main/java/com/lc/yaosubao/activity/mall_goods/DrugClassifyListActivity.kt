/*
 * Browses a classification as three levels of lists, then fills a right-hand list with one section
 * per third-level item. Opening loads the left list for the classification id and sx passed in the
 * Intent, and the first left item is selected. Its third-level items fill both the horizontal top
 * list and the pop-up grid, which share one data list. The right sections are then filled one
 * request after another, or, in paged mode, only the chosen section is loaded page by page. A
 * loading dialog opened by hand spans each load, and right_count, page and the current_/left_ ids
 * are the shared state between the request callbacks.
 */
package com.lc.yaosubao.activity.mall_goods

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.classify.AfterClassifyLeftAdapter
import com.lc.yaosubao.adapter.basequick.classify.ClassifyTopSecondAdapter
import com.lc.yaosubao.adapter.basequick.classify.PopListAdapter
import com.lc.yaosubao.adapter.basequick.classify.RightClassifyAdapter
import com.lc.yaosubao.api.SecondClassifyListPost
import com.lc.yaosubao.api.SecondClassifyListPostWithPage
import com.lc.yaosubao.base.BaseActivity
import com.lc.yaosubao.bean.ClassifyRightDataItem
import com.lc.yaosubao.bean.ClassifySecondItem
import com.lc.yaosubao.httpresult.SecondClassifyListResult
import com.lc.yaosubao.httpresult.SecondClassifyListResultWithPage
import com.lc.yaosubao.module_home.utils.ScreenUtil
import com.lc.yaosubao.module_mall.ui.SearchActivity
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.utils.Utils
import com.lc.yaosubao.views.TopLinearSmoothScroller
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.http.Http
import kotlinx.android.synthetic.main.activity_drug_classify_layout.*

import java.util.ArrayList

class DrugClassifyListActivity : BaseActivity() {

    /**
     * Sent as the search text of the left-list request; nothing here changes it from empty.
     */
    var keywords = ""
    var classify_type = 1
    lateinit var topAdapter: ClassifyTopSecondAdapter
    lateinit var leftAdapter: AfterClassifyLeftAdapter

    lateinit var popAdapter: PopListAdapter
    lateinit var rightAdapter: RightClassifyAdapter
    /**
     * One entry per top-list item, in the same order, so section index i matches top position i.
     */
    var rightList: ArrayList<ClassifyRightDataItem> = ArrayList()
    var classify_id = ""
    var parent_sx = ""

    /**
     * Id and sx of the selected left item, sent as the parent of the top-list request.
     */
    var left_id = ""
    var left_sx = ""

    /**
     * Id and sx of the top item whose section is loaded in paged mode.
     */
    var current_id = ""
    var current_sx = ""

    var emptyView: View? = null

    /**
     * Read from the "isPage" extra; chooses between loading every section at once and loading only
     * the chosen section with paging.
     */
    var isHasPage = false

    /**
     * Last page requested in paged mode; reset to 1 by a reload and stepped back when a load-more
     * fails.
     */
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drug_classify_layout)
        emptyView = setEmptyView(0, "暂无分类信息")

        // Empty or missing extras go through replaceEmpty2 before being stored, so these strings
        // are what the left request sends.
        classify_id = TextUtil.replaceEmpty2(intent.getStringExtra("classify_id"))
        parent_sx = TextUtil.replaceEmpty2(intent.getStringExtra("sx"))
        isHasPage = intent.getBooleanExtra("isPage", false)

        LogUtils.e("classify_id->" + classify_id)
        title_search_et.visibility = View.GONE
        search_tv.visibility = View.VISIBLE
        search_tv.setOnClickListener(){
            startVerifyActivity(SearchActivity::class.java)
        }
        topAdapter = ClassifyTopSecondAdapter(ArrayList())
        val gridLayoutManager = Utils.horizontalLayoutManager(context) as LinearLayoutManager
        gridLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        top_recyclerView.layoutManager = gridLayoutManager
        top_recyclerView.adapter = topAdapter
        // Marks only the tapped item as selected, then hands the same list to the pop-up grid so
        // both views show the same choice.
        topAdapter.setOnItemClickListener { adapter, view, position ->
            val item = topAdapter.getItem(position) as ClassifySecondItem
            gridLayoutManager.smoothScrollToPosition(
                top_recyclerView,
                RecyclerView.State(), position
            )
            item.isSelected = true
            for (i in 0 until topAdapter.data.size) {
                if (i != position) {
                    val item = topAdapter.getItem(i) as ClassifySecondItem
                    item.isSelected = false
                }
            }
            popAdapter.setList(topAdapter.data)
            topAdapter.notifyDataSetChanged()

            // With paging, only the chosen item's goods are loaded, so a tap reloads page 1 for
            // it, into the section at its position.
            if (isHasPage) {
                if (ObjectUtils.isNotEmpty(topAdapter.data)) {
                    right_count = position + 1
                    current_id = TextUtil.replaceEmpty2(item.id)
                    current_sx = TextUtil.replaceEmpty2(item.sx)
                    getRightListDataPage(false, 0)
                }
            } else {
                // Section positions equal top positions because rightList is built from the top
                // data in order, so this scrolls straight to the matching section.
                right_recyclerView.smoothScrollToPosition(position)
            }
        }

        drug_recyclerView.layoutManager = LinearLayoutManager(context)
        leftAdapter = AfterClassifyLeftAdapter(ArrayList())
        drug_recyclerView.adapter = leftAdapter
        // Choosing another left item reloads the whole chain below it: the top list is scrolled
        // back to its start and the third level is requested as a fresh load (type 0).
        leftAdapter.setOnItemClickListener { adapter, view, position ->
            val item = leftAdapter.getItem(position) as ClassifySecondItem
            gridLayoutManager.smoothScrollToPosition(
                top_recyclerView,
                RecyclerView.State(), 0
            )
            item.isSelected = true
            left_id = TextUtil.replaceEmpty2(item.id)
            left_sx = TextUtil.replaceEmpty2(item.sx)
            for (i in 0 until leftAdapter.data.size) {
                if (i != position) {
                    leftAdapter.getItem(i)?.isSelected = false
                }
            }
            leftAdapter.notifyDataSetChanged()
            getThreeListData(true, 0)
        }

        popAdapter = PopListAdapter(ArrayList())
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        pop_recyclerView.layoutManager = layoutManager
        pop_recyclerView.adapter = popAdapter
        // Mirrors the top-list tap: updates the selection, copies the list back to the top
        // adapter, closes the pop-up and then reloads or scrolls the section.
        popAdapter.setOnItemClickListener { adapter, view, position ->
            val item = popAdapter.getItem(position) as ClassifySecondItem
            gridLayoutManager.smoothScrollToPosition(
                top_recyclerView,
                RecyclerView.State(), position
            )
            item.isSelected = true
            for (i in 0 until popAdapter.data.size) {
                if (i != position) {
                    val item = popAdapter.getItem(i) as ClassifySecondItem
                    item.isSelected = false
                }
            }
            topAdapter.setList(popAdapter.data)
            popAdapter.notifyDataSetChanged()
            setPopDismiss()
            if (isHasPage) {
                if (ObjectUtils.isNotEmpty(topAdapter.data)) {
                    right_count = position + 1
                    current_id = TextUtil.replaceEmpty2(item.id)
                    current_sx = TextUtil.replaceEmpty2(item.sx)
                    getRightListDataPage(false, 0)
                }
            } else {
                right_recyclerView.smoothScrollToPosition(position)
            }
        }

        // Both gestures start off; load more is switched on only by a paged result that has
        // further pages.
        right_smartRefreshLayout.setEnableLoadMore(false)
        right_smartRefreshLayout.setEnableRefresh(false)
        right_smartRefreshLayout.setOnRefreshListener {

        }
        // Load more asks for the next page of the section in current_id.
        right_smartRefreshLayout.setOnLoadMoreListener {
            getRightListDataPage(false, 1)
        }

        // Column count of the goods grid inside each section, from screen width and the item size
        // passed in.
        val spanCount = ScreenUtil.getRealHorizontalSpanCount(104, 82, 6, context)
        rightAdapter = RightClassifyAdapter(ArrayList(),spanCount)
        rightAdapter.addChildClickViewIds(R.id.right_top_more_tv)
        val scroller: TopLinearSmoothScroller =
            TopLinearSmoothScroller(right_recyclerView.context)
        // Scrolls the target section to the top of the list
        val layoutManager3 = object : LinearLayoutManager(context) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView?,
                state: RecyclerView.State?, position: Int
            ) {
                super.smoothScrollToPosition(recyclerView, state, position)
                scroller.targetPosition = position
                startSmoothScroll(scroller)
            }
        }
        right_recyclerView.layoutManager = layoutManager3
        right_recyclerView.adapter = rightAdapter
        // The "more" link opens a goods list for the section's top item, passing its id and sx
        // under the same extra keys this activity reads.
        rightAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = rightAdapter.getItem(position) as ClassifyRightDataItem
            if (view.id == R.id.right_top_more_tv) {
                val sx = item?.top?.sx
                val id1 = item?.top?.id
                startVerifyActivity(
                    DrugClassifyMoreGoodsListActivity::class.java,
                    Intent().putExtra("classify_id", TextUtil.replaceEmpty2(id1))
                        .putExtra("sx", TextUtil.replaceEmpty2(sx))
                )
            }
        }

        // The checkbox is the only switch for the pop-up; setPopDismiss unchecks it, which also
        // hides the layout through this listener.
        top_checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            pop_layout.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // Starts the chain: left list, then top list, then right sections.
        getLeftList(true, 0)
    }

    fun getLeftList(isShow: Boolean, type_: Int) {
        leftClassifyPost.sx = parent_sx
        leftClassifyPost.parent_id = classify_id
        leftClassifyPost.search = keywords
        leftClassifyPost.execute(isShow, type_)
    }

    fun getThreeListData(isShow: Boolean, type: Int) {
        secondListPost.sx = left_sx
        secondListPost.parent_id = left_id
        secondListPost.execute(isShow, type)
    }

    /**
     * type is a 1-based section number, so top item type - 1 is requested; with three top items
     * the calls go 1, 2, 3. The same number reaches the callback, but the callback stores into
     * right_count instead.
     */
    fun getRightListData(isShow: Boolean, type: Int) {
        val parent_id =
            TextUtil.replaceEmpty2(topAdapter.getItem(type - 1)?.id)
        val sx = TextUtil.replaceEmpty2(topAdapter.getItem(type - 1)?.sx)
        childListPost.parent_id = parent_id
        childListPost.sx = sx
        childListPost.execute(isShow, type)
    }

    /**
     * Section counter shared by both right-side callbacks; always 1-based, so section right_count
     * - 1 receives the result.
     */
    var right_count = 0

    /**
     * type 0 starts over at page 1; any other type asks for the next page. Example: after pages 1
     * and 2, a load more sets page to 3, and a failure sets it back to 2.
     */
    fun getRightListDataPage(isShow: Boolean, type: Int) {
        if (type == 0) {
            page = 1
        } else {
            page++
        }
        childListPostWithPage.page = page
        childListPostWithPage.parent_id = current_id
        childListPostWithPage.sx = current_sx
        childListPostWithPage.execute(isShow, type)
    }

    /**
     * Clears the search field or closes the pop-up, chosen by the clicked view's id.
     */
    fun onclick(v: View) {
        when (v.id) {
            R.id.pop_dismiss_tv -> {
                setPopDismiss()
            }
            R.id.title_search_et_delete_iv -> {
                title_search_et.setText("")
            }
        }
    }

    fun setPopDismiss() {
        top_checkbox.isChecked = false
        pop_layout.visibility = View.GONE
    }

    /**
     * On success selects the first left item and requests its third level before showing the list;
     * an empty result stops the chain, and the right side keeps what it had.
     */
    private val leftClassifyPost = SecondClassifyListPost(object :
        AsyCallBack<SecondClassifyListResult>() {
        override fun onEnd(toast: String, type: Int) {
        }

        override fun onSuccess(toast: String?, type: Int, result: SecondClassifyListResult) {
            if (result.code == 200) {
                if (result.data.size > 0) {
                    left_id = TextUtil.replaceEmpty2(result.data[0].id)
                    left_sx = TextUtil.replaceEmpty2(result.data[0].sx)
                    result.data[0].isSelected = true
                    getThreeListData(true, 0)
                }
                leftAdapter.setList(result.data)
            } else {
                ToastUtil.shortShow(result.message)
            }
        }

    })

    /**
     * Runs the unpaged chain: each success stores one section, then asks for the next until all
     * top items are done.
     */
    private val childListPost = SecondClassifyListPost(object :
        AsyCallBack<SecondClassifyListResult>() {
        override fun onSuccess(toast: String?, type: Int, result: SecondClassifyListResult) {
            if (result.code == 200) {
                // The result goes into the section for the request just made, since right_count is
                // moved on only after this store.
                rightList.get(right_count - 1).list = result.data as ArrayList<ClassifySecondItem>
                // Example with three top items: right_count goes 1 → 2 → 3, and at 3 the dialog
                // closes and all sections are shown at once.
                if (right_count < topAdapter.data.size && topAdapter.data.size > 0) {
                    right_count++
                    getRightListData(true, right_count)
                } else {
                    Http.getInstance().dismiss()
                    rightAdapter.setList(rightList)
                }
            } else {
                // A failed code stops the chain, so no later sections are requested and the right
                // adapter is not updated.
                ToastUtil.shortShow(result.message)
                Http.getInstance().dismiss()
            }
        }

        override fun onFail(toast: String?, type: Int) {
            super.onFail(toast, type)
            Http.getInstance().dismiss()
        }

        override fun onEnd(toast: String, type: Int) {

        }
    })

    /**
     * Loads one section page by page; replaces or appends to the list of the section given by
     * right_count.
     */
    private val childListPostWithPage = SecondClassifyListPostWithPage(object :
        AsyCallBack<SecondClassifyListResultWithPage>() {
        override fun onSuccess(toast: String?, type: Int, result: SecondClassifyListResultWithPage) {
            if (result.code == 200) {
                val data = result.data
                // An empty data object leaves the sections and page number as they were.
                if (ObjectUtils.isEmpty(data)) {
                    return
                }
                val list = data.data as ArrayList<ClassifySecondItem>
                // Load more stays on while the items shown so far are fewer than the total.
                // Example: page 2 of 20 per page with 45 in total gives 40 < 45, so it stays on;
                // page 3 gives 60, so it is switched off.
                right_smartRefreshLayout.setEnableLoadMore(data.current_page * data.per_page < data.total)
                // 刷新
                if (type == 0) {
                    // In paged mode right_count is the chosen top item's section: 1 when the top
                    // list was loaded, then the position of the last tapped item plus one.
                    rightList.get(right_count - 1).list = list
                    // 加载
                } else {
                    // A load-more result adds to the section's existing items instead of replacing
                    // them.
                    rightList.get(right_count - 1).list.addAll(list)
                }
                rightAdapter.setList(rightList)
                rightAdapter.notifyDataSetChanged()
            } else {
                ToastUtil.shortShow(result.message)
                // Undoes the page++ from getRightListDataPage so the same page is asked for again
                // next time.
                if (type != 0) page--
            }
        }

        override fun onFail(toast: String?, type: Int) {
            super.onFail(toast, type)
            if (type != 0) page--
        }

        // The dialog shown for the first load and the load-more spinner are both closed here.
        override fun onEnd(toast: String, type: Int) {
            Http.getInstance().dismiss()
            right_smartRefreshLayout.finishLoadMore()
        }
    })

    /**
     * Builds the top list and the empty right sections for the selected left item, then starts
     * filling them in the mode chosen by isHasPage.
     */
    private val secondListPost = SecondClassifyListPost(object :
        AsyCallBack<SecondClassifyListResult>() {
        override fun onEnd(toast: String, type: Int) {
        }

        override fun onSuccess(toast: String?, type: Int, result: SecondClassifyListResult) {
            if (result.code == 200) {
                // Only a fresh load (type 0) is handled; any other type is ignored.
                if (type == 0) {
                    if (result.data.size > 0) {
                        result.data[0].isSelected = true
                    }
                    topAdapter.setList(result.data)
                    popAdapter.setList(topAdapter.data)
                    // Sections are rebuilt from scratch, one per top item with that item as its
                    // header, so old goods never remain under a new left item.
                    rightList.clear()
                    for (i in 0 until result.data.size) {
                        val element = ClassifyRightDataItem()
                        element.top = result.data[i]
                        rightList.add(element)
                    }
                    // Section numbering starts at 1 for both modes.
                    right_count = 1

                    // This loading dialog is opened by hand. It is closed when the unpaged chain
                    // ends or fails, in the paged call's onEnd, or at once when there is no second
                    // level, so each path must dismiss it.
                    Http.getInstance().show()
                    Log.i("i", "isHasPage" + isHasPage)
                    if (ObjectUtils.isEmpty(topAdapter.data)) {
                        // No second level: nothing is requested, so the dialog closes here and
                        // the right side empties.
                        Http.getInstance().dismiss()
                        rightAdapter.setList(rightList)
                    } else if (isHasPage) {
                        if (ObjectUtils.isNotEmpty(topAdapter.data)) {
                            current_id = TextUtil.replaceEmpty2(topAdapter.data[0].id)
                            current_sx = TextUtil.replaceEmpty2(topAdapter.data[0].sx)
                            // Paged mode first loads the first section, page 1; other sections
                            // stay empty until their top item is chosen.
                            getRightListDataPage(false, 0)
                        }
                    } else {
                        // Unpaged mode begins the request chain with section 1; childListPost
                        // carries it on to the last section.
                        getRightListData(false, right_count)
                    }
                }
            } else {
                ToastUtil.shortShow(result.message)
            }
        }

    })
}
