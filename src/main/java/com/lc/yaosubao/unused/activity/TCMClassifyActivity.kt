/*
 * Builds a category screen for one classify type: a horizontal strip of packages, a left list of
 * categories, and a paged goods list filtered by the selected category and the search keyword.
 * onCreate wires the views and adapters, then starts the package request and the category request.
 * When the category request succeeds, it selects the first category, stores its id in left_id and
 * loads page 1 of goods. Every goods load reuses one TCMGoodsListPost, whose page field is reset
 * or advanced by getListData. The callback's type then decides whether the new rows replace the
 * list or are appended to it.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.TCMGoodsAdapter
import com.lc.yaosubao.adapter.basequick.TCMLeftAdapter
import com.lc.yaosubao.adapter.basequick.TCMPackageAdapter
import com.lc.yaosubao.api.TCMClassifyListPost
import com.lc.yaosubao.api.TCMGoodsListPost
import com.lc.yaosubao.api.TCMPackageListPost
import com.lc.yaosubao.base.BaseActivity
import com.lc.yaosubao.bean.TCMGoodsItem
import com.lc.yaosubao.dialog.TCMGoodsDialog
import com.lc.yaosubao.httpresult.TCMClassifyListResult
import com.lc.yaosubao.httpresult.TCMGoodsListResult
import com.lc.yaosubao.httpresult.TCMPackageListResult
import com.lc.yaosubao.module_mall.ui.DiscountPackageDetailsActivity
import com.lc.yaosubao.utils.ImageUtils
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack

/***
1 中药饮片 2 配方颗粒
 */
class TCMClassifyActivity : BaseActivity() {

    /**
     * These lateinit adapters are assigned in onCreate before any request runs, because the
     * request callbacks write into them.
     */
    lateinit var packageAdapter: TCMPackageAdapter
    lateinit var leftAdapter:TCMLeftAdapter
    lateinit var goodsAdapter:TCMGoodsAdapter
    /**
     * Built in onCreate and later force-unwrapped when handed to goodsAdapter, so it must be
     * assigned first.
     */
    var emptyView: View? = null

    //商品规格弹出框
    var goodsDialog: TCMGoodsDialog? = null

    /**
     * Sent as the search value with every goods request; it changes only on the IME search action
     * or when the box is emptied.
     */
    var keywords = ""
    /**
     * Read from the "classify_type" intent extra (default 1) and sent with the category request.
     */
    var classify_type=1
    /**
     * Id of the selected category; it stays "0" until the category result or a left-list tap sets
     * it.
     */
    var left_id="0"
    /**
     * Set only from a non-empty picurl.after and passed on when the top image is tapped; otherwise
     * it stays "".
     */
    var img_url = ""

    /**
     * The type is passed through execute and comes back to the callback unchanged.
     */
    fun getLeftList(isShow:Boolean,type:Int){
        leftClassifyPost.type=classify_type
        leftClassifyPost.execute(isShow,type)
    }

    /**
     * Type 0 starts over at page 1, and any other type advances the shared counter: a fresh load
     * followed by two load-mores requests pages 1, 2, then 3.
     */
    fun getListData(isShow:Boolean,type:Int){
        goodsListPost.search=keywords
        if (type==0){
            goodsListPost.page=1
        }else{
            goodsListPost.page++
        }
        goodsListPost.traditional_grain_id=left_id
        goodsListPost.execute(isShow,type)
    }

    /**
     * Holds the goods row most recently tapped, which the spec dialog then displays.
     */
    var item:TCMGoodsItem?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tcm_classify_layout)
        emptyView = setEmptyView(0, "暂无商品信息")
        classify_type=intent.getIntExtra("classify_type",1)

        findViewById<TextView>(R.id.tcm_package_title_tv).text= TextUtil.getHtmlTextview("#D5351A","成方","优惠","")
        val et: EditText = findViewById(R.id.title_search_et)
        et.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // Non-empty text only shows the clear icon; typing alone does not search. Only
                // when the box becomes empty is the keyword reset and page 1 reloaded.
                if (!TextUtil.isNull(s.toString())) {
                    findViewById<ImageView>(R.id.search_delete_img).visibility=View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.search_delete_img).visibility=View.INVISIBLE
                    keywords = s.toString()
                    getListData(true,0)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        // Returning true for the search action consumes it; other actions return false so default
        // handling continues.
        et.setOnEditorActionListener { p0, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                keywords = findViewById<EditText>(R.id.title_search_et).editableText.toString()
                getListData(true,0)
                true
            } else {
                false
            }
        }
