/*
 * Bottom-anchored cart dialog that lists items, each with a count the user can step down or up by
 * the item's batch, type into a nested number dialog, or remove. Count changes must pass
 * GoodsUtil.checkCount before editNum sends them, and removal goes through del. On a successful
 * reply the matching row is found again by identity and updated, and a sticky CartEvent.REFRESH is
 * posted. The header shows already_total and can_total minus already_total, redrawn by
 * refreshPrice whenever either setList overload runs. Subclasses supply onLoadMore, which should
 * hand each page back through addData.
 */
package com.lc.yaosubao.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.ExplosiveProductRushBarDetailAdapter
import com.lc.yaosubao.api.CartDelPost
import com.lc.yaosubao.api.CartModPost
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.bean.ExplosiveProductRushBarItem
import com.lc.yaosubao.eventbus.CartEvent
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.util.UtilFormat

import org.greenrobot.eventbus.EventBus

/**
 * data seeds the list, and the two totals feed the price header; the context is forced non-null
 * with !!, so a null context throws while the dialog is being built.
 */
abstract class ExplosiveProductRushBarDialog(context : Context?, var data : List<ExplosiveProductRushBarItem>,var can_total : Float,var already_total : Float) : BaseDialog(context!!), View.OnClickListener {
    private var mListAdapter : ExplosiveProductRushBarDetailAdapter?= null
    /**
     * Holds the most recently opened number dialog so editNum can close it after a successful
     * change.
     */
    var carEditNumberDialog : CarEditNumberDialog? = null
    init {
        setContentView(R.layout.dialog_explosive_product_rush_bar_layout)
        window!!.setGravity(Gravity.BOTTOM)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        mListAdapter =  ExplosiveProductRushBarDetailAdapter(ArrayList())
        // Only these child ids reach the listener below; del, reduce, add and et_num each have a
        // branch in the when.
        mListAdapter!!.addChildClickViewIds(R.id.del,R.id.reduce,R.id.add, R.id.et_num,R.id.item_buy_layout)
        mListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = mListAdapter?.getItem(position)
            val min_num = item?.min_num
            val per_buy = item?.per_buy
            // The count is normalised by TextUtil and later parsed with toInt, so it must be an
            // integer string or the click throws.
            val num = TextUtil.replaceEmptyNumValue(item?.number)
            // The !! on item and batch makes a missing item or batch throw before any branch runs.
            val batch = GoodsUtil.getRealBatch(item?.batch!!)
            val pay_inventory = item?.pay_inventory
            when(view.id){
                R.id.del -> {
                    val ids = TextUtil.replaceEmpty2(item?.indent_cart_id)
                    del(ids,position)
                }
                R.id.reduce -> {
                    // Example: count 6, batch 2 proposes 4; if checkCount rejects 4 against
                    // min_num, per_buy, batch and pay_inventory, the listener returns and no
                    // request is sent.
                    val countBarSpece = GoodsUtil.checkCount(num.toInt() - batch, min_num!!, per_buy!!, batch, pay_inventory!!)
                    if (!countBarSpece)
                        return@setOnItemChildClickListener
                    editNum(item!!,num.toInt() - batch,position)

                }
                R.id.add -> {
                    // Example: count 6, batch 2 proposes 8, checked by the same rule as reduce.
                    val countBarSpece = GoodsUtil.checkCount(num.toInt() + batch, min_num!!, per_buy!!, batch, pay_inventory!!)
                    if (!countBarSpece)
                        return@setOnItemChildClickListener
                   editNum(item!!,num.toInt() + batch,position)
                }
                R.id.et_num -> {
                    // The number dialog gets the same limits, and the value it confirms goes to
                    // editNum.
                    showCarEditNumberDialog(item!!,num,position,min_num!!,per_buy!!,batch,pay_inventory!!)
                }
            }

        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mListAdapter
        // Pull-to-refresh stays off, and load-more starts off until
        // refreshSmartRefreshLayoutStatus(true) enables it.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Forwards to the subclass, and addData ends the loading state when the page
                // arrives.
                this@ExplosiveProductRushBarDialog.onLoadMore()
            }
        })
        findViewById<ImageView>(R.id.dialog_close_img).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.dialog_parent_view).setOnClickListener(this)
        // This panel has its own click listener with an empty branch, so taps on it are consumed
        // and do not reach the parent view, which closes the dialog.
        findViewById<LinearLayout>(R.id.dialog_info_views).setOnClickListener(this)
        // Runs last because it needs the adapter attached and the price views found.
        initData()
    }
    /**
     * Updates only the totals; the rows are left as they are.
     */
    fun setList(can_total : Float,already_total : Float){
        this.can_total = can_total
        this.already_total = already_total
        refreshPrice()
    }
    /**
     * Replaces both rows and totals, and initData resets the adapter list.
     */
    fun setList(list: List<ExplosiveProductRushBarItem>, can_total : Float,already_total : Float){
        this.data = list
        this.can_total = can_total
        this.already_total = already_total
        initData()
    }
    fun addData(list: List<ExplosiveProductRushBarItem>){
        if (ObjectUtils.isNotEmpty(mListAdapter))
            mListAdapter!!.addData(list)
        if (ObjectUtils.isNotEmpty(findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)))
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
    }
    fun refreshSmartRefreshLayoutStatus(isCanLoadMore : Boolean){
        if (ObjectUtils.isNotEmpty(findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)))
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(isCanLoadMore)
    }
    abstract fun onLoadMore()
    override fun onClick(v: View) {
       when(v.id){
           R.id.dialog_close_img,R.id.dialog_parent_view -> {
               dismiss()
           }
           R.id.dialog_info_views -> {

           }
       }
    }
    abstract fun onCancel()
    /**
     * The row that was at position when the request was sent is removed, wherever it is by then,
     * only when the server returns code 200. Otherwise the server message is shown as a toast.
     */
    fun del(ids: String,position: Int) {
        // Captures the row object now so the callback can locate it again by identity even if rows
        // have shifted.
        val item = mListAdapter?.data?.getOrNull(position)
        var post = CartDelPost(object : AsyCallBack<BaseDataResult>() {
            override fun onSuccess(toast: String, type: Int, result: BaseDataResult?) {
                if (result != null && result?.code == 200) {
                    val pos = mListAdapter?.data?.indexOfFirst { it === item } ?: -1
                    if (pos >= 0)
                        mListAdapter?.remove(pos)
                    EventBus.getDefault().postSticky(CartEvent(CartEvent.REFRESH))
                } else {
                    ToastUtil.longShow(result?.message ?: toast)
                }
            }
        })
        post.ids = ids
        post.execute()
    }
    /**
     * Sends the new count with type 1. Only on code 200 does the item's row (found again by
     * identity) update, the number dialog close and the cart refresh.
     */
    fun editNum(item : ExplosiveProductRushBarItem,number : Int,position: Int) {
        var post = CartModPost(object : AsyCallBack<BaseDataResult>() {
            override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
                if (result.code == 200) {
                    // pos is -1 if the row is gone by the time the reply arrives, and then no row
                    // is touched.
                    val pos = mListAdapter?.data?.indexOfFirst { it === item } ?: -1
                    if (pos >= 0)
                        mListAdapter?.refreshNumByPosition(number.toString(),pos)
                    // Example: count 2, batch 2, reduce gives 0 if checkCount allows it; the row
                    // is refreshed and then removed.
                    if (number == 0 && pos >= 0)
                        mListAdapter?.remove(pos)
                    if (carEditNumberDialog!=null && carEditNumberDialog?.isShowing!!){
                        carEditNumberDialog?.dismiss()
                    }
                    EventBus.getDefault().postSticky(CartEvent(CartEvent.REFRESH))
                } else {
                    ToastUtil.longShow(result.message)
                }
            }
        })
        post.goods_id = item.id
        post.shop_id = item.shop_id
        post.indent_cart_id = item.indent_cart_id
        post.number = number.toString()
        post.type = 1
        post.execute()
    }
    fun refreshPrice(){
        // Example: can_total 100 and already_total 30 show 30 and 70; if already_total is larger
        // the second amount goes negative.
        var sub_total = can_total - already_total
        // The sentence is built from five text views, fixed text around the two formatted amounts.
        findViewById<TextView>(R.id.total_tv01).text = "已加购"
        findViewById<TextView>(R.id.total_tv02).text = UtilFormat.getInstance().formatPrice(already_total)
        findViewById<TextView>(R.id.total_tv03).text = "元，还可加购"
        findViewById<TextView>(R.id.total_tv04).text = UtilFormat.getInstance().formatPrice(sub_total)
        findViewById<TextView>(R.id.total_tv05).text = "元"
    }
    fun initData(){
        mListAdapter!!.setList(data)
        refreshPrice()
    }

    //点击数量弹窗
    private fun showCarEditNumberDialog(item : ExplosiveProductRushBarItem,num: String, position: Int, min_num:Int, per_buy:Int, batch:Int, pay_inventory:Int) {
        // A new dialog is built on every tap and replaces the stored reference; onAffirm throws if
        // the confirmed text is null or not an integer.
        carEditNumberDialog = object : CarEditNumberDialog(context, num, min_num, per_buy, batch, pay_inventory) {
            override fun onAffirm(num: String?) {
                editNum(item,num!!.toInt(),position)
            }

            override fun onCancel() {
            }
        }
        carEditNumberDialog?.show()

    }
}
