/*
 * Runs the shopping-cart screen: it loads the cart from CartModel, shows a keyword-filtered copy
 * in CarStoreAdapter, and tracks which stores and goods are selected. After each selection change
 * it recomputes totals, freight and coupon hints. All shared state lives in mViewModel. initList
 * is the full server list, companyList holds one price summary per store, and storeMap maps zi_id
 * to an initList index; carAdapter.data holds new CarStoreItem rows built by loadDataByKeywords,
 * but their goods lists hold the same CarGoodItem objects as initList, so a flag or number set on
 * one side shows on the other. Calls must run in order: getListData fills initList, companyList
 * and storeMap, then loadDataByKeywords builds the rows, then setTotalPrice reads the goods flags.
 * EventBus registration is tied to the view lifecycle.
 */
package com.lc.yaosubao.module_home.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseFragment
import com.lc.appbase.utils.ConverUtils
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.appbase.utils.PropertyUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.CarGoodItem
import com.lc.yaosubao.bean.CarStoreItem
import com.lc.yaosubao.databinding.FragmentNewCartLayoutBinding
import com.lc.yaosubao.dialog.AffirmDialog
import com.lc.yaosubao.dialog.CarEditNumberDialog
import com.lc.yaosubao.entity.CompanyPriceItem
import com.lc.yaosubao.entity.GoodsJsonItem
import com.lc.yaosubao.eventbus.CartEvent
import com.lc.yaosubao.eventbus.PayAgainCarEvent
import com.lc.yaosubao.eventbus.RefreshEvent
import com.lc.yaosubao.module_home.adapter.CarPriceDetailAdapter
import com.lc.yaosubao.module_home.adapter.CarStoreAdapter
import com.lc.yaosubao.module_home.interfaces.OnCarStoreSelectListener
import com.lc.yaosubao.module_home.utils.CarUtil
import com.lc.yaosubao.module_home.viewmodel.CartModel
import com.lc.yaosubao.module_mall.ui.ShopActivity
import com.lc.yaosubao.module_mall.ui.TCMListActivity
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.network.HeaderUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.RecyclerViewUtil
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.util.UtilFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements View.OnClickListener so that the title bar, bottom bar, coupon bar and price-detail
 * buttons all route to one onClick.
 */
