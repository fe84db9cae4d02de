/*
 * Shows the cart goods behind a requirement detail, with a banner of records above the list.
 * Tapping a record loads that record's goods, marks matching rows selected and moves them to the
 * top. Screen state lives in TCMDetailModel: initList is the fetched list, set and oldSet hold
 * goods ids to select, map holds per-goods data, and counters track selected and expanded rows to
 * drive the select-all and expand-all controls. onCreate calls initView to wire listeners, then
 * initData to load the banner and the list. Each answer updates view-model state and usually ends
 * in reOrderData, which rebuilds the adapter list; cart edits and deletions go through CartModel
 * and post a sticky CartEvent.REFRESH.
 */
package com.lc.yaosubao.module_mall.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.ui.BaseActivity
import com.lc.appbase.utils.DialogLoadingUtils
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.TCMGoodsItem
import com.lc.yaosubao.databinding.ActivityTcmListDetailBinding
import com.lc.yaosubao.dialog.CarEditNumberDialog
import com.lc.yaosubao.eventbus.CartEvent
import com.lc.yaosubao.interfaces.OnTcmRecordItemClickCallBack
import com.lc.yaosubao.module_home.viewmodel.CartModel
import com.lc.yaosubao.module_mall.adapter.TCMListDetailNoPageAdapter
import com.lc.yaosubao.module_mall.adapter.TcmRecordBannerAdapter
import com.lc.yaosubao.module_mall.bean.TCMAgreeGoodsItem
import com.lc.yaosubao.module_mall.bean.TcmRecordBannerItem
import com.lc.yaosubao.module_mall.interfaces.OnTcmGoodsSelectListener
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.module_mall.viewmodel.TCMDetailModel
import com.lc.yaosubao.utils.TextUtil
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.EventBus

/**
 * 需求明细-列表
 */
class TCMListDetailActivity : BaseActivity<ActivityTcmListDetailBinding>(), View.OnClickListener {

    /**
     * Built once in initView and attached by reOrderData only when the rebuilt list is empty.
     */
    private var emptyView: View? = null
    /**
     * Created in initView; its data is always the reordered list produced by reOrderData, not
     * initList itself.
     */
    internal var mListAdapter: TCMListDetailNoPageAdapter? = null

    /**
     * Kept so editNum can dismiss the dialog once a typed quantity has been accepted by the
     * server.
     */
    var carEditNumberDialog: CarEditNumberDialog? = null

    /**
     * A new banner adapter is built on every topRecordPost answer; the click callback is created
     * earlier in initView so each new adapter can get the same one.
     */
    var bannerAdapter: TcmRecordBannerAdapter? = null
    var bannerClickListener: OnTcmRecordItemClickCallBack? = null

    val mViewModel: TCMDetailModel by viewModels()
    val cartModel: CartModel by viewModels()


    override fun getViewBinding(): ActivityTcmListDetailBinding {
        return ActivityTcmListDetailBinding.inflate(layoutInflater)
    }

