/*
 * A bottom-anchored dialog lists cart goods rows, each with add, subtract, edit and delete
 * controls, above a footer showing the item count and total price. The constructor inflates the
 * layout, wires the adapter's child clicks and the load-more callback, then fills the list through
 * initData. Add and subtract compute a new quantity and send it through editNum. Edit opens a
 * CarEditNumberDialog whose confirm also goes to editNum, and delete goes through del. After a
 * successful server reply, both calls find the row by reference, update or remove it, and post a
 * sticky cart refresh event.
 */
package com.lc.yaosubao.unused.dialog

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
import com.lc.yaosubao.adapter.basequick.TCMListDetailAdapter
import com.lc.yaosubao.api.CartDelPost
import com.lc.yaosubao.api.CartModPost
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.bean.TCMGoodsItem
import com.lc.yaosubao.dialog.BaseDialog
import com.lc.yaosubao.dialog.CarEditNumberDialog
import com.lc.yaosubao.eventbus.CartEvent
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.TextUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zcx.helper.http.AsyCallBack

import org.greenrobot.eventbus.EventBus

/**
 * Subclasses supply onLoadMore, which the refresh layout's load-more callback invokes, and can
 * deliver pages through addData and setList.
 */
abstract class TCMListDetailDialog(
    context: Context,
    var data: MutableList<TCMGoodsItem>,
    var cart_count: String,
    var total_price: String
) : BaseDialog(context), View.OnClickListener {

    private var mListAdapter: TCMListDetailAdapter? = null
    /**
     * Held so that a successful editNum can close the quantity dialog that triggered it.
     */
    var carEditNumberDialog: CarEditNumberDialog? = null

    abstract fun onLoadMore()
    abstract fun onCancel()

    init {
        setContentView(R.layout.dialog_tcm_list_detail_layout)
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        // The adapter starts empty, and rows arrive only when initData runs as the last step of
        // init.
        mListAdapter = TCMListDetailAdapter(mutableListOf())
        mListAdapter?.addChildClickViewIds(
            R.id.del,
            R.id.dialog_add_btn,
            R.id.dialog_fraction_btn,
            R.id.dialog_editView,
            R.id.item_buy_layout
        )
        // Each click reads the row's limits fresh, and number falls back through
        // TextUtil.replaceEmptyNumValue when it is empty. Add, subtract and edit all use the batch
        // step from GoodsUtil.getRealBatch.
        mListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = mListAdapter?.getItem(position)
            val min_num = item?.min_num
            val per_buy = item?.per_buy
            val num = TextUtil.replaceEmptyNumValue(item?.number)
            val batch = GoodsUtil.getRealBatch(item?.batch!!)
            val pay_inventory = item?.pay_inventory
            when (view.id) {
                R.id.dialog_add_btn -> {
                    // For example, a number of "3" and a batch of 2 gives 5. If
                    // GoodsUtil.checkCount rejects 5 against the minimum, the per-buy limit and
                    // the inventory, no request is sent.
                    val number = num.toInt() + batch
                    if (!GoodsUtil.checkCount(number, min_num!!, per_buy!!, batch, pay_inventory!!)) {
                        return@setOnItemChildClickListener
                    }
                    editNum(item!!, number, position)
                }
                R.id.dialog_fraction_btn -> {
                    // Subtracting one batch from 3 with a batch of 2 gives 1, which is checked the
                    // same way before editNum.
                    val number = num.toInt() - batch
                    if (!GoodsUtil.checkCount(number, min_num!!, per_buy!!, batch, pay_inventory!!)) {
                        return@setOnItemChildClickListener
                    }
                    editNum(item!!, number, position)
                }
                R.id.dialog_editView -> {
                    showCarEditNumberDialog(
                        item!!,
                        num,
                        position,
                        min_num!!,
                        per_buy!!,
                        batch,
                        pay_inventory!!
                    )
                }
                R.id.del -> {
                    // The id string goes to the server, and the position only helps find the row
                    // before the request.
                    del(TextUtil.replaceEmpty2(item?.id), position);
                }
                else -> {}
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mListAdapter

        // Pull-to-refresh stays off. Load-more stays off until
        // refreshSmartRefreshLayoutStatus(true) turns it on.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                this@TCMListDetailDialog.onLoadMore()
            }
        })

        findViewById<ImageView>(R.id.dialog_close_img).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.dialog_parent_view).setOnClickListener(this)
        // This view has a listener but no branch in onClick, so it consumes taps and they do not
        // fall through to the parent view, whose click dismisses the dialog.
        findViewById<LinearLayout>(R.id.dialog_info_views).setOnClickListener(this)

        initData()
    }

    /**
     * Updates only the footer figures and leaves the rows as they are.
     */
    fun setList(cart_count: String, total_price: String) {
        this.total_price = total_price
        this.cart_count = cart_count
        refreshPrice()
    }

    /**
     * Replaces the whole row list and the footer, unlike the two-argument overload.
     */
    fun setList(list: MutableList<TCMGoodsItem>, cart_count: String, total_price: String) {
        this.data = list
        this.total_price = total_price
        this.cart_count = cart_count

        initData()
    }

    /**
     * 加载更多
     */
    fun addData(list: MutableList<TCMGoodsItem>) {
        // Appends one page, then ends the load-more spinner so another load can start.
        if (ObjectUtils.isNotEmpty(mListAdapter)) {
            mListAdapter?.addData(list)
        }
        if (ObjectUtils.isNotEmpty(findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout))) {
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        }
    }

    fun refreshSmartRefreshLayoutStatus(isCanLoadMore: Boolean){
        if (ObjectUtils.isNotEmpty(findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout))) {
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(isCanLoadMore)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.dialog_close_img -> {
                dismiss()
            }
            R.id.dialog_parent_view -> {
                dismiss()
            }
        }
    }

    fun del(ids: String, position: Int) {
        // The row object is captured before the request. On success it is found again by identity,
        // because appends or earlier removals may have shifted its index by then. For example, if
        // it was at 2 and row 0 has been removed, it is now at 1.
        val item = mListAdapter?.data?.getOrNull(position)
        val post = CartDelPost(object : AsyCallBack<BaseDataResult>() {
            override fun onSuccess(
                toast: String, type: Int, result: BaseDataResult?
            ) {
                if (result != null && result.code == 200) {
                    val pos = mListAdapter?.data?.indexOfFirst { it === item } ?: -1
                    if (pos >= 0) mListAdapter?.remove(pos)
                    // A sticky post is also delivered to subscribers that register after this
                    // point.
                    EventBus.getDefault().postSticky(CartEvent(CartEvent.REFRESH));
                } else {
                    ToastUtil.longShow(result?.message ?: toast)
                }
            }
        })
        post.ids = ids
        post.execute()
    }

    fun editNum(item: TCMGoodsItem, number: Int, position: Int) {
        val post = CartModPost(object : AsyCallBack<BaseDataResult>() {
            override fun onSuccess(
                toast: String, type: Int, result: BaseDataResult
            ) {
                if (result.code == 200) {
                    // The row's number is updated before the zero check, so a row whose count
                    // drops to 0 is also removed from the list. The row is found again by item.
                    val pos = mListAdapter?.data?.indexOfFirst { it === item } ?: -1
                    if (pos >= 0) mListAdapter?.refreshNumByPosition(number.toString(), pos)
                    if (number == 0 && pos >= 0) {
                        mListAdapter?.remove(pos)
                    }
                    // The edit dialog closes only on success. On failure it stays open and the
                    // server message is shown as a toast.
                    if(carEditNumberDialog != null && carEditNumberDialog!!.isShowing){
                        carEditNumberDialog?.dismiss()
                    }
                    EventBus.getDefault().postSticky(CartEvent(CartEvent.REFRESH));
                } else {
                    ToastUtil.longShow(result.message);
                }
            }
        })
        post.goods_id = item.goods_id
        post.shop_id = item.shop_id
        post.indent_cart_id = item.id
        post.number = number.toString()
        post.type = 1
        post.execute()
    }

    /**
     * The footer is built from five text views and reads, for example, as 已选 3 件，总计：45.00 元, using
     * the current cart_count and total_price.
     */
    fun refreshPrice(){
        findViewById<TextView>(R.id.total_tv01).setText("已选")
        findViewById<TextView>(R.id.total_tv02).setText(cart_count)
        findViewById<TextView>(R.id.total_tv03).setText("件，总计：")
        findViewById<TextView>(R.id.total_tv04).setText(total_price)
        findViewById<TextView>(R.id.total_tv05).setText("元")
    }

    fun initData() {
        // Pushes the current data field into the adapter, replacing any rows loaded earlier.
        mListAdapter!!.setList(data)
        refreshPrice()
    }

    private fun showCarEditNumberDialog(item: TCMGoodsItem, num: String,
                                        position: Int, min_num: Int, per_buy: Int, batch: Int, pay_inventory: Int) {
        // A new dialog is built on each tap and replaces the stored reference. onAffirm parses the
        // confirmed text with toInt, so it must be a whole number. The stale tap-time position
        // does no harm, because editNum finds the row again by reference.
        carEditNumberDialog = object : CarEditNumberDialog(context, num, min_num, per_buy, batch, pay_inventory){
            override fun onAffirm(number: String?) {
                editNum(item, number!!.toInt(), position)
            }
            override fun onCancel() {

            }
        }
        carEditNumberDialog!!.show()
    }
}
