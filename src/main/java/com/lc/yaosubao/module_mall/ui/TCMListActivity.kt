/*
 * Shows a paged, filterable list of goods of one type, read from the "NORMAL_PARAMS" extra, and
 * lets the user set row quantities and add goods to the cart. initData loads the screen settings
 * (banner, agreement cover, standard-type tabs, packing and validity options) and, separately, the
 * first page of goods. Each search, tab or picker change calls getListData(true, 0), which resets
 * to page 1 and replaces the list. Load-more calls getListData(false, 1), which appends the next
 * page. Filter and paging state lives in TCMListModel. After a successful cart add, a CartEvent
 * REFRESH comes back through onCartEvent and reloads the bottom bar's selected count and total
 * price.
 */
package com.lc.yaosubao.module_mall.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.TCMListAdapter
import com.lc.yaosubao.base.BaseDataResult
import com.lc.yaosubao.bean.TCMGoodsItem
import com.lc.yaosubao.databinding.ActivityTcmListBinding
import com.lc.yaosubao.dialog.CarEditNumberDialog
import com.lc.yaosubao.dialog.TCMGoodsDialog
import com.lc.yaosubao.eventbus.CartEvent
import com.lc.yaosubao.module_home.viewmodel.CartModel
import com.lc.yaosubao.module_live.LiveCartListActivity
import com.lc.yaosubao.module_mall.bean.TCMListDetailResult
import com.lc.yaosubao.module_mall.bean.TCMListResult
import com.lc.yaosubao.module_mall.bean.TraditionalGrainSettingResult
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.module_mall.viewmodel.TCMListModel
import com.lc.yaosubao.utils.ConverUtils
import com.lc.yaosubao.utils.PropertyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.utils.picker.PickerType
import com.lc.yaosubao.utils.picker.PickerViewTool
import com.lc.yaosubao.utils.picker.TCMScreenItemData
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zcx.helper.glide.GlideLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.text.trim

class TCMListActivity : BaseActivity<ActivityTcmListBinding>() {
    /**
     * Holds the keyword, page numbers, current type and the chosen filters; tcmListPost and the
     * other requests read them from here.
     */
    val mViewModel: TCMListModel by viewModels()
    val cartModel: CartModel by viewModels()
    /**
     * Built once in initView and attached whenever a load leaves the adapter with no rows.
     */
    private var emptyView: View? = null
    var listAdapter: TCMListAdapter? = null
    /**
     * Created on the first row tap and reused afterwards; later taps only swap the goods data
     * shown.
     */
    var goodsDialog: TCMGoodsDialog? = null

    //当前选中包装的position
    private var currentPackingPosition = 0

    //当前选中有效期的position
    private var currentTermOfValidity = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with the unregister in onDestroy, so onCartEvent is only
        // delivered while the activity exists.
        EventBus.getDefault().register(this)
        setSearchShow()
        setSearchHint("请输入药品名称")
        // initView must run before initData, because initData's list callback dereferences
        // listAdapter and emptyView with !!, and initView is where both are created.
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getViewBinding(): ActivityTcmListBinding {
        return ActivityTcmListBinding.inflate(layoutInflater)
    }