    /**
     * initView must run before initData, because initData's answers call reOrderData and attach
     * bannerClickListener, and both need what initView sets up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setTitleLayoutTransparent()
        this.setTitleName("需求明细", R.color.black)
        this.setLeftButtonImg(R.mipmap.icon_base_title_back)
        initView()
        initData()
    }


    fun initView() {

        mViewBinding.banner.addBannerLifecycleObserver(this)
        mViewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The page counter is 1-based, so position 0 is shown as "1/N".
                mViewModel.currentBannerPage = position + 1
                refreshBannerPageCount()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Tapping the record that is already selected clears the selection; tapping any other
        // record selects it and fetches its goods.
        bannerClickListener = OnTcmRecordItemClickCallBack { recordId, agreementId ->
            if (mViewModel.topSelectId.equals(recordId)) {
                mViewModel.topSelectId = ""
                mViewModel.topSelectAgreementId = ""
                mViewBinding.assistantView.visibility = View.INVISIBLE
                mViewBinding.assistantTv.visibility = View.INVISIBLE
                // Emptying both sets means reOrderData marks no row as selected, and later full
                // reloads do not bring the selection back.
                mViewModel.set.clear()
                mViewModel.oldSet.clear()
                reOrderData()
            } else {
                mViewModel.topSelectId = recordId
                mViewModel.topSelectAgreementId = agreementId
                agreeGoodsPost()
            }
            // Runs for both branches so the remove-agreement button matches the new selection at
            // once.
            refreshUIBySelectRecordID()
            bannerAdapter?.refreshSelectId(mViewModel.topSelectId)
        }


        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        emptyView = setEmptyView(0, "暂无需求明细", true)
        mListAdapter = TCMListDetailNoPageAdapter(arrayListOf())
        mListAdapter?.addChildClickViewIds(
            R.id.del, R.id.addFabu, R.id.minusFabu, R.id.numberFabu
        )
        mListAdapter?.onTcmGoodsSelectListener = object : OnTcmGoodsSelectListener {
            // Keeps a running count of ticked rows. Select-all is on only when the count is above
            // zero and equals the adapter size, e.g. 3 rows each ticked gives 3 == 3.
            override fun onSelect(isSelect: Boolean, position: Int) {
                if (isSelect) {
                    mViewModel.totalSelectCount++
                } else {
                    mViewModel.totalSelectCount--
                }
                mViewModel.isSelectAll =
                    if (mViewModel.totalSelectCount > 0) (mListAdapter != null && !mListAdapter?.data.isNullOrEmpty() && mViewModel.totalSelectCount == mListAdapter?.data!!.size) else false

                refreshUIBySelectCount()
            }

            // Same counting rule as onSelect, applied to expanded rows and the expand-all button.
            override fun onOpen(isOpen: Boolean, position: Int) {
                mListAdapter?.openByPosition(isOpen, position)

                if (isOpen) {
                    mViewModel.totalOpenCount++
                } else {
                    mViewModel.totalOpenCount--
                }
                mViewModel.isOpenAll =
                    if (mViewModel.totalOpenCount > 0) (mListAdapter != null && !mListAdapter?.data.isNullOrEmpty() && mViewModel.totalOpenCount == mListAdapter?.data!!.size) else false
                refreshUIByOpenCount()
            }
        }

        // The row's limits are read before dispatching. min_num, per_buy, batch and pay_inventory
        // are asserted non-null with !!, so every row must carry them.
        mListAdapter?.setOnItemChildClickListener { adapter, view, position ->

            val item = mListAdapter?.getItem(position)
            val min_num = item?.min_num
            val per_buy = item?.per_buy
            val number = TextUtil.replaceEmptyNumValue(item?.number)
            val batch = GoodsUtil.getRealBatch(item?.batch!!)
            val pay_inventory = item?.pay_inventory

            when (view.id) {

                R.id.del -> {
                    cartDelPost(TextUtil.replaceEmpty2(item?.id), position)
                }
                R.id.minusFabu -> {
                    // Steps down by one batch, e.g. number "10" with batch 5 gives 5. The result
                    // is checked by GoodsUtil.checkCount before any request is sent.
                    val calcNumber = number.toInt() - batch

                    if (!GoodsUtil.checkCount(
                            calcNumber, min_num!!, per_buy!!, batch, pay_inventory!!
                        )
                    ) {
                        // A failed check ends the click here and sends no edit request.
                        return@setOnItemChildClickListener
                    }
                    editNum(item, calcNumber, position)
                }
                R.id.addFabu -> {
                    // Steps up by one batch, with the same check as the minus button.
                    val calcNumber = number.toInt() + batch

                    if (!GoodsUtil.checkCount(
                            calcNumber, min_num!!, per_buy!!, batch, pay_inventory!!
                        )
                    ) {
                        return@setOnItemChildClickListener
                    }
                    editNum(item, calcNumber, position)
                }
                R.id.numberFabu -> {

                    // Typing a quantity goes through the dialog, which gets the same limits the
                    // plus and minus buttons check against.
                    showCarEditNumberDialog(
                        item,
                        number,
                        position,
                        min_num!!,
                        per_buy!!,
                        batch,
                        pay_inventory!!
                    )

                }
            }
        }

        mViewBinding.recyclerView.adapter = mListAdapter

        mViewBinding.topDelView.setOnClickListener(this)
        mViewBinding.openTcmViews.setOnClickListener(this)
        mViewBinding.selectAllViews.setOnClickListener(this)
        mViewBinding.removeCartViews.setOnClickListener(this)
        mViewBinding.removeTcmViews.setOnClickListener(this)


    }

    fun initData() {
        // The extra is stored as currentType before either request is made.
        val normalType = TextUtil.replaceEmpty2(intent.getStringExtra("NORMAL_PARAMS"))
        mViewModel.currentType = normalType
        topRecordPost()
        // false asks for a full rebuild of the rows, not just the footer.
        bottomListPost(false)
    }


    fun topRecordPost() {
        // Each answer replaces bannerList and builds a fresh adapter, so the page counter is reset
        // to 1 and the total is taken from the converted banner items.
        mViewModel.agreeCartAgreePost().observe(this) {

            it?.let {

                mViewModel.bannerList = it.data.data

                bannerAdapter = null
                val realData = TcmRecordBannerItem.getRealData(mViewModel.bannerList)
                bannerAdapter = TcmRecordBannerAdapter(realData)

                bannerAdapter?.setClickCallBack(bannerClickListener)
                mViewBinding.banner.setAdapter(bannerAdapter)
                mViewModel.currentBannerPage = 1
                mViewModel.totalBannerCount = realData.size
                refreshBannerPageCount()
                checkBannerEmpty()
            }
        }
    }

    /**
     * With isLoadNumOnly true, only the footer count and price are refreshed; rows, selection and
     * expand state are left as they are.
     */
    fun bottomListPost(isLoadNumOnly: Boolean) {
        DialogLoadingUtils.showLoading(this)
        mViewModel.tcmListDetailPost().observe(this) {
            DialogLoadingUtils.cancel()
            it?.let {

                val totalData = it.data

                //价格等数量信息
                refreshPrice(totalData.data.size.toString(), TextUtil.replaceEmptyNumValue(totalData.total_price))

                if (!isLoadNumOnly) {
                    //处理重组列表
                    mViewModel.initList.clear()
                    totalData.data.forEach { item ->
                        item.isOpen = mViewModel.isOpenAll
                        mViewModel.initList.add(item)
                    }
                    mViewModel.totalOpenCount = if (mViewModel.isOpenAll) mViewModel.initList.size else 0
                    // reOrderData consumes set as it matches rows, so set is refilled from oldSet.
                    // Without this, a reload would drop the selection of the chosen agreement.
                    mViewModel.set.addAll(mViewModel.oldSet)
                    reOrderData()
                }
            }
        }
    }


