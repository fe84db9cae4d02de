/*
 * Lists the shipment records of one order, whose id comes from the "indent_id" extra. onCreate
 * builds the list in initView and then sends the first request with its progress shown;
 * pull-to-refresh resends it without the indicator. The request's callback replaces the rows on a
 * 200 code. Whatever the outcome, it then stops the refresh indicators and shows the empty view
 * when no rows are left. Tapping a row opens CheckLogisticsActivity with the order id and that
 * row's express number.
 */
package com.lc.yaosubao.activity.logistics

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.SFOrderListAdapter
import com.lc.yaosubao.api.SFOrderListPost
import com.lc.yaosubao.base.BaseActivityNew
import com.lc.yaosubao.httpresult.SFOrderListResult
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zcx.helper.http.AsyCallBack

class SFOrderListActivity : BaseActivityNew() {
     private var indent_id=""//订单id
     private var emptyView:View?=null//默认视图

     private var listAdapter: SFOrderListAdapter?=null

     /**
      * Created along with the activity, but its callbacks dereference listAdapter and emptyView,
      * so no request may be sent before initView has set them.
      */
     private val listPost = SFOrderListPost(object : AsyCallBack<SFOrderListResult>() {
          override fun onSuccess(toast: String, type: Int, result: SFOrderListResult) {
               // Any other code leaves the rows already shown untouched.
               if (result.code == 200) {
                    listAdapter!!.setList(result.data.list)
               }
          }

          override fun onEnd(toast: String, type: Int) {
               findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout)!!.finishRefresh()
               findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout)!!.finishLoadMore()
               checkEmpty()
          }
     })

     /**
      * setList(null) resets the adapter's data before the empty view is attached, so the empty
      * view shows in place of rows.
      */
     fun checkEmpty(){
          if (listAdapter!!.data.size==0){
               listAdapter!!.setList(null)
               listAdapter!!.setEmptyView(emptyView!!)
          }
     }

     override fun onCreate(savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)
          setContentView(R.layout.activity_sf_order_list_layout)
          setTitleName("物流信息")
          initView()
          initData()
     }

     private fun initView() {
          indent_id = TextUtil.replaceEmpty2(intent.getStringExtra("indent_id"))
          emptyView= setEmptyView(0,"暂无物流信息")
          findViewById<RecyclerView>(R.id.base_recyclerView)!!.layoutManager = LinearLayoutManager(this)
          listAdapter= SFOrderListAdapter(ArrayList())
          findViewById<RecyclerView>(R.id.base_recyclerView)!!.adapter=listAdapter
          listAdapter?.setOnItemClickListener { adapter, view, position ->
               val expressNumber=TextUtil.replaceEmpty2(listAdapter!!.getItem(position)?.express_number)
               startActivity(Intent(context,CheckLogisticsActivity::class.java)
                    .putExtra("indent_id",indent_id)
                    .putExtra("express_number",expressNumber))
          }
          findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout)!!.setEnableLoadMore(false)
          findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout)!!.setEnableRefresh(true)
          val layout2 = findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout)
          // Each refresh sends type 0 without the progress indicator, and the result replaces the
          // whole list because onSuccess does not look at type.
          layout2!!.setOnRefreshListener { layout: RefreshLayout -> getListData(false, 0) }
          layout2.setOnLoadMoreListener { layout: RefreshLayout -> getListData(false, 1) }
     }


     private fun initData() {
          getListData(true, 0)
     }

     private fun getListData(isShow: Boolean, type: Int) {
          listPost.indent_id=indent_id
          listPost.execute(isShow, type)
     }
}
