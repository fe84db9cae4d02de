/*
 * Shows a three-level category browser: a horizontal top row of categories, a left list of
 * subcategories for the chosen top entry, and a paged product list for the chosen subcategory,
 * with a keyword search over the products. Startup requests the top row with parent_id "0". Its
 * success picks the first entry and requests that entry's children, and that success selects the
 * first child and loads page 1 of its products. One classification request object serves both the
 * top row and the left list, and the type passed to execute (0 or 1) tells its callback which list
 * to fill. left_id is the shared selection that every product request sends as category_id.
 */
package com.lc.yaosubao.unused.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.TCMPackageLeftAdapter
import com.lc.yaosubao.adapter.basequick.TCMPackageMoreAdapter
import com.lc.yaosubao.adapter.basequick.TCMTopClassifyAdapter
import com.lc.yaosubao.api.TCMPackageListMorePost
import com.lc.yaosubao.api.TCMPackageTopListPost
import com.lc.yaosubao.base.BaseActivity
import com.lc.yaosubao.bean.TCMPackageDataItem
import com.lc.yaosubao.bean.TCMTopClassifyItem
import com.lc.yaosubao.httpresult.TCMPackageMoreListResult
import com.lc.yaosubao.httpresult.TCMPackageTopListResult
import com.lc.yaosubao.module_mall.ui.DiscountPackageDetailsActivity
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zcx.helper.http.AsyCallBack

import java.util.ArrayList

class TCMPackageListActivity() : BaseActivity() {

    /**
     * Built in onCreate and handed to goodsAdapter as the view it shows when the product list has
     * no items.
     */
    var emptyView : View? = null

    /**
     * Holds the last product tapped; its id is sent as "goods_id" to the details screen.
     */
    var item : TCMPackageDataItem? = null

    lateinit var topAdapter : TCMTopClassifyAdapter
    lateinit var leftAdapter : TCMPackageLeftAdapter
    lateinit var goodsAdapter : TCMPackageMoreAdapter