    /**
     * Splits initList into selected rows first and the rest after, keeping the original order
     * inside each group. For example, initList [A, B, C] with set {C} gives [C, A, B] and
     * totalSelectCount 1.
     */
    fun reOrderData() {

        val selectData = arrayListOf<TCMGoodsItem>()
        val unSelectData = arrayListOf<TCMGoodsItem>()
        val finalData = arrayListOf<TCMGoodsItem>()

        //选中的
        mViewModel.totalSelectCount = 0
        mViewModel.initList.forEach { item ->
            val agreementId = item.goods_id
            // The key is the row's goods_id, which is the same key agreeGoodsPost puts into set
            // and map.
            if (mViewModel.set.contains(agreementId)) {
                item.isSelect = true
                val itemTemp: TCMAgreeGoodsItem? =
                    mViewModel.map[agreementId] as TCMAgreeGoodsItem?
                item.pb = itemTemp?.pb
                selectData.add(item)
                mViewModel.totalSelectCount++
                mViewModel.set.remove(agreementId)
            } else {
                item.isSelect = false
                item.pb = ""
                unSelectData.add(item)
            }
        }

        finalData.clear()
        finalData.addAll(selectData)
        finalData.addAll(unSelectData)
        mListAdapter?.setList(finalData)

        // Same select-all rule as in onSelect, now computed from the rebuilt list.
        mViewModel.isSelectAll =
            if (mViewModel.totalSelectCount > 0) (mListAdapter != null && !mListAdapter?.data.isNullOrEmpty() && mViewModel.totalSelectCount == mListAdapter?.data!!.size) else false

        refreshUIBySelectCount()
        refreshUIByOpenCount()

        // A non-empty list shows the bottom bar; an empty one gets the empty view and hides the
        // bar.
        if (mListAdapter?.data?.size != 0) {
            mViewBinding.bottomViews.visibility = View.VISIBLE
        } else {
            mListAdapter?.setList(null)
            mListAdapter?.setEmptyView(emptyView!!)
            mViewBinding.bottomViews.visibility = View.GONE
        }
    }