    private fun initView() {
        // The same status-bar height is applied to both title bars, so either one clears the
        // status bar.
        ConverUtils.setStatusBarHeight(
            mViewBinding.topViews.titleBarHighLayout3,
            PropertyUtils.getStatusBarHeight(this)
        )
        ConverUtils.setStatusBarHeight(
            mViewBinding.blankToolbarViews.titleBarHighLayout4,
            PropertyUtils.getStatusBarHeight(this)
        )
        searchEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Only an emptied box triggers a request: clearing the text reloads page 1 without a
            // keyword, while typing does not query until search is pressed.
            override fun afterTextChanged(s: Editable) {
                if (TextUtil.isNull(s.toString())) {
                    getListData(true, 0)
                }
            }
        })
        // Only the IME search action is consumed and reloads page 1; every other action returns
        // false and keeps its default handling.
        searchEt?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getListData(true, 0)
                return@setOnEditorActionListener true
            } else return@setOnEditorActionListener false
        }
        findViewById<TextView>(R.id.search_btn).setOnClickListener {
            getListData(true, 0)
        }
        mViewBinding.screenViews.tabBarCheckBoxView.setOnItemClick {
            // The chosen tab value is stored before the reload, so the page-1 request is filtered
            // by it.
            mViewModel.currentStandardType = it
            Log.i("i", "c${it}")
            getListData(true, 0)
        }
        emptyView = setEmptyView(0, "暂无商品", true)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = TCMListAdapter(arrayListOf())
        // These ids must be registered, or the child click listener below never fires for those
        // views.
        listAdapter!!.addChildClickViewIds(
            R.id.item_buy_number_minus_btn,
            R.id.item_buy_number_add_btn,
            R.id.item_buy_number_edit_et_btn,
            R.id.item_buy_status_btn,
            R.id.item_buy_layout
        )
        listAdapter?.setOnItemChildClickListener(
            com.chad.library.adapter.base.listener.OnItemChildClickListener { adapter, view, position ->
                var item = listAdapter?.getItem(position)
                val minNum = item?.min_num
                val goodId = TextUtil.replaceEmpty2(item?.id)
                val shopId = TextUtil.replaceEmpty2(item?.shop_id)
                val number = TextUtil.replaceEmptyNumValue(item?.number)
                val perBuy = item?.per_buy
                // batch is the step size for the minus and plus buttons; for example, number 10
                // with batch 5 gives 5 on minus and 15 on plus.
                val batch = GoodsUtil.getRealBatch(item?.batch!!)
                var pay_inventory = item!!.pay_inventory
                when (view.id) {
                    R.id.item_buy_number_minus_btn -> {
                        val newNum = number.toInt() - batch
                        // When checkCount rejects the new value against min_num, per_buy, batch
                        // and inventory, the row keeps its old quantity.
                        if (!GoodsUtil.checkCount(
                                newNum,
                                minNum!!,
                                perBuy!!,
                                batch,
                                pay_inventory
                            )
                        ) {
                            return@OnItemChildClickListener
                        }
                        // Only the adapter's row changes here; nothing is sent to the server until
                        // the buy button adds the row to the cart.
                        listAdapter?.refreshNumByPosition("$newNum", position)
                    }
                    R.id.item_buy_number_add_btn -> {
                        val newNum = number.toInt() + batch
                        if (!GoodsUtil.checkCount(
                                newNum,
                                minNum!!,
                                perBuy!!,
                                batch,
                                pay_inventory
                            )
                        ) {
                            return@OnItemChildClickListener
                        }
                        listAdapter?.refreshNumByPosition("$newNum", position)
                    }
                    R.id.item_buy_number_edit_et_btn -> {
                            // The dialog gets the current quantity and the same limits, and its
                            // onAffirm writes the confirmed value back to this row.
                            showCarEditNumberDialog(
                                number,
                                position,
                                minNum!!,
                                perBuy!!,
                                batch,
                                pay_inventory
                            )
                    }
                    R.id.item_buy_status_btn -> {
                        // A row with zero inventory stops with a sold-out toast before any
                        // request; otherwise the row's current quantity is added to the cart.
                        if(pay_inventory == 0){
                            ToastUtil.shortShow("商品已售罄")
                            return@OnItemChildClickListener
                        }
                        addCart(goodId, shopId, number)
                    }
                    R.id.item_buy_layout -> {
                        item = listAdapter!!.getItem(position)
                        // The goods dialog opens only for a non-empty item with positive
                        // inventory; any other case gets the sold-out toast.
                        if (!ObjectUtils.isEmpty(item) && pay_inventory  > 0) {
                            showTCMGoodsDialog(item)
                        } else {
                            ToastUtil.shortShow("亲，商品已经被抢光，下次早点来哦~")
                        }
                    }
                }
            })
        mViewBinding.recyclerView.adapter = listAdapter
        // Both gestures start disabled; getListData enables load-more only while later pages
        // remain.
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Paging loads append without the loading dialog.
                getListData(false, 1)
            }
        })
        mViewBinding.bottomViews.bottomBtn02Tv.text = "需求明细"
    }

    /**
     * 购物车刷新事件
     *
     * @params [event]
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onCartEvent(event: CartEvent) {
        // Only REFRESH events reload the summary; type 2 leaves d_page unchanged.
        if (event.str == CartEvent.REFRESH) {
            explosiveProductRushBarDetailPost(2)
        }
    }

    fun onclick(view: View) {
        when (view.id) {
            R.id.bottom_btn02 -> {
                // The detail page receives the same type value under the same extra key that this
                // activity reads in initData.
                startActivity(
                    Intent(this, TCMListDetailActivity::class.java)
                        .putExtra("NORMAL_PARAMS", mViewModel.currentType)
                )
            }
            R.id.bottom_btn01 -> {
                startActivity(Intent(this, LiveCartListActivity::class.java))
            }
            R.id.selectParamsTv, R.id.selectParamsTvStyle02 -> {
                selectPacking()
            }
            R.id.selectParamsTv02, R.id.selectParamsTv02Style02 -> {
                selectTermOfValidity()
            }
            R.id.agreeCoverImg -> {
                // The agreement page opens only for types that GoodsUtil.isTMCSlices rejects.
                if(!GoodsUtil.isTMCSlices(mViewModel.currentType))startActivity(Intent(this, TCMPartiesAgreementActivity::class.java))
            }
        }
    }

    /**
     * 获取已选商品数量和总价
     */
    fun explosiveProductRushBarDetailPost(type: Int) {
        // Type 0 resets d_page to 1 and type 1 advances it; any other type, such as the 2 that
        // every call in this file passes, keeps the current page.
        if (type == 0) {
            mViewModel.d_page = 1
        } else if (type == 1) {
            mViewModel.d_page = mViewModel.d_page + 1
        }
        val stringLiveData: LiveData<TCMListDetailResult?> =
            mViewModel.tcmListDetailPost()
        // A non-null result with non-empty data fills the totals and reveals the bottom bar; null
        // or empty data leaves the bar as it was.
        stringLiveData.observe(this) {
            if (it != null) {
                if (!ObjectUtils.isEmpty(it.data)) {
                    var data = it.data!!
                    var total = data.total.toString()
                    var total_price = TextUtil.replaceEmptyNumValue(it.total_price)
                    refreshPrice(total, total_price)
                    mViewBinding.bottomViews.explosiveProductRushBottomViews.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 选择包装
     */
    private fun selectPacking() {
        // packing only gains entries in initData's settings callback, so before those settings
        // arrive the picker is not shown.
        if (ObjectUtils.isEmpty(mViewModel.packing)) {
            ToastUtil.shortShow("暂无筛选参数")
            return
        }
        // The picker opens at the last chosen position; the cast requires every packing entry to
        // implement IPickerViewData.
        PickerViewTool.showPickerView(
            this,
            mViewModel.packing as List<com.contrarywind.interfaces.IPickerViewData>,
            PickerType.NORMAL,
            currentPackingPosition
        ) { position, item, tManager -> // 选择完成回调
            currentPackingPosition = position
            val bean = tManager as TCMScreenItemData
            // Both style labels are updated, so whichever screen style is visible shows the
            // choice; the page-1 reload then uses the new packing id.
            mViewModel.currentPacking = bean.id
            mViewBinding.screenViews.selectParamsTv.text = bean.title
            mViewBinding.screenViews.selectParamsTvStyle02.text = bean.title
            getListData(true, 0)
        }
    }

    /**
     * 选择有效期
     */
    private fun selectTermOfValidity() {
        if (ObjectUtils.isEmpty(mViewModel.validity_time)) {
            ToastUtil.shortShow("暂无筛选参数")
            return
        }
        // Works like selectPacking, but for validity, and keeps its own remembered position.
        PickerViewTool.showPickerView(
            this,
            mViewModel.validity_time as List<com.contrarywind.interfaces.IPickerViewData>,
            PickerType.NORMAL,
            currentTermOfValidity
        ) { position, item, tManager -> // 选择完成回调
            currentTermOfValidity = position
            val bean = tManager as TCMScreenItemData
            mViewModel.currentValidityTime = bean.id
            mViewBinding.screenViews.selectParamsTv02.text = bean.title
            mViewBinding.screenViews.selectParamsTv02Style02.text = bean.title
            getListData(true, 0)
        }
    }

    fun refreshPrice(num: String, total_price: String) {
        // The five views together read "已选 N 件，总计：P 元".
        mViewBinding.bottomViews.totalTv01.text = "已选"
        mViewBinding.bottomViews.totalTv02.text = num
        mViewBinding.bottomViews.totalTv03.text = "件，总计："
        mViewBinding.bottomViews.totalTv04.text = total_price
        mViewBinding.bottomViews.totalTv05.text = "元"
    }

    /**
     * 加载筛选配置和商品列表
     */
    private fun initData() {
        var mBundle = "NORMAL_PARAMS"
        var data = intent.getStringExtra(mBundle)
        // replaceEmpty2 turns a missing extra into its default before the value is stored as
        // currentType.
        mViewModel.currentType = TextUtil.replaceEmpty2(data)
        mViewModel.isLive = intent.getBooleanExtra("is_live", false)
        // Exactly one of the two screen styles is visible, depending on whether the type counts as
        // slices.
        mViewBinding.screenViews.screenViewStyle01.visibility =
            if (GoodsUtil.isTMCSlices(mViewModel.currentType)) View.VISIBLE else View.GONE
        mViewBinding.screenViews.screenViewStyle02.visibility =
            if (!GoodsUtil.isTMCSlices(mViewModel.currentType)) View.VISIBLE else View.GONE
        // The settings request runs on its own; the first-page request at the end of this method
        // is issued right after it without waiting for it.
        val stringLiveData: LiveData<TraditionalGrainSettingResult?> =
            mViewModel.traditionalGrainSettingPost()
        stringLiveData.observe(this) {
            if (it != null) {
                if (!ObjectUtils.isEmpty(it.data)) {
                    var data = it.data!!
                    var gif_pic = TextUtil.replaceEmpty(data.banner)
                    var img = TextUtil.replaceEmpty(data.agree_cover)
                    GlideLoader.getInstance().load(
                        this,
                        gif_pic,
                        mViewBinding.topViews.tcmTopIcon,
                        R.mipmap.transparent_bg, R.mipmap.transparent_bg
                    )
                    GlideLoader.getInstance().load(
                        this,
                        img,
                        mViewBinding.screenViews.agreeCoverImg,
                        R.mipmap.transparent_bg, R.mipmap.transparent_bg
                    )
                    mViewModel.standard_type = data.standard_type
                    // Each option list is rebuilt with an "all" entry first, so picker position 0
                    // is that entry; clear() stops repeated runs from onRefresh from duplicating
                    // options.
                    var bean01 = TCMScreenItemData()
                    bean01.id = ""
                    bean01.title = "全部包装"
                    var bean02 = TCMScreenItemData()
                    bean02.id = ""
                    bean02.title = "全部效期"
                    mViewModel.packing.clear()
                    mViewModel.packing.add(bean01)
                    mViewModel.packing.addAll(data.packing)
                    mViewModel.validity_time.clear()
                    mViewModel.validity_time.add(bean02)
                    mViewModel.validity_time.addAll(data.validity_time)
                    // The tab bar gets data only when the server returned standard types.
                    if (ObjectUtils.isNotEmpty(mViewModel.standard_type)) {
                        mViewBinding.screenViews.tabBarCheckBoxView.setData(
                            mViewModel.standard_type
                        )
                    }
                    // The filter area and app bar stay hidden until the settings arrive with data.
                    mViewBinding.screenViews.screenViews.visibility = View.VISIBLE
                    mViewBinding.appBarLayout.visibility = View.VISIBLE
                }
            }
        }
        getListData(true, 0)
    }

    /**
     * 获取商品列表
     *
     * @params [isShow]
     */
    private fun getListData(isShow: Boolean, type: Int) {
        // Type 0 restarts from page 1, and any other type asks for the next page. The keyword is
        // read from the search box only for a first page, so paging keeps the search of the pages
        // already shown.
        if (type == 0) {
            mViewModel.keywords = searchEt?.text.toString().trim()
            mViewModel.page = 1
        } else {
            mViewModel.page = mViewModel.page + 1
        }
        // The loading dialog is optional, but cancel() in the callback always runs.
        if (isShow) DialogLoadingUtils.showLoading(this)
        val stringLiveData: LiveData<TCMListResult?> = mViewModel.tcmListPost()
        stringLiveData.observe(this) {
            DialogLoadingUtils.cancel()
            if (it != null) {
                if (!ObjectUtils.isEmpty(it.data)) {
                    var data = it.data!!
                    // Load-more stays on only while pages remain. For example, current 2 of 3
                    // enables it; 3 of 3, or last_page 0, disables it.
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(data.current_page != data.last_page && data.last_page > 0)
                    var beans = ArrayList<TCMGoodsItem>()
                    for (item in data.data) {
                        // Every fetched row starts at its minimum purchase count, discarding any
                        // quantity the server sent.
                        item.number = item.min_num.toString()
                        beans.add(item)
                    }
                    // A first page replaces the rows, and a next page appends to them.
                    if (type == 0) {
                        listAdapter!!.setList(beans)
                    } else {
                        listAdapter!!.addData(beans)
                    }
                }
            } else if (type != 0) {
                // A failed next-page load rolls the counter back, so the next load-more asks for
                // the same page again. For example, page 2 fails, the counter returns to 1, and
                // the next load-more requests 2.
                mViewModel.page = mViewModel.page - 1
            }
            // Both finish calls run whichever gesture started the load, so neither indicator keeps
            // spinning.
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
            mViewBinding.tcmParentView.visibility = View.VISIBLE
            // An empty adapter is cleared and shown with the empty view, whether the cause was no
            // results or a failed load.
            if (listAdapter!!.data.size == 0) {
                listAdapter!!.setList(null)
                listAdapter!!.setEmptyView(emptyView!!)
            }
            if (type == 0) {
                // Every first-page load also refreshes the bottom bar's count and price.
                explosiveProductRushBarDetailPost(2)
            }
        }
    }

    /**
     * 展示商品弹窗
     */
    fun showTCMGoodsDialog(item: TCMGoodsItem?) {
        if (goodsDialog == null) {
            // The anonymous subclass sends the dialog's add action through the same addCart path
            // as the row buy button.
            goodsDialog = object : TCMGoodsDialog(this, this) {
                override fun onAdd(goods_id: String, shop_id: String, number: String) {
                    addCart(goods_id, shop_id, number)
                }
            }
        }
        if (goodsDialog != null) {
            // The item passed here was already checked as non-empty by the row click handler.
            goodsDialog!!.setGoodsData(item!!)
            if (!goodsDialog!!.isShowing) {
                goodsDialog!!.show()
            }
        }
    }

    /**
     * 加入购物车
     */
    fun addCart(goods_id: String, shop_id: String, number: String) {
        // The loading dialog stays up until the response arrives. Only a non-null result posts the
        // sticky CartEvent REFRESH, and this activity's onCartEvent receives it to reload the
        // totals.
        DialogLoadingUtils.showLoading(this)
        val stringLiveData: LiveData<BaseDataResult?> = cartModel.cartAddPost(
            goods_id,
            shop_id,
            number,
            1,
            mViewModel.sessionId,
            mViewModel.currentType
        )
        stringLiveData.observe(this) {
            DialogLoadingUtils.cancel()
            if (it != null) {
                EventBus.getDefault().postSticky(CartEvent(CartEvent.REFRESH))
            }
        }
    }

    /**
     * 编辑商品数量
     */
    private fun showCarEditNumberDialog(
        num: String,
        position: Int,
        min_num: Int,
        per_buy: Int,
        batch: Int,
        pay_inventory: Int
    ) {
        // A new dialog is built for each edit. Confirming writes the number into the row and
        // closes the dialog; cancelling changes nothing here.
        object : CarEditNumberDialog(
            this,
            num,
            min_num,
            per_buy,
            batch, pay_inventory
        ) {
            override fun onAffirm(number: String) {
                listAdapter?.refreshNumByPosition(number, position)
                dismiss()
            }

            override fun onCancel() {

            }
        }.show()
    }
}