class CartFragment :
    BaseFragment<FragmentNewCartLayoutBinding>(), View.OnClickListener {

    /**
     * Fragment-scoped view model holding every piece of cart state: lists, selection counters,
     * totals, flags and the request methods.
     */
    val mViewModel: CartModel by viewModels()
    /**
     * Created in initView. Most methods dereference it with !!, so they assume initView has
     * already run.
     */
    var carAdapter: CarStoreAdapter? = null
    /**
     * Backs the expandable per-store price breakdown. It starts empty and is filled by
     * showCarPriceDetail.
     */
    private var carDetailStoreAdapter: CarPriceDetailAdapter? = null
    /**
     * Kept in a field so its isShowing can be checked before showing the delete confirmation.
     */
    private var affirmDialog: AffirmDialog? = null

    /**
     * Built once in initView and reused by checkEmpty. emptyTv and emptyImg are toggled by
     * refreshEmptyTv to switch between the empty-cart text and the no-search-result text.
     */
    private var emptyView: View? = null
    private var emptyTv: TextView? = null
    private var emptyImg: ImageView? = null

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): FragmentNewCartLayoutBinding {
        // Inflates from the fragment's own layoutInflater and ignores parent, so the root is not
        // attached here.
        return FragmentNewCartLayoutBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with the unregister in onDestroyView. Because onCartEvent is sticky, a CartEvent
        // that was already posted is delivered during this call.
        EventBus.getDefault().register(this)
        mViewBinding.titleBar.baseTitleLeftTv.text = "购物车"
        ConverUtils.setStatusBarHeight(
            mViewBinding.titleBar.titleBarHighLayout,
            PropertyUtils.getStatusBarHeight(requireActivity())
        )
        mViewBinding.titleBar.titleLineImg.visibility = View.VISIBLE
        // initView must run before initData because the load callbacks use carAdapter with !!.
        initView()
        initCarPriceDetail()
        initData()
    }

    fun initView() {
        // The is_live flag is false when the fragment has no arguments. When true, it shows the
        // left title image.
        mViewModel.isLiveRoomCar =
            if (ObjectUtils.isNotEmpty(arguments)) requireArguments().getBoolean("is_live") else false
        mViewBinding.titleBar.baseTitleLeftImg.visibility =
            if (mViewModel.isLiveRoomCar) View.VISIBLE else View.GONE
        mViewBinding.titleBar.titleSearchEt.hint = "搜索购物车商品"
        mViewBinding.titleBar.titleSearchEt.addTextChangedListener(object : TextWatcher {
            // Runs search only when TextUtil.isNull holds for the new text, such as after the box
            // is cleared. Ordinary typing does not filter; filtering waits for the IME search
            // action or the search button.
            override fun afterTextChanged(s: Editable) {
                if (TextUtil.isNull(s.toString())) {
                    search()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Returning true consumes the IME search action. Other actions fall through to default
        // handling.
        mViewBinding.titleBar.titleSearchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mViewBinding.titleBar.searchBtn.setOnClickListener {
            search()
        }
        // The view returned by BaseFragment.setEmptyView is stored so checkEmpty can attach it
        // later. The two child views are looked up once for refreshEmptyTv.
        emptyView = setEmptyView(
            R.mipmap.no_empty_car,
            "购物车空空如也 快去逛逛吧！",
            true
        )
        emptyTv = emptyView?.findViewById(R.id.empty_data_message_tv)
        emptyImg = emptyView?.findViewById(R.id.empty_data_message_img)

        mViewBinding.newCartRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mViewBinding.newCartRecyclerView.setHasFixedSize(false)
        mViewBinding.newCartRecyclerView.isNestedScrollingEnabled = false
        // Every callback gets parentPos as an index into carAdapter.data, the filtered list. When
        // a search hides stores, that index differs from the initList index, so each callback maps
        // to initList through storeMap by zi_id.
        carAdapter = CarStoreAdapter(arrayListOf(), object : OnCarStoreSelectListener {

            //点击商品条目
            override fun onSelectGoodsForParent(
                isData7: Boolean,
                isSelect: Boolean,
                position: Int,
                parentPos: Int,
            ) {
                // The store's checked state is derived from its goods. A goods select checks the
                // store only if every item in the same list of initList (data7 when isData7, else
                // data) is selected; a deselect always unchecks it. Example: with 3 data items, 2
                // already selected, selecting the third leaves realSelect true, while any
                // unselected item forces false.
                var realSelect = isSelect
                val storeItem = carAdapter!!.data[parentPos]
                val zi_id = TextUtil.replaceEmpty2(storeItem.zi_id)
                // Stores with an empty zi_id never enter storeMap, so returning here keeps the !!
                // lookup below from throwing.
                if (TextUtil.isNull(zi_id)) {
                    return
                }
                val companyPos: Int = mViewModel.storeMap[zi_id]!!
                if (realSelect) {
                    //有未选中的商品时公司不选中
                    if (isData7) {
                        // Only the list the clicked item belongs to is checked. The store's other
                        // list does not affect realSelect.
                        if (ObjectUtils.isNotEmpty(mViewModel.initList[companyPos].data7)) {

                            for (item in mViewModel.initList[companyPos].data7) {
                                if (!item.isSelected) {
                                    realSelect = false
                                    break
                                }
                            }
                        }
                    } else {
                        if (ObjectUtils.isNotEmpty(mViewModel.initList[companyPos].data)) {
                            for (item in mViewModel.initList[companyPos].data) {
                                if (!item.isSelected) {
                                    realSelect = false
                                    break
                                }
                            }
                        }
                    }
                }
                // The counter moves only when the store flag actually flips. This keeps
                // totalSelectCompanyCount equal to the number of checked stores.
                if (mViewModel.initList[companyPos].isSelected != realSelect) {
                    if (realSelect) {
                        mViewModel.totalSelectCompanyCount++
                    } else {
                        mViewModel.totalSelectCompanyCount--
                    }
                    // Select-all needs a positive count equal to the store count. Example: 4
                    // stores with 3 checked, and the fourth flips on, gives 4 == 4, so select-all
                    // becomes true. The count > 0 test keeps an empty cart from showing
                    // select-all.
                    mViewModel.isSelectAll =
                        mViewModel.totalSelectCompanyCount > 0            //按选择公司的数量更改全选CheckBox
                                && mViewModel.totalSelectCompanyCount == mViewModel.initList.size

                    //刷新公司选择状态
                    mViewModel.initList[companyPos].isSelected = realSelect
                    // The adapter row is a separate CarStoreItem copy, so its flag is set
                    // alongside the initList store.
                    carAdapter!!.data[parentPos].isSelected = realSelect

                    refreshCheckBoxSelectAllStatus()
                }


                // Totals are recomputed on every goods click, even when the store flag did not
                // change.
                setTotalPrice()
            }

            //选择公司
            override fun onSelectCompany(isSelect: Boolean, parentPos: Int) {
                // Moves the checked-store counter by one according to isSelect. It then copies
                // isSelect onto every goods item in both data and data7 of the matching initList
                // store. Unlike refreshListBySelectAllStatus, it does not filter by types.
                val storeItem = carAdapter!!.data[parentPos]
                val zi_id = TextUtil.replaceEmpty2(storeItem.zi_id)

                // Looks up the initList index for this store. The !! use below comes after the
                // empty-zi_id return.
                val companyPos: Int? = mViewModel.storeMap[zi_id]
                if (TextUtil.isNull(zi_id)) {
                    return
                }

                if (isSelect) {
                    mViewModel.totalSelectCompanyCount++
                } else {
                    mViewModel.totalSelectCompanyCount--
                }
                mViewModel.isSelectAll =
                    mViewModel.totalSelectCompanyCount > 0            //按选择公司的数量更改全选CheckBox
                            && mViewModel.totalSelectCompanyCount == mViewModel.initList.size

                //刷新公司选择状态
                mViewModel.initList[companyPos!!].isSelected = isSelect
                //商品全选
                if (ObjectUtils.isNotEmpty(mViewModel.initList[companyPos].data)) {
                    for (item in mViewModel.initList[companyPos].data) {
                        item.isSelected = isSelect
                    }
                }

                //赠品商品全选
                if (ObjectUtils.isNotEmpty(mViewModel.initList[companyPos].data7)) {
                    // Gift-list items follow the store state too, so a store click selects or
                    // clears both lists at once.
                    for (item in mViewModel.initList[companyPos].data7) {
                        item.isSelected = isSelect
                    }
                }


                // The select-all box is refreshed before totals so both bottom-bar parts match the
                // new state.
                refreshCheckBoxSelectAllStatus()
                setTotalPrice()
            }

            override fun numberEditForParent(
                isData7: Boolean,
                item: CarGoodItem,
                position: Int,
                parentPos: Int,
            ) {
                // Opens the typed-quantity dialog. The confirmed value goes through
                // onEditNumberPost like the +/- path.
                showCarEditNumberDialog(isData7, item, position, parentPos)
            }

            override fun onCountChangeForParent(
                isData7: Boolean,
                isAdd: Boolean,
                item: CarGoodItem,
                position: Int,
                parentPos: Int,
            ) {
                // The +/- buttons step by the real batch size from GoodsUtil.getRealBatch rather
                // than by 1. Example: number 10 with batch 5 gives 15 on add and 5 on subtract.
                // The candidate is posted only if GoodsUtil.checkCount accepts it against min_num,
                // per_buy, batch and pay_inventory.
                val min_num: Int = item.min_num
                val per_buy: Int = item.per_buy
                val batch: Int = GoodsUtil.getRealBatch(item.batch)
                val repertory: Int = item.pay_inventory
                val editNumber: Int = if (isAdd) {
                    //增加
                    item.number + batch
                } else {
                    //减少
                    item.number - batch
                }
                //数量校验通过后提交修改
                if (GoodsUtil.checkCount(editNumber, min_num, per_buy, batch, repertory)) {
                    // The quantity stored locally changes only after the server call returns a
                    // result.
                    onEditNumberPost(isData7, item, editNumber, position, parentPos)
                }
            }

        })
        // Registers only top_to_shopping_tv for child clicks. Other child views are not routed to
        // the listener below.
        carAdapter?.addChildClickViewIds(
            R.id.top_to_shopping_tv
        )
        // Here position is an index into carAdapter.data, so getItem returns the filtered store
        // row.
        carAdapter?.setOnItemChildClickListener { adapter, view, position ->

            val item = carAdapter?.getItem(position)
            val shop_id = TextUtil.replaceEmpty2(item?.shop_id)
            if (view.id == R.id.top_to_shopping_tv) {
                // The store whose shop_id equals TCM_SHOP_ID opens TCMListActivity with
                // NORMAL_PARAMS "2". Every other store opens ShopActivity with its shop id.
                if (shop_id == mViewModel.TCM_SHOP_ID) {
                    startActivity(
                        Intent(
                            requireActivity(),
                            TCMListActivity::class.java
                        ).putExtra("NORMAL_PARAMS", "2")
                    )
                } else {
                    startActivity(
                        Intent(
                            requireActivity(),
                            ShopActivity::class.java
                        ).putExtra("id", shop_id)
                    )
                }
            }
        }
        mViewBinding.newCartRecyclerView.adapter = carAdapter
        RecyclerViewUtil.noAnimator(mViewBinding.newCartRecyclerView)

        // All of these views share the fragment's onClick, which dispatches on view id.
        mViewBinding.titleBar.baseTitleRightTv.setOnClickListener(this)
        mViewBinding.currentAccountViews.openDetail.setOnClickListener(this)
        mViewBinding.bottomCouponView.gotoShoppingTv.setOnClickListener(this)
        mViewBinding.bottomToolsView.allCheckbox.setOnClickListener(this)
        mViewBinding.bottomToolsView.allTv.setOnClickListener(this)
        mViewBinding.bottomToolsView.carSettleTv.setOnClickListener(this)
        mViewBinding.bottomToolsView.invalidTv.setOnClickListener(this)
        mViewBinding.bottomToolsView.carPriceDetailTv.setOnClickListener(this)
        mViewBinding.carDetailViews.dialogCloseImg.setOnClickListener(this)
        mViewBinding.carDetailViews.dialogPriceTopBlank.setOnClickListener(this)


    }

    /**
     * The detail adapter starts with an empty list. showCarPriceDetail supplies the stores that
     * have selected goods.
     */
    private fun initCarPriceDetail() {
        mViewBinding.carDetailViews.recyclerView.layoutManager = LinearLayoutManager(context)
        mViewBinding.carDetailViews.recyclerView.setHasFixedSize(false)
        mViewBinding.carDetailViews.recyclerView.isNestedScrollingEnabled = false
        carDetailStoreAdapter = CarPriceDetailAdapter(arrayListOf())
        mViewBinding.carDetailViews.recyclerView.adapter = carDetailStoreAdapter
    }

    /**
     * Lists only stores whose select_count is above zero. select_count is written by
     * setTotalPrice, so it reflects the last recompute. If no store qualifies, the flag is forced
     * back to false, a toast is shown, and the panel is not redrawn.
     */
    private fun showCarPriceDetail() {
        val data: MutableList<CompanyPriceItem> = ArrayList()
        for (item in mViewModel.companyList) {
            if (item.select_count > 0) {
                data.add(item)
            }
        }
        if (ObjectUtils.isEmpty(data)) {
            mViewModel.isShowCarPriceDetail = false
            ToastUtil.shortShow("暂未选择商品")
            return
        }

        // The panel is refreshed only after the list is set, so opening never shows stale rows.
        carDetailStoreAdapter?.setList(data)
        refreshUIByPriceDetailOpenStatus()

    }

    /**
     * Panel visibility, button label and arrow all come from isShowCarPriceDetail alone. Callers
     * change the flag first, then call this.
     */
    fun refreshUIByPriceDetailOpenStatus() {
        mViewBinding.carDetailViews.carDetailView.visibility =
            if (mViewModel.isShowCarPriceDetail) View.VISIBLE else View.GONE
        mViewBinding.bottomToolsView.carPriceDetailTv.text =
            if (mViewModel.isShowCarPriceDetail) "收起明细" else "查看明细"
        TextUtil.setTextImg(
            requireContext(),
            mViewBinding.bottomToolsView.carPriceDetailTv,
            2,
            if (mViewModel.isShowCarPriceDetail) R.drawable.arrow_down_red else R.drawable.arrow_up_red,
            4f
        )
    }

    /**
     *编辑数量 post
     */
    fun onEditNumberPost(isData7: Boolean, item: CarGoodItem, editNumber: Int, pos: Int, p: Int) {
        // Posts the new quantity for one cart row, then writes it into the adapter's goods item
        // addressed by p (store row) and pos (item). Because that item object is shared with
        // initList, setTotalPrice sees the new number. Totals are recomputed only when the item is
        // selected, since unselected items do not count.
        val goodsId: String = TextUtil.replaceEmpty2(item.goods_id)
        val shop_id: String = TextUtil.replaceEmpty2(item.shop_id)
        val car_id: String = TextUtil.replaceEmpty2(item.id)

        DialogLoadingUtils.showLoading(requireContext())
        mViewModel.cartEditPost(
            goodsId,
            shop_id,
            car_id,
            editNumber.toString(),
            "",
            item.type
        ).observe(viewLifecycleOwner) {
            // The loading dialog is dismissed whether or not the server returned data.
            DialogLoadingUtils.cancel()
            if (it != null) {
                if (isData7) {
                    carAdapter!!.data[p].data7[pos].number = editNumber
                } else {
                    carAdapter!!.data[p].data[pos].number = editNumber
                }
                // Redraws the whole store row, since a goods item is drawn inside its parent store
                // row.
                carAdapter!!.notifyItemChanged(p)

                if (item.isSelected) {
                    setTotalPrice()
                }

            }
        }

    }

    /**
     * 编辑数量弹窗
     */
    fun showCarEditNumberDialog(isData7: Boolean, item: CarGoodItem, pos: Int, p: Int) {
        // Seeds the dialog with the current quantity and the same limits used by the +/- path.
        val editNumberDialog = object : CarEditNumberDialog(
            requireActivity(), item.number.toString(), item.min_num, item.per_buy, item.batch,
            item.pay_inventory
        ) {
            // Precondition: the dialog returns a decimal integer string, because toInt() throws on
            // anything else. The keyboard is hidden after the dialog is dismissed.
            override fun onAffirm(number: String) {
                dismiss()
                CarUtil.hideInput(requireActivity())
                onEditNumberPost(isData7, item, number.toInt(), pos, p)
            }

            override fun onCancel() {}
        }
        if (!editNumberDialog.isShowing) editNumberDialog.show()
    }

    /**
     * First load shows the loading dialog. load_type01 resets the page to 1 and leaves edit mode.
     */
    override fun initData() {
        getListData(true, mViewModel.load_type01)
    }


    /**
     * Sticky, so a REFRESH posted before this fragment registered still arrives. It clears the
     * select-all box and reloads without a loading dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCartEvent(event: CartEvent) {
        if (event.str == CartEvent.REFRESH) {
            //清空选择
            mViewModel.isSelectAll = false
            refreshCheckBoxSelectAllStatus()
            getListData(false, mViewModel.load_type01)
            Log.e("清空选择", "清空选择")
        }
    }

    /**
     * Every refresh event first collapses the price detail. TYPE01 and TYPE02 reload for the
     * current user id. TYPE03 clears the user id, data, search text, count, account bar and list,
     * and shows the empty state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataEvent(event: RefreshEvent) {
        //收起价格明细
        mViewModel.isShowCarPriceDetail = false
        refreshUIByPriceDetailOpenStatus()
        if (event.str == RefreshEvent.TYPE01 || event.str == RefreshEvent.TYPE02) {
            mViewModel.uid = HeaderUtil.getUserId()
            getListData(false, mViewModel.load_type01)
        } else if (event.str == RefreshEvent.TYPE03) {
            mViewModel.uid = ""
            // initList is emptied before resetKeywords, so the search triggered by clearing the
            // text finds an empty list.
            mViewModel.initList = arrayListOf()
            resetKeywords()
            //logout
            mViewModel.totalGoodsCount = 0
            refreshGoodsCountTv()
            mViewBinding.bottomToolsView.invalidTv.visibility = View.GONE
            mViewBinding.currentAccountViews.currentAccountViews.visibility = View.GONE
            carAdapter?.setList(null)
            checkEmpty()
            refreshBottomViews()

        }
    }

    fun resetKeywords() {
        mViewModel.keywords = ""
        // setText notifies the TextWatcher from initView. Its empty-text branch calls search(),
        // which reloads from the server when initList is empty and refilters locally otherwise.
        mViewBinding.titleBar.titleSearchEt.setText(mViewModel.keywords)
    }

    /**
     * 再来一单
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onPayAgainEvent(againCarEvent: PayAgainCarEvent) {
        //初始化数据
        mViewModel.again_ids = againCarEvent.ids
        // again_ids is a comma-separated list of cart row ids that the load_type03 pass in
        // getListData preselects.
        mViewModel.again_shop_id = againCarEvent.shop_id
        Log.e("再来一单", mViewModel.again_ids)
        // Delivered on the posting thread. getListData is called with isShow false, so no loading
        // dialog is shown here.
        getListData(false, mViewModel.load_type03)
    }


    /**
     *获取购物车数据
     * isShow是否显示弹窗
     * type加载类型，如是刷新type-->page=1
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getListData(isShow: Boolean, type: Int) {
        // load_type01 and load_type03 both restart at page 1. Any other type advances page by one
        // before the request.
        if (type == mViewModel.load_type01 || type == mViewModel.load_type03) {
            mViewModel.page = 1
        } else {
            mViewModel.page++
        }

        if (isShow) DialogLoadingUtils.showLoading(requireContext())

        // Requests the page for the current uid. The observer runs for each result while the view
        // lifecycle is active.
        mViewModel.cartListPost(mViewModel.page, mViewModel.uid).observe(viewLifecycleOwner) {
            DialogLoadingUtils.cancel()
            // On a null result the lists keep their old contents. The empty check and bottom bar
            // below still run.
            if (it != null) {
                val listData = it.data
                val shopName = TextUtil.replaceEmpty(it.shop_name)
                mViewBinding.currentAccountViews.shopNameTv.text = shopName
                mViewBinding.currentAccountViews.currentAccountViews.visibility = View.VISIBLE
                // initList is replaced by the server list. companyList is rebuilt with one summary
                // per store in the same order, and storeMap maps each non-empty zi_id to its
                // index. storeMap is only written here, not cleared, so a zi_id seen again is
                // overwritten with its new index.
                mViewModel.initList = listData

                mViewModel.companyList.clear()
                for (i in mViewModel.initList.indices) {
                    val zi = mViewModel.initList[i]
                    val zi_id = TextUtil.replaceEmpty2(zi.zi_id)
                    val item = CompanyPriceItem()
                    item.zi_id = zi_id
                    item.postage = zi.postage
                    item.zi_freight = zi.zi_freight
                    item.title = zi.title
                    mViewModel.companyList.add(item)

                    if (TextUtil.isNotNull(zi_id)) {
                        mViewModel.storeMap[zi_id] = i
                    }
                }
                // Counter reset. load_type03 rebuilds it in loadDataByKeywords as fully matched
                // stores are checked.
                mViewModel.totalSelectCompanyCount = 0

                //获得包邮金额
                mViewModel.freeShippingPrice = it.postage
                // The free-shipping threshold is shared with the detail adapter so both use the
                // same limit.
                carDetailStoreAdapter?.freeShippingPrice = it.postage

                // A plain load clears coupon tags and the coupon bar, refilters with the current
                // search text, then zeroes totals and leaves edit mode.
                if (type == mViewModel.load_type01) {
                    //初始化数据
                    carAdapter!!.setNot_coupon_tag("")
                    mViewBinding.bottomCouponView.couponBottomLayout.visibility = View.GONE

                    loadDataByKeywords(false)
                    resetOtherData()

                } else if (type == mViewModel.load_type03) {
                    Log.e("再来一单", "再来一单")
                    mViewModel.againIdSet.clear()
                    if (TextUtil.isNotNull(mViewModel.again_ids)) {
                        val ids = mViewModel.again_ids.split(",".toRegex()).toTypedArray()
                        for (id in ids) {
                            mViewModel.againIdSet.add(id)
                        }
                    }
                    resetKeywords()
                    loadDataByKeywords(true)

                    setTotalPrice()
                }
            }

            // Runs for both null and non-null results, so the empty view and bottom bar always
            // match the final adapter data.
            checkEmpty()
            refreshBottomViews()

        }

    }

    /**
     * 选择商品后实时刷新总价格
     */
    fun setTotalPrice() {
        // Three passes. First, qualifying goods in initList are summed and queued for the coupon
        // request. Second, per-store sums decide freight. Third, the store rows are updated. The
        // coupon request then runs if anything is selected. Which goods count is decided by
        // CarUtil.totalCondition with the edit flag.
        mViewModel.allPrice = 0.0
        mViewModel.totalFreight = 0.0
        mViewModel.select_number = 0
        val list: MutableList<GoodsJsonItem> = arrayListOf()
        // Returns before any view is touched when there is no adapter or no rows. The zeroed
        // totals above are kept.
        if (ObjectUtils.isEmpty(carAdapter)) return
        if (ObjectUtils.isEmpty(carAdapter!!.data)) return

        // Iterates initList, not the adapter rows, so selected goods hidden by the search still
        // count.
        for (item in mViewModel.initList) {

            //商品
            if (ObjectUtils.isNotEmpty(item.data)) {
                for (v in item.data) {
                    if (CarUtil.totalCondition(v, mViewModel.isEdit)) {
                        list.add(
                            GoodsJsonItem(
                                v.goods_id,
                                v.sessions_id,
                                v.number,
                                v.type,
                                v.shop_id,
                                ""
                            )
                        )
                        // Each line price (pay_price * number) is formatted by UtilFormat and
                        // parsed back with Double.valueOf, so rounding happens per line before
                        // summing. The formatted text must parse as a double.
                        mViewModel.select_number++
                        mViewModel.allPrice += java.lang.Double.valueOf(
                            UtilFormat.getInstance().formatPrice(v.pay_price * v.number)
                        )
                    } else {
                        //去除优惠标签
                        v.coupon_tag = ""

                    }
                }
            }

            //赠品商品
            if (ObjectUtils.isNotEmpty(item.data7)) {
                // Gift-list goods are priced and queued exactly like the ordinary goods list
                // above.
                for (v in item.data7) {
                    if (CarUtil.totalCondition(v, mViewModel.isEdit)) {
                        list.add(
                            GoodsJsonItem(
                                v.goods_id,
                                v.sessions_id,
                                v.number,
                                v.type,
                                v.shop_id,
                                ""
                            )
                        )
                        mViewModel.select_number++
                        mViewModel.allPrice += java.lang.Double.valueOf(
                            UtilFormat.getInstance().formatPrice(v.pay_price * v.number)
                        )
                    } else {
                        //去除优惠标签
                        v.coupon_tag = ""

                    }
                }
            }
        }


        //计算匹配公司总运费 及价钱分情况
        for (item1 in mViewModel.companyList) {
            // select_count is reset for every store before counting, so stores with nothing
            // selected read 0 in showCarPriceDetail.
            item1.select_count = 0
            //遍历店铺列表总数据
            var total_selected_price: Double = 0.0
            val size = mViewModel.initList.size
            // Scans all of initList, so every store entry sharing this zi_id adds into the same
            // summary.
            for (i in 0 until size) {

                val item2 = mViewModel.initList[i]
                if (item2.zi_id == item1.zi_id) {
                    //初始化子项详情总数据
                    item2.total_selected_price = 0.0

                    //遍历购物车商品
                    if (ObjectUtils.isNotEmpty(item2.data)) {
                        // Repeats the qualifying test from the first pass, so the per-store sums
                        // match the grand total before freight.
                        for (item3 in item2.data) {
                            if (CarUtil.totalCondition(item3, mViewModel.isEdit)) {
                                item2.total_selected_price += java.lang.Double.valueOf(
                                    UtilFormat.getInstance()
                                        .formatPrice(item3.pay_price * item3.number)
                                )
                                if (item2.zi_id == item1.zi_id) {
                                    item1.select_count++
                                }
                            }
                        }
                    }

                    //遍历赠品商品
                    if (ObjectUtils.isNotEmpty(item2.data7)) {
                        for (item3 in item2.data7) {
                            if (CarUtil.totalCondition(item3, mViewModel.isEdit)) {
                                item2.total_selected_price += java.lang.Double.valueOf(
                                    UtilFormat.getInstance()
                                        .formatPrice(item3.pay_price * item3.number)
                                )
                                if (item2.zi_id == item1.zi_id) {
                                    item1.select_count++
                                }
                            }
                        }
                    }


                    if (item2.zi_id == item1.zi_id) {
                        total_selected_price += item2.total_selected_price
                    }

                }

            }

            // The summed price is kept on the summary for the freight test, the detail panel and
            // the row copy below.
            item1.total_selected_price = total_selected_price

            //计算运费
            if (item1.select_count > 0) {
                // Freight applies only to stores with a selection priced strictly below the
                // free-shipping threshold. Example: threshold 100, store at 80, zi_freight 10 adds
                // 10 to both totalFreight and allPrice. A store at exactly 100 adds nothing.
                if (item1.total_selected_price < mViewModel.freeShippingPrice) {
                    mViewModel.totalFreight += item1.zi_freight
                    mViewModel.allPrice += item1.zi_freight
                }
            }
        }

        //刷新底部已选单品各分店铺价格情况
        for (item in mViewModel.companyList) {
            // Adapter rows are separate copies, so the per-store total is pushed into each row
            // with a matching zi_id and that row redrawn.
            val list1 = carAdapter!!.data
            val size = list1.size
            for (i in 0 until size) {
                val tuple = list1[i]
                if (tuple.zi_id == item.zi_id) {
                    tuple.total_selected_price = item.total_selected_price
                    carAdapter!!.notifyItemChanged(i)
                }
            }
        }


        refreshTotalPriceTv()
        // The settle button text follows edit mode, matching refreshUIByEditStatus.
        mViewBinding.bottomToolsView.carSettleTv.text = if (mViewModel.isEdit) "删除" else "结算"

        //    计算优惠券
        if (list.size > 0) {
            // The request body is the gson JSON of the queued goods, and gson is used with !!, so
            // it must be set in the view model.
            LogUtils.e("carCouponInfoPost-uid=" + mViewModel.uid)

            mViewModel.carCouponInfoPost(mViewModel.gson!!.toJson(list), mViewModel.uid)
                .observe(viewLifecycleOwner) {
                    // Dismisses any loading dialog still shown by the caller.
                    DialogLoadingUtils.cancel()
                    if (it != null) {
                        val couponData = it.data
                        if (!ObjectUtils.isEmpty(couponData)) {
                            //可领优惠券
                            val couponSend = couponData.next_coupon
                            // Fields of the next obtainable coupon. Both are empty when
                            // next_coupon is absent, which also makes the goto-shopping button
                            // INVISIBLE so its space is kept.
                            mViewModel.next_coupon_id = if (ObjectUtils.isNotEmpty(couponSend))
                                TextUtil.replaceEmpty2(couponSend.coupon_id) else ""
                            mViewModel.next_coupon_title = if (ObjectUtils.isNotEmpty(couponSend))
                                TextUtil.replaceEmpty2(couponSend.coupon_man) else ""

                            mViewBinding.bottomCouponView.gotoShoppingTv.visibility =
                                if (ObjectUtils.isNotEmpty(couponSend)) View.VISIBLE else View.INVISIBLE

                            //购物车优惠券
                            val isCoupon = TextUtil.isNotNull(couponData.cart_id) ||
                                    TextUtil.isNotNull(mViewModel.next_coupon_id)

                            // The coupon bar shows when the response has a cart_id or a next
                            // coupon id.
                            mViewBinding.bottomCouponView.couponBottomLayout.visibility =
                                if (isCoupon) View.VISIBLE else View.GONE

                            //显示优惠券
                            if (isCoupon) {
                                //购物车优惠红色提示语
                                val couponBtn = it.message
                                // The message object carries the tag texts: the goods tag, the red
                                // and white prompts, and the not-coupon tag.
                                if (!ObjectUtils.isEmpty(couponBtn)) {
                                    val good_tag = TextUtil.replaceEmpty2(couponBtn.goods)
                                    val red_tag = TextUtil.replaceEmpty2(couponBtn.next_coupon_red)
                                    val white_tag =
                                        TextUtil.replaceEmpty2(couponBtn.next_coupon_white)
                                    val not_coupon =
                                        TextUtil.replaceEmpty2(couponBtn.not_coupon)

                                    mViewBinding.bottomCouponView.couponTagTv1.text = red_tag
                                    mViewBinding.bottomCouponView.couponTagTv2.text = white_tag

                                    // The row-level not-coupon tag is cleared first and set again
                                    // only when the response names goods.
                                    carAdapter!!.setNot_coupon_tag("")
                                    //优惠商品显示优惠标签
                                    val listGoodsId = couponData.goods_id
                                    // goods_id is a comma list. Goods whose goods_id is in it get
                                    // good_tag as coupon_tag; other qualifying goods get
                                    // not_coupon_tag. Example: "3,7" tags goods 3 and 7. Matching
                                    // is exact string equality.
                                    if (!TextUtil.isNull(listGoodsId)) {
                                        carAdapter!!.setNot_coupon_tag(not_coupon)
                                        val goodsIds =
                                            listGoodsId.split(",".toRegex()).toTypedArray()
                                        for (item1 in carAdapter!!.data) {
                                            //商品
                                            if (ObjectUtils.isNotEmpty(item1.data)) {
                                                for (v in item1.data) {
                                                    if (goodsIds.contains(v.goods_id))
                                                        v.coupon_tag = good_tag
                                                    else if (CarUtil.totalCondition(
                                                            v,
                                                            mViewModel.isEdit
                                                        )
                                                    )
                                                        v.not_coupon_tag =
                                                            not_coupon
                                                }
                                            }
                                            //赠品商品
                                            if (ObjectUtils.isNotEmpty(item1.data7)) {
                                                for (v in item1.data7) {
                                                    if (goodsIds.contains(v.goods_id)) {
                                                        v.coupon_tag = good_tag
                                                        Log.e("goods_id", v.goods_id)
                                                    } else if (CarUtil.totalCondition(
                                                            v,
                                                            mViewModel.isEdit
                                                        )
                                                    )
                                                        v.not_coupon_tag =
                                                            not_coupon
                                                }
                                            }
                                        }
                                        // Tags may change on any row, so the whole list is
                                        // redrawn.
                                        carAdapter!!.notifyDataSetChanged()
                                    }

                                }
                            }
                        }
                    }
                }
        } else {
            // With no qualifying goods, no coupon request is made and the coupon bar is hidden.
            mViewBinding.bottomCouponView.couponBottomLayout.visibility = View.GONE
        }


        //收起价格明细
        mViewModel.isShowCarPriceDetail = false
        // Every recompute collapses the price detail. Any opening of the panel must come after
        // this call.
        refreshUIByPriceDetailOpenStatus()

    }

    /**
     * Single dispatcher for the buttons registered in initView, keyed by view id.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.openDetail -> {
                // Toggles the expanded or collapsed goods view for the whole list.
                mViewModel.isOpenDetail = !mViewModel.isOpenDetail
                //是否展开详情
                refreshUIByOpenCarDetail()
            }

            R.id.all_checkbox, R.id.all_tv -> {
                // Toggles select-all, updates the box, then pushes the new state onto every store
                // and goods item.
                mViewModel.isSelectAll = !mViewModel.isSelectAll
                //更改全选状态
                refreshCheckBoxSelectAllStatus()
                refreshListBySelectAllStatus()
            }

            R.id.car_settle_tv -> {
                //去结算
                submit()
            }

            R.id.base_title_right_tv -> {
                //编辑
                refreshEditViews()
            }

            R.id.goto_shopping_tv -> {
                CarUtil.intentToGoodsList(
                    requireActivity(),
                    mViewModel.next_coupon_title,
                    mViewModel.next_coupon_id
                )
            }

            R.id.invalid_tv -> {
                //清空失效
                clearUpCar()
            }

            // The flag is toggled first, and showCarPriceDetail then shows or hides the panel
            // based on it.
            R.id.car_price_detail_tv -> {
                //点击查看价格详情
                mViewModel.isShowCarPriceDetail = !mViewModel.isShowCarPriceDetail
                showCarPriceDetail()
            }

            // Tapping the dimmed area above the panel or its close icon collapses the price
            // detail.
            R.id.dialog_price_top_blank, R.id.dialog_close_img -> {
                //收起价格明细
                mViewModel.isShowCarPriceDetail = false
                refreshUIByPriceDetailOpenStatus()
            }
        }
    }

    /**
     * In edit mode, the cart ids of selected rows are gathered by CarUtil.getSelectCarIds and
     * deleted after confirmation; an empty result only shows a toast. Outside edit mode, checkout
     * goes ahead at once when there is no freight or when the price detail is already open.
     * Otherwise the first tap opens the detail so the freight is seen, and a second tap goes to
     * the order page.
     */
    fun submit() {
        if (mViewModel.isEdit) {
            val finalCar_id: String = CarUtil.getSelectCarIds(mViewModel.initList, mViewModel.isEdit)
            Log.e("删除carid==", "$finalCar_id----------")
            if (TextUtil.isNull(finalCar_id)) {
                ToastUtil.shortShow("请选择您要删除的商品")
                return
            }
            del(finalCar_id)
        } else {
            //满足包邮金额
            if (mViewModel.totalFreight <= 0 || mViewModel.isShowCarPriceDetail) {
                // The full initList and the edit flag are passed on, so the order page gets every
                // store, not just the filtered rows.
                CarUtil.intentToConfirmOrder(
                    requireActivity(),
                    mViewModel.initList, mViewModel.isEdit
                )
            } else {
                //显示商品明细
                mViewModel.isShowCarPriceDetail = true
                showCarPriceDetail()
            }
        }
    }

    /**
     * An empty initList means nothing to filter, so a fresh load is started. Otherwise the search
     * is done locally.
     */
    fun search() {
        if (ObjectUtils.isEmpty(mViewModel.initList)) {
            getListData(false, mViewModel.load_type01)
        } else {
            loadDataByKeywords(false)
        }
    }

    /**
     * 按关键字筛选数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadDataByKeywords(isOrderAgain: Boolean) {
        // Builds the adapter rows from initList. Each store becomes a new CarStoreItem with copied
        // fields, and its goods lists keep only items whose title contains the trimmed search
        // text. String.contains("") is true, so an empty search keeps every item. totalGoodsCount
        // counts every goods item, whatever the filter.
        mViewModel.keywords = mViewBinding.titleBar.titleSearchEt.text.toString().trim()
        mViewModel.totalGoodsCount = 0

        val initList2: MutableList<CarStoreItem> = arrayListOf()
        for (item in mViewModel.initList) {
            val list: MutableList<CarGoodItem> = ArrayList()
            val list2: MutableList<CarGoodItem> = ArrayList()
            val tuple = CarStoreItem()
            tuple.shop_id = item.shop_id

            tuple.title = item.title
            tuple.zi_id = item.zi_id
            tuple.zi_title = item.zi_title
            tuple.freight_bao = item.freight_bao
            tuple.man = item.man
            tuple.postage = item.postage
            tuple.surplus = item.surplus
            tuple.total_selected_price = item.total_selected_price
            tuple.zi_freight = item.zi_freight

            tuple.sessions_id = item.sessions_id
            tuple.ac7_start_time = item.ac7_start_time
            tuple.ac7_end_time = item.ac7_end_time
            tuple.useTime = item.useTime
            tuple.isSelected = item.isSelected
            tuple.timeFlag = item.timeFlag

            //商品搜索
            if (ObjectUtils.isNotEmpty(item.data)) {
                var selectedCount = 0
                for (goodItem in item.data) {
                    // Reorder preselection matches goodItem.id, the cart row id, against
                    // againIdSet. Only a list whose items all matched checks the store and raises
                    // the checked-store count. Example: 2 of 3 items matched selects those two but
                    // leaves the store unchecked.
                    if (isOrderAgain && ObjectUtils.isNotEmpty(mViewModel.againIdSet)) {
                        if (mViewModel.againIdSet.contains(goodItem.id)) {
                            goodItem.isSelected = true
                            selectedCount++
                        }

                        // selectedCount can equal the list size only on the last item, and only if
                        // every item matched. So this runs at most once per list, and a store is
                        // counted only once.
                        if (selectedCount > 0 && selectedCount == item.data.size && !item.isSelected) {
                            goodItem.isSelected = true
                            item.isSelected = true
                            tuple.isSelected = true
                            mViewModel.totalSelectCompanyCount++
                        }
                    }


                    // The title match is case-sensitive, and the filtered list keeps the same
                    // goods objects, not copies.
                    if (goodItem.title.contains(mViewModel.keywords))
                        list.add(goodItem)

                    // Counted before and regardless of the filter, so the title count shows the
                    // whole cart.
                    mViewModel.totalGoodsCount++
                }
            }

            //赠品商品搜索
            if (ObjectUtils.isNotEmpty(item.data7)) {
                var selectedCount = 0
                for (goodItem in item.data7) {
                    if (isOrderAgain && ObjectUtils.isNotEmpty(mViewModel.againIdSet)) {
                        if (mViewModel.againIdSet.contains(goodItem.id)) {
                            goodItem.isSelected = true
                            selectedCount++
                        }

                        // The !item.isSelected test keeps a store already checked through its data
                        // list from being counted a second time.
                        if (selectedCount > 0 && selectedCount == item.data7.size && !item.isSelected) {
                            goodItem.isSelected = true
                            item.isSelected = true
                            tuple.isSelected = true
                            mViewModel.totalSelectCompanyCount++
                        }
                    }

                    if (goodItem.title.contains(mViewModel.keywords))
                        list2.add(goodItem)

                    mViewModel.totalGoodsCount++
                }
            }

            tuple.data = list
            tuple.data7 = list2
            // Stores with no goods left after filtering are left out of the adapter.
            if (ObjectUtils.isNotEmpty(tuple.data) || ObjectUtils.isNotEmpty(tuple.data7))
                initList2.add(tuple)
        }
        // Tells the adapter whether a search is active, by whether the search text is non-empty.
        carAdapter?.setSearching(TextUtil.isNotNull(mViewModel.keywords))
        carAdapter!!.setList(initList2)

        // The ids are used once. Clearing them stops later refilters from reselecting rows.
        if (isOrderAgain) {
            mViewModel.againIdSet.clear()
        }
        refreshGoodsCountTv()
        checkEmpty()
    }

    /**
     * 刷新商品总数
     */
    private fun refreshGoodsCountTv() {
        // Shows the whole-cart count computed in loadDataByKeywords, wrapped in parentheses.
        mViewBinding.titleBar.titleLeftCountTv.text = "(" + mViewModel.totalGoodsCount + ")"
    }

    /**
     * 重置总价格等全部数据
     */
    private fun resetOtherData() {
        // Leaves edit mode and clears select-all along with the totals. Goods selection flags are
        // not touched; they come from the freshly loaded list.
        mViewModel.allPrice = 0.0
        mViewModel.totalFreight = 0.0
        mViewModel.select_number = 0
        mViewModel.isEdit = false
        mViewModel.isSelectAll = false

        refreshTotalPriceTv()
        refreshCheckBoxSelectAllStatus()
        refreshUIByEditStatus()
    }

    /**
     * 更新总金额View文字
     */
    @SuppressLint("DefaultLocale")
    private fun refreshTotalPriceTv() {
        // Both amounts go through UtilFormat.formatPrice. The total is then passed to
        // MoneyUtils.getYMoney2 for display.
        mViewBinding.bottomToolsView.carTotalFreightTv.text =
            ("(含运费:" + UtilFormat.getInstance()
                .formatPrice(mViewModel.totalFreight) + "元)，")
        mViewBinding.bottomToolsView.carTotalPriceTv.text =
            "合计:" + MoneyUtils.getYMoney2(
                UtilFormat.getInstance()
                    .formatPrice(mViewModel.allPrice)
            )
    }

    /**
     * 更新编辑状态下View
     */
    private fun refreshUIByEditStatus() {
        // Edit mode hides the price area with INVISIBLE, so the layout keeps its space. It also
        // shows the clear-invalid button and relabels the action as delete.
        mViewBinding.titleBar.baseTitleRightTv.text = if (mViewModel.isEdit) "退出管理" else "管理"
        mViewBinding.titleBar.baseTitleRightTv.visibility = View.VISIBLE
        mViewBinding.bottomToolsView.carAllPriceLayout.visibility =
            if (mViewModel.isEdit) View.INVISIBLE else View.VISIBLE
        mViewBinding.bottomToolsView.invalidTv.visibility =
            if (mViewModel.isEdit) View.VISIBLE else View.GONE
        mViewBinding.bottomToolsView.carSettleTv.text = if (mViewModel.isEdit) "删除" else "结算"

        //更改商品状态
        carAdapter?.setEdit(mViewModel.isEdit)
    }

    /**
     * 更新编辑状态
     */
    private fun refreshEditViews() {
        // Switching mode in either direction clears every selection, because select-all false is
        // pushed onto every item.
        mViewModel.isEdit = !mViewModel.isEdit
        refreshUIByEditStatus()
        mViewModel.isSelectAll = false
        refreshCheckBoxSelectAllStatus()
        refreshListBySelectAllStatus()
    }

    private fun del(finalCar_id: String) {
        // Deletion runs only from the confirm button. Cancel does nothing.
        affirmDialog = object : AffirmDialog(requireActivity(), "您确定删除已选商品吗？") {
            override fun onAffirm() {
                //删除购物车指定商品
                cartDelPost(finalCar_id)
            }

            override fun onCancel() {}
        }
        if (!affirmDialog!!.isShowing) affirmDialog!!.show()
    }

    /**
     * 删除购物车指定商品
     */
    fun cartDelPost(ids: String) {
        // A successful delete reloads with load_type01, which also leaves edit mode and zeroes
        // totals.
        DialogLoadingUtils.showLoading(requireContext())
        mViewModel.cartDelPost(ids).observe(viewLifecycleOwner) {
            DialogLoadingUtils.cancel()
            if (it != null) {
                getListData(true, mViewModel.load_type01)
            }
        }
    }

    /**
     * 一键清空购物车失效商品
     */
    fun clearUpCar() {
        DialogLoadingUtils.showLoading(requireContext())
        // Refreshes the select-all box as soon as the reload starts, before the new list arrives.
        mViewModel.cartCleanUpPost().observe(viewLifecycleOwner) {
            DialogLoadingUtils.cancel()
            if (it != null) {
                getListData(true, mViewModel.load_type01)
                Log.e("清空选择", "清空选择")
                refreshCheckBoxSelectAllStatus()
            }
        }
    }

    /**
     * 更改是否展开详情
     */
    fun refreshUIByOpenCarDetail() {
        // Label, arrow and the adapter's open flag all follow isOpenDetail.
        mViewBinding.currentAccountViews.openDetail.text =
            if (mViewModel.isOpenDetail) "收起详情" else "展开详情"
        TextUtil.setTextImg(
            requireContext(), mViewBinding.currentAccountViews.openDetail,
            0, if (mViewModel.isOpenDetail) R.drawable.arrow_up_black else R.drawable.arrow_down_black, 4f
        )

        //更新商品列表状态
        carAdapter?.setOpen(mViewModel.isOpenDetail)

    }

    /***
     * 更改全选CheckBox状态
     */
    fun refreshCheckBoxSelectAllStatus() {
        // Only redraws the box from isSelectAll. It does not change any item.
        mViewBinding.bottomToolsView.allCheckbox.setCheck(mViewModel.isSelectAll)
    }

    /**
     * 按全选状态刷新商品列表选择状态
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshListBySelectAllStatus() {
        // The count becomes the number of stores or 0. Outside edit mode, selecting all checks
        // only goods with types == 0, though the store flag is still set. Example: a store with
        // items of types 0 and 1 gets only the first checked. Deselecting, or any change in edit
        // mode, applies to every item.
        if (ObjectUtils.isEmpty(carAdapter)) return
        if (ObjectUtils.isEmpty(carAdapter!!.data)) return

        //刷新选择公司数量
        mViewModel.totalSelectCompanyCount = if (mViewModel.isSelectAll) mViewModel.initList.size else 0
        for (charCompany in mViewModel.initList) {
            //刷新公司选择状态
            charCompany.isSelected = mViewModel.isSelectAll
            //商品
            if (ObjectUtils.isNotEmpty(charCompany.data)) {
                for (item in charCompany.data) {
                    //编辑状态下直接选中 非编辑状态下过滤掉不是普通商品的
                    if (charCompany.isSelected && !mViewModel.isEdit) {

                        if (item.types == 0)
                            item.isSelected = charCompany.isSelected

                    } else {

                        item.isSelected = charCompany.isSelected

                    }
                }
            }
            //赠品商品
            if (ObjectUtils.isNotEmpty(charCompany.data7)) {
                for (item in charCompany.data7) {
                    //编辑状态下直接选中 非编辑状态下过滤掉不是普通商品的
                    if (charCompany.isSelected && !mViewModel.isEdit) {
                        if (item.types == 0)
                            item.isSelected = charCompany.isSelected
                    } else {
                        item.isSelected = charCompany.isSelected

                    }
                }
            }
        }
        // The rows are rebuilt so they carry the new store flags, then totals are recomputed.
        loadDataByKeywords(false)

        //刷新商品总价格
        setTotalPrice()
    }

    fun refreshBottomViews() {
        // The bottom bar follows the full list, not the filtered rows, so it stays visible when a
        // search matches nothing.
        mViewBinding.bottomToolsView.carBottomToolsView
            .visibility = if (ObjectUtils.isEmpty(mViewModel.initList)) View.GONE else View.VISIBLE

    }

    /**
     * 检测数据是否为空
     */
    @SuppressLint("SetTextI18n")
    fun checkEmpty() {
        // When the adapter has no rows, the stored empty view is attached and its text chosen by
        // whether the search text is non-empty.
        if (ObjectUtils.isEmpty(carAdapter)) return
        if (ObjectUtils.isEmpty(carAdapter!!.data)) {
            carAdapter!!.setList(null)
            carAdapter!!.setEmptyView(emptyView as View)
            refreshEmptyTv(TextUtil.isNotNull(mViewModel.keywords))
        }
    }

    fun refreshEmptyTv(isSearch: Boolean) {
        // A search with no result shows its own message and hides the image with INVISIBLE.
        val info = if (isSearch) "您购物车中没有搜索的相关物品。"
        else "购物车空空如也 快去逛逛吧！"
        emptyTv?.text = info
        emptyImg?.visibility = if (isSearch) View.INVISIBLE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here matches the registration in onViewCreated, so events stop once the
        // view is gone.
        EventBus.getDefault().unregister(this)
    }

}