    /**
     * Fetches the goods of the selected agreement, shows the assistant line, then replaces set and
     * map with the returned goods ids so reOrderData can move them to the top.
     */
    fun agreeGoodsPost() {
        DialogLoadingUtils.showLoading(this)
        mViewModel.agreeGoodsPost().observe(this) {
            DialogLoadingUtils.cancel()

            it?.let {
                val data = it.data

                mViewBinding.assistantTv.text =
                    "当前购物车内商品数量可配药" + TextUtil.replaceEmptyNumValue(data.assistant) + "服"
                mViewBinding.assistantView.visibility = View.VISIBLE
                mViewBinding.assistantTv.visibility = View.VISIBLE

                mViewModel.set.clear()
                mViewModel.oldSet.clear()
                // Despite its name, this holds each returned item's goods_id.
                var agreementId = ""

                data.goods.forEach { item ->
                    agreementId = item.goods_id
                    mViewModel.set.add(agreementId)
                    mViewModel.map[agreementId] = item
                }

                // oldSet is the copy that bottomListPost uses to restore set after a full reload.
                mViewModel.oldSet.addAll(mViewModel.set) // 选择协议后，保存协议内所有数据

                reOrderData()
            }
        }
    }

    /**
     * Deletes the selected record, then rebuilds the banner from the shortened bannerList.
     */
    fun agreeCartDestroyPost() {
        DialogLoadingUtils.showLoading(this)
        mViewModel.agreeCartDestroyPost(mViewModel.topSelectId).observe(this) {
            DialogLoadingUtils.cancel()

            it?.let {
                //移除对应item，取消选中
                mViewModel.removeItemById(mViewModel.topSelectId)
                val realData = TcmRecordBannerItem.getRealData(mViewModel.bannerList)
                bannerAdapter?.setList(realData)
                // The page is clamped only when the last page was showing, e.g. 3/3 becomes 2/2.
                // Any other page number is kept as it is.
                if (mViewModel.currentBannerPage == mViewModel.totalBannerCount) {
                    mViewModel.currentBannerPage = realData.size
                }
                mViewModel.totalBannerCount = realData.size
                mViewBinding.assistantView.visibility = View.INVISIBLE
                mViewBinding.assistantTv.visibility = View.INVISIBLE

                refreshBannerPageCount()
                checkBannerEmpty()

                // Clearing the ids after the delete also hides the remove-agreement button through
                // refreshUIBySelectRecordID.
                mViewModel.topSelectId = ""
                mViewModel.topSelectAgreementId = ""
                refreshUIBySelectRecordID()

                mViewModel.set.clear()
                mViewModel.oldSet.clear()
                reOrderData()
            }
        }
    }

    /**
     * Works in two modes. A position of 0 or more deletes the single row from its delete button;
     * -1 deletes a comma-separated id list from the bottom remove button.
     */
    fun cartDelPost(ids: String, position: Int) {
        // The row is kept, not its position, because an earlier answer may shift the list.
        val row = if (position >= 0) mListAdapter?.getItemOrNull(position) else null
        DialogLoadingUtils.showLoading(this)
        cartModel.cartDelPost(ids).observe(this) { it ->
            DialogLoadingUtils.cancel()

            it?.let {
                if (position >= 0) {
                    row?.let { r -> mListAdapter?.remove(r) }
                    // Only the first initList entry with this id is dropped, and the open and
                    // select counters are lowered if that row was expanded or ticked.
                    for (item in mViewModel.initList) {
                        if (item.id == ids) {

                            if (item.isOpen) {
                                mViewModel.totalOpenCount--
                                mViewModel.isOpenAll =
                                    if (mViewModel.totalOpenCount > 0) (mListAdapter != null && !mListAdapter?.data.isNullOrEmpty() && mViewModel.totalOpenCount == mListAdapter?.data!!.size) else false
                            }

                            if (item.isSelect) {
                                mViewModel.totalSelectCount--
                            }
                            mViewModel.initList.remove(item)
                            break
                        }
                    }
                    mViewModel.isSelectAll =
                        if (mViewModel.totalSelectCount > 0) (mListAdapter != null && !mListAdapter?.data.isNullOrEmpty() && mViewModel.totalSelectCount == mListAdapter?.data!!.size) else false
                    refreshUIBySelectCount()
                    refreshUIByOpenCount()
                } else {
                    // The id list is split on commas into a set for lookup.
                    val delIdSet = hashSetOf<String>()
                    val idList = ids.split(",")
                    for (idItem in idList) {
                        delIdSet.add(idItem)
                    }

                    val delOverIdSet = hashSetOf<String>()
                    val tempArray: ArrayList<TCMGoodsItem> = arrayListOf()

                    for (it in mViewModel.initList) {
                        val itId = it.id
                        // delOverIdSet limits removal to the first row with each id; later rows
                        // with a repeated id are kept.
                        if (delIdSet.contains(itId) && !delOverIdSet.contains(itId)) {

                            if (it.isOpen) {
                                mViewModel.totalOpenCount--
                                mViewModel.isOpenAll =
                                    if (mViewModel.totalOpenCount > 0) (mListAdapter != null && !mListAdapter?.data.isNullOrEmpty() && mViewModel.totalOpenCount == mListAdapter?.data!!.size) else false
                            }


                            delOverIdSet.add(itId)
                            // The goods ids are also removed from set and oldSet, so deleted goods
                            // are not selected again by a later reload.
                            mViewModel.set.remove(it.goods_id)
                            mViewModel.oldSet.remove(it.goods_id)
                        } else {
                            tempArray.add(it)
                        }
                    }

                    mViewModel.initList.clear()
                    mViewModel.initList.addAll(tempArray)
                    // Expand-all is recomputed against the remaining initList, since the adapter
                    // has not yet been rebuilt.
                    mViewModel.isOpenAll =
                        if (mViewModel.totalOpenCount > 0) mViewModel.totalOpenCount == mViewModel.initList.size else false

                    reOrderData()
                }
                // Both modes then refresh only the footer count and price, keeping the local row
                // changes.
                bottomListPost(true)


                // When an agreement is selected, its goods are fetched again, which rebuilds set
                // and oldSet and reorders the list.
                if (TextUtil.isNotNull(mViewModel.topSelectAgreementId)) {
                    agreeGoodsPost()
                }

                // Posted sticky, so subscribers that register after this post still receive the
                // latest refresh.
                EventBus.getDefault().postSticky(CartEvent(CartEvent.REFRESH))
            }
        }
    }