//----------------------成方------------------------
        packageAdapter= TCMPackageAdapter(ArrayList())
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation=RecyclerView.HORIZONTAL
        findViewById<RecyclerView>(R.id.package_recyclerView).layoutManager=layoutManager
        findViewById<RecyclerView>(R.id.package_recyclerView).adapter=packageAdapter

        // A package tap opens its detail page with the item's id under "goods_id".
        packageAdapter.setOnItemClickListener { adapter, view, position ->
            packageAdapter.getItem(position)!!.apply {
                startVerifyActivity(DiscountPackageDetailsActivity::class.java, Intent().putExtra("goods_id",id))
            }
        }
//----------------------左侧列表------------------------
        findViewById<RecyclerView>(R.id.left_recyclerView).layoutManager=LinearLayoutManager(context)
        leftAdapter= TCMLeftAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.left_recyclerView).adapter=leftAdapter

        // Marks the tapped category, clears every other row so only one stays selected, and
        // reloads page 1 for the new left_id while keeping the current keyword.
        leftAdapter.setOnItemClickListener { adapter, view, position ->
            leftAdapter.getItem(position)!!.apply {
                this.isSelected = true
                left_id=this.id
                for (i in 0 until leftAdapter.data.size){
                    if (i!=position){
                        leftAdapter.getItem(i)?.isSelected = false
                    }
                }
                leftAdapter.notifyDataSetChanged()
                getListData(true,0)
            }
        }
