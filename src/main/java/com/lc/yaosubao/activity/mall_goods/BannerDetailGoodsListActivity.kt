/*
 * Shows a paged goods list filtered by the id string from the "NORMAL_PARAMS" extra. getGoodsList
 * sets the page and filters on the shared GetGoodsPost and runs it. Its callback replaces the list
 * for type 0, appends and counts the page for other types, and turns load-more on only while the
 * server reports more items. When a request ends, the refresh indicators stop and the empty view
 * appears if nothing is listed. Tapping a row opens goods details, and tapping the cart icon opens
 * the add-to-cart dialog.
 */
package com.lc.yaosubao.activity.mall_goods

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.SearchClassifyGoodsAdapter
import com.lc.yaosubao.api.GetGoodsPost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.module_mall.bean.GoodsDetailsData
import com.lc.yaosubao.module_mall.bean.SearchGoodsListResult
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zcx.helper.http.AsyCallBack

class BannerDetailGoodsListActivity : BaseActivityNew() {
     private var emptyView:View?=null//默认视图
     /**
      * Set in initViews, which onCreate runs before initData, because the request callbacks use
      * it.
      */
     lateinit var listAdapter: SearchClassifyGoodsAdapter
     private var keywords: String = ""//根据这个关键词搜索
     private var isIds: String = ""
     /**
      * Number of the last page loaded into the list; reset to 1 on each full reload.
      */
     private var page: Int = 1

     private var listPost: GetGoodsPost = GetGoodsPost(object : AsyCallBack<SearchGoodsListResult>() {
          override fun onSuccess(toast: String?, type: Int, result: SearchGoodsListResult) {
               if (result.code == 200) {
                    // Load-more stays on only while the loaded items fall short of the total. For
                    // example, page 2 with 10 per page and 25 in total gives 20 < 25, so it stays
                    // on; page 3 gives 30, so it turns off.
                    findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout)!!.setEnableLoadMore(result.data.current_page * result.data.per_page < result.data.total)
                    if (type == 0) {
                         listAdapter.setList(result.data.data)
                    } else {
                         listAdapter.addData(result.data.data)
                         page++
                    }
               } else {
                    // On an error code the list and page are left unchanged, so the next load-more
                    // asks for the same page again.
                    ToastUtil.shortShow(result.message)
               }
          }

          override fun onEnd(toast: String, type: Int) {
               findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout)!!.finishRefresh()
               findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout)!!.finishLoadMore()
              if (listAdapter.itemCount==0){
                   listAdapter.setList(null)
                   listAdapter.setEmptyView(emptyView!!)
              }
          }
     })

     override fun onCreate(savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)
          setContentView(R.layout.activity_goods_get_list_layout)
          setTitleName(R.string.goods_list)
          setLineIsShow(true)
          initViews()
          initData()
     }

     private fun initViews() {
          emptyView= setEmptyView(0,"暂无商品")
          isIds = TextUtil.replaceEmpty2(intent.getStringExtra("NORMAL_PARAMS"))
          LogUtils.e("isIds->$isIds")
          findViewById<RecyclerView>(R.id.base_recyclerView)!!.layoutManager = LinearLayoutManager(context)
          listAdapter = SearchClassifyGoodsAdapter(ArrayList())
          // Only these child ids reach the child click listener below: the row layout opens goods
          // details and the cart icon opens the add-to-cart dialog.
          listAdapter.addChildClickViewIds(R.id.search_addcar_img, R.id.item_goods_layout)
          findViewById<RecyclerView?>(R.id.base_recyclerView)!!.adapter = listAdapter
          listAdapter.setOnItemChildClickListener { adapter, view, position ->
               val itemData = listAdapter.getItem(position)!!
               when (view.id) {
                    R.id.item_goods_layout -> GoodsUtil.intentToGoodsDetail(context, itemData.id)
                    R.id.search_addcar_img -> GoodsUtil.showAddToCarDialog(this@BannerDetailGoodsListActivity,
                         GoodsDetailsData.getRealData(itemData),0)
               }
          }
          // Load-more starts off and is switched on only by a successful response, as set in
          // onSuccess.
          findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout)!!.setEnableLoadMore(false)
          val layout1 = findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout)
          layout1!!.setOnRefreshListener { layout: RefreshLayout -> getGoodsList(false, 0) }
          layout1.setOnLoadMoreListener { layout: RefreshLayout -> getGoodsList(false, 1) }
     }



     private fun initData() {
          getGoodsList(true, 0)
     }


     fun getGoodsList(isShow: Boolean, type_: Int) {
          // Type 0 resets to page 1, and any other type requests the next page, which page advances
          // to only once it loads. For example, after the first load and two load-mores, page is 3.
          if (type_ == 0) {
               page=1
               listPost.page = page
          } else {
               listPost.page = page + 1
          }
          // The filters are resent with every request, so each page uses the same ids and search
          // text.
          listPost.ids=isIds
          listPost.search=keywords
          listPost.execute(isShow, type_)
     }

}