    /**
     * Sends the new quantity for the row's goods and shop, then updates that row once the server
     * accepts it.
     */
    fun editNum(item: TCMGoodsItem, newNumber: Int, position: Int) {
        DialogLoadingUtils.showLoading(this)
        cartModel.cartEditPost(
            item.goods_id, item.shop_id, item.id, newNumber.toString(), "", 1
        ).observe(
            this
        ) {
            DialogLoadingUtils.cancel()
            it?.also {

                // The number is updated first, and the row is then removed when it reaches 0. The
                // row is looked up again, as an earlier answer may have shifted the list.
                val pos = mListAdapter?.getItemPosition(item) ?: -1
                if (pos >= 0) {
                    mListAdapter?.refreshNumByPosition(newNumber.toString(), pos)
                    if (newNumber == 0) {
                        mListAdapter?.remove(pos)
                    }
                }

                // Dismisses the dialog only when it is showing, so plus and minus edits that never
                // opened it skip this step.
                if (carEditNumberDialog != null && carEditNumberDialog!!.isShowing) carEditNumberDialog!!.dismiss()

                EventBus.getDefault().postSticky(CartEvent(CartEvent.REFRESH))
            }
        }
    }

    /**
     * Builds a fresh dialog for each tap. onAffirm asserts the typed number is non-null and passes
     * it to editNum, and the dialog stays open until that edit succeeds.
     */
    private fun showCarEditNumberDialog(
        item: TCMGoodsItem,
        num: String,
        position: Int,
        min_num: Int,
        per_buy: Int,
        batch: Int,
        pay_inventory: Int
    ) {
        carEditNumberDialog = object : CarEditNumberDialog(
            this, num, min_num, per_buy, batch, pay_inventory
        ) {
            override fun onAffirm(number: String?) {
                editNum(item, number!!.toInt(), position)
            }

            override fun onCancel() {}
        }
        carEditNumberDialog!!.show()
    }