//----------------------商品列表----------------------

        goodsAdapter= TCMGoodsAdapter(ArrayList())
        // Four child ids are registered, but the listener below acts only on the goods layout and
        // the add-cart icon.
        goodsAdapter.addChildClickViewIds(R.id.item_tcm_add_cart_img,R.id.item_tcm_goods_layout,R.id.item_info_img,R.id.item_pic_img)
        findViewById<RecyclerView>(R.id.tcm_recyclerView).layoutManager=LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.tcm_recyclerView).adapter=goodsAdapter
        // This relies on emptyView having been assigned earlier in onCreate.
        goodsAdapter.setEmptyView(emptyView!!)

        goodsAdapter.setOnItemChildClickListener { adapter, view, position ->
                item=goodsAdapter.getItem(position)!!
            when(view.id){
                R.id.item_tcm_goods_layout,R.id.item_tcm_add_cart_img ->{
                    // The dialog is created once and reused; each tap refills it with the tapped
                    // item and shows it only if it is not already open.
                    if (goodsDialog == null) {
                        goodsDialog = object : TCMGoodsDialog(context,activity) {

                            override fun onAdd(id: String, shop_id: String, num: String) {
                            }
                        }
                    }
                    goodsDialog!!.setGoodsData(item!!)
                    if (!goodsDialog!!.isShowing) {
                        goodsDialog!!.show()
                    }
                }
            }

        }

        // Both gestures start disabled; the goods result later turns load-more on when more pages
        // exist.
        findViewById<SmartRefreshLayout>(R.id.tcm_smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.tcm_smartRefreshLayout).setEnableRefresh(false)
       findViewById<SmartRefreshLayout>(R.id.tcm_smartRefreshLayout).setOnRefreshListener {
           // Refresh reloads page 1 and load-more fetches the next page, neither with a progress
           // display.
           getListData(false,0)
        }
       findViewById<SmartRefreshLayout>(R.id.tcm_smartRefreshLayout).setOnLoadMoreListener {
           getListData(false,1)
        }
        LogUtils.e("分类（1中药饮片2配方颗粒）->"+classify_type)
        // The package and category requests run independently; the goods list waits for the
        // category result.
        packageListPost.execute(false, 0)//成方列表
        getLeftList(true,0)//左侧分类列表

    }

    /**
     * Property initializers run at construction, before onCreate, but the callbacks look up views
     * only when they fire.
     */
    private var packageListPost = TCMPackageListPost(
        object : AsyCallBack<TCMPackageListResult>() {
            override fun onSuccess(toast: String, type: Int, result: TCMPackageListResult) {
                // Only code 200 counts as success; any other code shows result.message as a toast.
                if (result.code == 200) {
                    packageAdapter.setList(result.data)
                } else {
                    ToastUtil.shortShow(result.message)
                }
            }

            override fun onEnd(toast: String, type: Int) {
                // This runs after success or failure, and it hides the package section whenever
                // the adapter holds no rows.
                if (packageAdapter.itemCount == 0) {
                    findViewById<LinearLayout>(R.id.package_layout).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.package_layout).visibility = View.VISIBLE
                }
            }
        })

    private var leftClassifyPost = TCMClassifyListPost(
        object : AsyCallBack<TCMClassifyListResult>() {
            override fun onSuccess(toast: String, type: Int, result: TCMClassifyListResult) {
                if (result.code == 200) {
                    // picurl.before is always loaded into the top image, but picurl.after is
                    // stored only when it is non-empty.
                    if (!TextUtil.isNull(result.picurl.after)){
                        img_url=result.picurl.after
                    }
                    GlideLoader.getInstance().load(context, ImageUtils.getImageUrl(result.picurl.before), findViewById<ImageView>(R.id.tcm_top_img),R.mipmap.glide_640_280)
                    leftAdapter.setList(result.data)
                    // If the list is empty, left_id keeps its value and no goods request is made.
                    if (result.data.size>0){
                        left_id=result.data[0].id
                        result.data[0].isSelected=true
                        getListData(true,0)
                    }
                } else {
                    ToastUtil.shortShow(result.message)
                }
            }

            override fun onEnd(toast: String, type: Int) {
            }
        })

    //配方颗粒、中药
    private var goodsListPost = TCMGoodsListPost(
            object : AsyCallBack<TCMGoodsListResult>() {
                override fun onSuccess(toast: String, type: Int, result: TCMGoodsListResult) {
                    if (result.code == 200) {
                        (findViewById<SmartRefreshLayout>(R.id.tcm_smartRefreshLayout)).setEnableLoadMore(
                            result.data.current_page != result.data.last_page && result.data.last_page > 0
                        )
                        // Type 0 (fresh load) replaces the rows; any other type appends the new
                        // page.
                        if (type == 0) {
                            goodsAdapter.setList(result.data.data)
                        } else {
                            goodsAdapter.addData(result.data.data)
                        }
                    } else {
                        ToastUtil.shortShow(result.message)
                    }
                }

                // Both indicators are finished after every request, whatever its outcome.
                override fun onEnd(toast: String, type: Int) {
                    (findViewById<SmartRefreshLayout>(R.id.tcm_smartRefreshLayout)).finishLoadMore()
                    (findViewById<SmartRefreshLayout>(R.id.tcm_smartRefreshLayout)).finishRefresh()
                }
            })


    /**
     * Dispatches by view id. The top image opens the image page with img_url under "url", and
     * clearing the search box fires the text watcher, which reloads page 1 with an empty keyword.
     */
    fun onclick(view: View){
        when(view.id){
            R.id.more_layout -> startVerifyActivity(TCMPackageListActivity::class.java)//成方列表页
            R.id.tcm_top_img -> startVerifyActivity(TCMDetailsImageViewActivity::class.java, Intent().putExtra("title","详情").putExtra("url",img_url))
            R.id.search_delete_img -> {
                findViewById<EditText>(R.id.title_search_et).setText("")
            }
        }
    }


}