    var keywords :String = ""
    /**
     * Only written to the log in onCreate.
     */
    var classify_type = 1
    /**
     * Parent id for the top-row request; starts at "0" and is replaced with the first top entry's
     * id once the top row loads.
     */
    var parent_id:String = "0"
    var left_id:String="0" //二三级分类id
    var img_url: String = "" //详情图片

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tcm_classify_more_layout)
        emptyView = setEmptyView(0, "暂无商品信息")
        findViewById<EditText>(R.id.title_search_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Non-empty text only shows the delete icon, and the search itself runs from the
            // keyboard's search action. When the text becomes empty, by backspace or by the delete
            // icon in onclick, keywords is reset and page 1 is reloaded with no keyword.
            override fun afterTextChanged(s: Editable) {
                if (!TextUtil.isNull(s.toString())) {
                    findViewById<ImageView>(R.id.search_delete_img).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.search_delete_img).visibility = View.INVISIBLE
                    //点击清除按钮后 执行搜索
                    keywords = s.toString()
                    getListData(true, 0)
                }
            }

        })

        // Returning true for IME_ACTION_SEARCH consumes the action; any other action returns false
        // and is left to default handling.
        findViewById<EditText>(R.id.title_search_et).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                keywords = findViewById<EditText>(R.id.title_search_et).editableText.toString()
                getListData(true,0)
                true    //表示消费此事件
            }else{
                false
            }
        }

        topAdapter = TCMTopClassifyAdapter(ArrayList())
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.top_recyclerView).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.top_recyclerView).adapter = topAdapter
        // A top entry's id becomes left_id, and type 1 makes the callback load its children into
        // the left list; the products then follow from that callback.
        topAdapter.setOnItemClickListener { adapter, view, position ->
            val data: TCMTopClassifyItem? = topAdapter.getItem(position)
            //二级分类id
            left_id = data!!.id
            getLeftList(true,1)
        }

        //左侧一级分类
        findViewById<RecyclerView>(R.id.left_recyclerView).layoutManager = LinearLayoutManager(context)
        leftAdapter = TCMPackageLeftAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.left_recyclerView).adapter = leftAdapter
        leftAdapter.setOnItemClickListener { adapter, view, position ->
            val data: TCMTopClassifyItem? = leftAdapter.getItem(position)
            data!!.isSelected = true
            //二三级分类id
            left_id = data.id

            //修改其他的为未选中
            for (i in 0 until leftAdapter.data.size) {
                if (i != position) {
                    leftAdapter.getItem(i)?.isSelected = false
                }
            }

            leftAdapter.notifyDataSetChanged()
            getListData(true,0)
        }

        //商品列表
        goodsAdapter = TCMPackageMoreAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.tcm_recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.tcm_recyclerView).adapter = goodsAdapter
        goodsAdapter.setEmptyView(emptyView!!)
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            val items: TCMPackageDataItem? = goodsAdapter.getItem(position)
            item = items!!
            // The product id goes to the details screen as the "goods_id" extra.
            startVerifyActivity(DiscountPackageDetailsActivity::class.java,
                    Intent().putExtra("goods_id", item?.id))
        }



        // Both gestures start disabled; goodsListPost turns load-more on when a reply shows
        // further pages.
        findViewById<SmartRefreshLayout>(R.id.tcm_smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.tcm_smartRefreshLayout).setEnableRefresh(false)
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.tcm_smartRefreshLayout)
        refreshLayout.setOnRefreshListener { reLayout->
            getListData(false,0)
        }
        // Load-more passes type 1, which moves to the next page and appends the reply.
        refreshLayout.setOnLoadMoreListener { reLayout->
            getListData(false,1)
        }

        LogUtils.e("分类（1中药饮片2配方颗粒）->$classify_type")

        // Type 0 marks the reply as the top row, so its callback fills topAdapter and then
        // requests the left list.
        getTopList(false,0)
    }

    /**
     * 顶部分类列表
     */
    fun getTopList(isShow: Boolean,type_:Int) {
        topListPost.parent_id = parent_id
        topListPost.execute(isShow,type_)
    }

    /**
     * 左侧一级二分类列表
     */
    fun getLeftList(isShow: Boolean,type_:Int) {
        // Reuses the same request object as getTopList with left_id as the parent, so callers pass
        // type 1 for the reply to fill the left list instead of the top row.
        topListPost.parent_id = left_id
        topListPost.execute(isShow,type_)
    }

    /**
     * 商品数据
     */
    fun getListData(isShow: Boolean,type:Int) {
        goodsListPost.search = keywords
        // Type 0 restarts at page 1 and the reply replaces the list; any other type asks for the
        // next page and appends, e.g. after page 2 a load-more asks for page 3.
        if(type == 0){
            goodsListPost.page = 1
        }else{
            goodsListPost.page++
        }
        goodsListPost.category_id = left_id
        goodsListPost.execute(isShow,type)
    }

    /**
     * 商品列表接口
     */
    private val goodsListPost: TCMPackageListMorePost = TCMPackageListMorePost(object : AsyCallBack<TCMPackageMoreListResult>() {

        // Stops both indicators, whichever gesture started the request.
        override fun onEnd(toast: String, type: Int) {
            findViewById<SmartRefreshLayout>(R.id.tcm_smartRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.tcm_smartRefreshLayout).finishRefresh()
        }

        override fun onSuccess(toast: String, type: Int, result: TCMPackageMoreListResult) {
            // For example, current_page 2 of last_page 3 enables load-more, while 3 of 3, or a
            // last_page of 0, disables it. This runs before the code check, so it also applies to
            // replies whose code is not 200.
            if (result.data.current_page == result.data.last_page || result.data.last_page <= 0) {
                findViewById<SmartRefreshLayout>(R.id.tcm_smartRefreshLayout).setEnableLoadMore(false)
            } else {
                findViewById<SmartRefreshLayout>(R.id.tcm_smartRefreshLayout).setEnableLoadMore(true)
            }

            if (result.code == 200) {
                // type is the value given to getListData: 0 replaces the list, 1 appends the new
                // page.
                if(type == 0 ){
                    goodsAdapter.setList(result.data.data)
                }else{
                    goodsAdapter.addData(result.data.data)
                }
            } else {
                ToastUtil.shortShow(result.message)
            }
        }
    })

    /**
     * 分类列表接口
     */
    private val topListPost: TCMPackageTopListPost = TCMPackageTopListPost(object : AsyCallBack<TCMPackageTopListResult>() {

        // The classification request also ends the refresh and load-more states.
        override fun onEnd(toast: String, type: Int) {
            findViewById<SmartRefreshLayout>(R.id.tcm_smartRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.tcm_smartRefreshLayout).finishRefresh()
        }

        override fun onSuccess(toast: String, type: Int, result: TCMPackageTopListResult) {
            if (result.code == 200) {
                // The first top entry becomes both parent_id and left_id, and its children are
                // requested before the row is shown. An empty reply leaves both ids and the row
                // unchanged.
                if(type == 0){
                    if(result.data.size > 0) {
                        parent_id = result.data.get(0).id
                        left_id = result.data.get(0).id
                        getLeftList(true,1)
                        topAdapter.setList(result.data)
                    }
                }else {
                    // A type 1 reply replaces the left list even when it is empty. Only a
                    // non-empty one marks its first entry selected, makes it left_id and loads its
                    // products from page 1.
                    leftAdapter.setList(result.data)
                    if(result.data.size > 0) {
                        left_id = result.data.get(0).id
                        result.data.get(0).isSelected = true
                        //获取第一分类下的商品列表
                        getListData(true, 0)
                    }
                }
            } else {
                ToastUtil.shortShow(result.message)
            }
        }
    })

    /************************************************ 数据请求结束  */


    fun onclick(v: View) {
        when (v.id) {
            R.id.search_delete_img -> {
                //清除搜索关键字
                findViewById<EditText>(R.id.title_search_et).setText("")
            }
            R.id.details_img -> {
                // Opens the image viewer with the title "详情" and img_url as the "url" extra.
                startVerifyActivity(TCMDetailsImageViewActivity::class.java, Intent()
                        .putExtra("title", "详情")
                        .putExtra("url", img_url))
            }
        }
    }


}