    override fun onClick(p0: View?) {
        when (p0?.id) {

            R.id.topDelView -> {
                // With no record selected, the delete button does nothing.
                if (TextUtil.isNull(mViewModel.topSelectId)) {
                    return
                }
                agreeCartDestroyPost()
            }

            R.id.openTcmViews -> {
                // Flips expand-all and applies it to every row, so the open count becomes either
                // the full adapter size or zero.
                mViewModel.isOpenAll = !mViewModel.isOpenAll

                mListAdapter?.openAll(mViewModel.isOpenAll)
                mViewModel.totalOpenCount =
                    if (mViewModel.isOpenAll) mListAdapter?.data!!.size else 0
                refreshUIByOpenCount()
            }

            R.id.selectAllViews -> {
                if (ObjectUtils.isEmpty(mListAdapter)) {
                    return
                }

                // Same pattern for select-all: every row is ticked or cleared, and the count
                // becomes the adapter size or zero.
                mViewModel.isSelectAll = !mViewModel.isSelectAll
                mListAdapter?.selectAll(mViewModel.isSelectAll)
                mViewModel.totalSelectCount =
                    if (mViewModel.isSelectAll) mListAdapter?.data!!.size else 0
                refreshUIBySelectCount()

            }

            R.id.removeCartViews -> {
                if (ObjectUtils.isEmpty(mListAdapter)) {
                    return
                }

                // The ticked rows' ids come from the adapter as one string; if it is empty,
                // nothing is deleted, otherwise it goes to batch mode with position -1.
                val idS = mListAdapter?.getSelectIds()
                if (TextUtil.isNull(idS)) {
                    return
                }
                cartDelPost(idS!!, -1)
            }

            R.id.removeTcmViews -> {
                // Removes the selected agreement, then reloads the whole list. The agreement's
                // goods are fetched again only if an agreement is still selected when the answer
                // arrives.
                if (TextUtil.isNull(mViewModel.topSelectAgreementId)) {
                    return
                }
                DialogLoadingUtils.showLoading(this)
                mViewModel.agreeDestroyPost(mViewModel.topSelectAgreementId).observe(this) {
                    DialogLoadingUtils.cancel()

                    it?.also {
                        bottomListPost(false)
                        if (TextUtil.isNotNull(mViewModel.topSelectAgreementId)) {
                            agreeGoodsPost()
                        }
                    }
                }
            }

            else -> {}
        }
    }


    fun checkBannerEmpty() {
        // The record section is shown only when at least one banner item exists.
        mViewBinding.topRecordViews.visibility = if (mViewModel.totalBannerCount > 0) View.VISIBLE else View.GONE
    }

    fun refreshBannerPageCount() {
        // Shows, for example, "2/5" for the second of five records.
        val showC = "${mViewModel.currentBannerPage}/${mViewModel.totalBannerCount}"
        mViewBinding.indicatorTv.text = showC
    }

    /**
     * Fills the footer with the row count and total price passed in by bottomListPost.
     */
    fun refreshPrice(num: String, total_price: String) {
        mViewBinding.totalTv01.text = "已选"
        mViewBinding.totalTv02.text = num
        mViewBinding.totalTv03.text = "件，总计："
        mViewBinding.totalTv04.text = total_price
        mViewBinding.totalTv05.text = "元"
    }

    fun refreshUIBySelectCount() {
        mViewBinding.selectAllImg.setImageResource(if (mViewModel.isSelectAll) R.mipmap.icon_yes else R.mipmap.icon_no)
    }

    fun refreshUIByOpenCount() {
        // The expand-all button's colour and label follow isOpenAll.
        val bgId = if (mViewModel.isOpenAll) R.drawable.shape_ec2403_corners20 else R.drawable.shape_background_gray_corners20
        val textColor = ContextCompat.getColor(this, if (mViewModel.isOpenAll) R.color.white else R.color.text_black3)
        val text = if (mViewModel.isOpenAll) "收起详情" else "展开详情"

        mViewBinding.openTcmViews.setBackgroundResource(bgId)
        mViewBinding.openTcmViews.setTextColor(textColor)
        mViewBinding.openTcmViews.text = text
    }

    fun refreshUIBySelectRecordID() {
        // The remove-agreement button and its blank spacer are shown only while an agreement id is
        // set.
        val bgId = if (TextUtil.isNotNull(mViewModel.topSelectAgreementId)) R.drawable.shape_ec2403_corners20 else R.drawable.shape_background_gray_corners20
        val textColor = ContextCompat.getColor(this, if (TextUtil.isNotNull(mViewModel.topSelectAgreementId)) R.color.white else R.color.text_black3)
        mViewBinding.removeTcmViews.setBackgroundResource(bgId)
        mViewBinding.removeTcmViews.setTextColor(textColor)
        mViewBinding.removeTcmViews.visibility =
            if (TextUtil.isNotNull(mViewModel.topSelectAgreementId)) View.VISIBLE else View.GONE
        mViewBinding.removeTcmBlankView.visibility =
            if (!TextUtil.isNotNull(mViewModel.topSelectAgreementId)) View.GONE else View.VISIBLE
    }

    /**
     * The right title button closes the screen after the base handling runs.
     */
    override fun onRightClick(view: View) {
        super.onRightClick(view)
        finish()
    }

}
