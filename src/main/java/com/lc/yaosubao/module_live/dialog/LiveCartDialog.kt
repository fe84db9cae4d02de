/*
 * Shows a bottom-anchored dialog with the goods of one live session, a pinned top item and a title
 * search, and routes taps to goods details, package details, the cart list or customer chat. The
 * owner feeds it through setCarList, addGoods, setTOPGoods, setUnTOPGoods and the two notifi
 * methods, which write into goodsList by position and refresh goodsAdapter rows, while the pinned
 * view follows topGoods. Row and button taps first reject removed items (published 0) and sold-out
 * items (inventory and quota_inventory both 0). Buy and cart button taps that pass go to
 * onAttrDialogShow, which checks type 1 goods and hands a GoodsSelectCountDialogData to the
 * subclass. Search filters the main adapter's current data by title into searchAdapter.
 */
package com.lc.yaosubao.module_live.dialog

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.configs.IdentityUtils
import com.lc.yaosubao.dialog.BaseDialog
import com.lc.yaosubao.module_live.LiveCartListActivity
import com.lc.yaosubao.module_live.adapter.LiveEndGoodsAdapter
import com.lc.yaosubao.module_live.entity.LiveGoodsDataItem
import com.lc.yaosubao.module_mall.dialog.GoodsSelectCountDialogData
import com.lc.yaosubao.module_mall.ui.DiscountPackageDetailsActivity
import com.lc.yaosubao.module_mall.ui.GoodsDetailActivity
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.DisplayUtil
import com.lc.yaosubao.utils.ImageUtils
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.my_views.GoodsImageView
import com.zcx.helper.glide.GlideLoader

/**
 * 描述：本次直播购物车 dialog
 */
abstract class LiveCartDialog(context: Context?, var session_id: String) : BaseDialog(context!!), View.OnClickListener {
    /**
     * Used with !! to start activities, so a null context throws there; the constructor already
     * throws on null through context!! when calling BaseDialog.
     */
    var mContext: Context? = context
    private var emptyView: View
    private var goodsAdapter: LiveEndGoodsAdapter
    private var searchAdapter: LiveEndGoodsAdapter
    /**
     * Starts as an empty item and setUnTOPGoods resets it to a fresh one, so the top checks read
     * default fields rather than null.
     */
    private var topGoods: LiveGoodsDataItem = LiveGoodsDataItem()
    /**
     * notifiGoods and notifiGoodsInventory index into this list by position; setCarList replaces
     * it with the caller's list and addGoods inserts at index 0.
     */
    var goodsList: ArrayList<LiveGoodsDataItem> = ArrayList()
    /**
     * Snapshot of goodsAdapter.data, taken when search opens or runs; clearing the search box puts
     * it back into searchAdapter.
     */
    var searchList: ArrayList<LiveGoodsDataItem> = ArrayList()


    /**
     * dialog 构造函数
     * @param context
     */
    init {
        // The layout must be set before any findViewById below, and the window gravity pins the
        // dialog to the screen bottom.
        setContentView(R.layout.dailog_live_cart_layout)
        val dialogWindow = window
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        val layoutInflater = LayoutInflater.from(context)
        emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null)
        emptyView?.findViewById<TextView>(R.id.empty_data_message_tv)?.text = "暂无商品"

        findViewById<ImageView>(R.id.goods_dialog_close).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.top_goods_layout).setOnClickListener(this)

        findViewById<RecyclerView>(R.id.live_recyclerView).layoutManager = LinearLayoutManager(context)
        goodsAdapter = LiveEndGoodsAdapter(ArrayList())
        // Registering both button ids routes their taps to the child-click listener instead of the
        // row-click listener.
        goodsAdapter.addChildClickViewIds(R.id.goods_add_cart_btn, R.id.goods_buy_btn)
        findViewById<RecyclerView>(R.id.live_recyclerView).adapter = goodsAdapter
        // Row taps check removal, then sell-out: inventory 0 with quota_inventory 3 is not sold
        // out and passes. Type 1 then opens GoodsDetailActivity directly, and every other type
        // opens DiscountPackageDetailsActivity, both with goods_id and session_id extras.
        goodsAdapter.setOnItemClickListener { _, _, position ->
            val item = goodsAdapter.getItem(position)!!
            if (item.published == 0) {
                ToastUtil.shortShow(context!!.resources.getString(R.string.goods_has_been_removed))
                return@setOnItemClickListener
            }
            if (item.inventory == 0 && item.quota_inventory == 0) {
                ToastUtil.shortShow(context!!.resources.getString(R.string.goods_has_been_sale_empty))
                return@setOnItemClickListener
            }

            if (item.type == 1) {
                mContext!!.startActivity(
                        Intent(mContext, GoodsDetailActivity::class.java)
                                .putExtra("goods_id", item?.goods_id)
                                .putExtra("session_id", session_id)
                )
            } else {
                mContext!!.startActivity(
                        Intent(mContext, DiscountPackageDetailsActivity::class.java)
                                .putExtra("goods_id", item?.goods_id)
                                .putExtra("session_id", session_id)
                )
            }

        }

        //包含加入促销购，但不限于
        goodsAdapter.setOnItemChildClickListener { _, view, position ->
            val item = goodsAdapter.getItem(position)!!
            if (item.published == 0) {
                ToastUtil.shortShow(context!!.resources.getString(R.string.goods_has_been_removed))
                return@setOnItemChildClickListener
            }
            if (item.inventory == 0 && item.quota_inventory == 0) {
                ToastUtil.shortShow(context!!.resources.getString(R.string.goods_has_been_sale_empty))
                return@setOnItemChildClickListener
            }

            //如果为促销购，则直接跳转到商品详情
            if(item.activity == 5){
                mContext!!.startActivity(
                        Intent(mContext, GoodsDetailActivity::class.java)
                                .putExtra("goods_id", item?.goods_id)
                                .putExtra("session_id", session_id)
                )
                return@setOnItemChildClickListener
            }

            // Any activity other than 5 reaches the type, employee and stock checks in
            // onAttrDialogShow, with the tapped button passed along.
            onAttrDialogShow(view, item)
        }

        //搜索列表相关
        findViewById<RecyclerView>(R.id.search_recyclerView).layoutManager = LinearLayoutManager(context)
        searchAdapter = LiveEndGoodsAdapter(ArrayList())
        searchAdapter.addChildClickViewIds(R.id.goods_add_cart_btn, R.id.goods_buy_btn)
        findViewById<RecyclerView>(R.id.search_recyclerView).adapter = searchAdapter
        // Search rows mirror the main-list checks, but type 1 goes through
        // intentToNormalGoodsDetails and so through GoodsUtil instead of a hand-built Intent.
        searchAdapter.setOnItemClickListener { _, _, position ->
            val item = searchAdapter.getItem(position)
            if (item?.published == 0) {
                ToastUtil.shortShow(context!!.resources.getString(R.string.goods_has_been_removed))
                return@setOnItemClickListener
            }
            if (item?.inventory == 0 && item?.quota_inventory == 0) {
                ToastUtil.shortShow(context!!.resources.getString(R.string.goods_has_been_sale_empty))
                return@setOnItemClickListener
            }

            if (item?.type == 1) {
                intentToNormalGoodsDetails(item?.goods_id!!, session_id)
            } else {
                mContext!!.startActivity(
                        Intent(mContext, DiscountPackageDetailsActivity::class.java)
                                .putExtra("goods_id", item?.goods_id)
                                .putExtra("session_id", session_id)
                )
            }
        }
        //包含加入购物车等，但不限于
        searchAdapter.setOnItemChildClickListener { _, view, position ->
            val item = searchAdapter.getItem(position)!!
            // Search results use the same published, sold-out and activity 5 checks as the main
            // list, followed by the checks inside onAttrDialogShow.
            if (item.published == 0) {
                ToastUtil.shortShow(context!!.resources.getString(R.string.goods_has_been_removed))
                return@setOnItemChildClickListener
            }
            if (item.inventory == 0 && item.quota_inventory == 0) {
                ToastUtil.shortShow(context!!.resources.getString(R.string.goods_has_been_sale_empty))
                return@setOnItemChildClickListener
            }
            if (item.activity == 5) {
                mContext!!.startActivity(
                        Intent(mContext, GoodsDetailActivity::class.java)
                                .putExtra("goods_id", item?.goods_id)
                                .putExtra("session_id", session_id)
                )
                return@setOnItemChildClickListener
            }
            onAttrDialogShow(view, item)
        }

        // Only an emptied box acts here: searchAdapter gets searchList back, undoing a filter
        // without a new search. Non-empty edits filter nothing until a search is submitted.
        findViewById<EditText>(R.id.goods_search_et).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (TextUtil.isNull(s.toString())) {
                    searchAdapter.setNewData(searchList)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // The keyboard search action runs onSearch with the current text and hides the keyboard;
        // returning true consumes it, and other actions return false so default handling
        // continues.
        findViewById<EditText>(R.id.goods_search_et).setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                onSearch(findViewById<EditText>(R.id.goods_search_et).editableText.toString())
                KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.goods_search_et))
                return@setOnEditorActionListener true
            }
            false
        }

        findViewById<TextView>(R.id.live_search_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.kefu_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.live_cart_tv).setOnClickListener(this)
        findViewById<ImageView>(R.id.search_return_img).setOnClickListener(this)
        findViewById<TextView>(R.id.search_key_tc).setOnClickListener(this)


    }

    /**
     * Landscape hides un_screen_views, and every other orientation shows them again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<View>(R.id.un_screen_views).visibility = View.GONE
        } else {
            findViewById<View>(R.id.un_screen_views).visibility = View.VISIBLE
        }
    }

    /**
     * Positions passed to the notifi methods refer to this new list. With 12 items the total reads
     * 共12件直播商品.
     */
    fun setCarList(list: ArrayList<LiveGoodsDataItem>) {
        goodsList = list
        goodsAdapter.setNewData(list)

        findViewById<TextView>(R.id.live_goods_totals).text = "共" + goodsAdapter.data.size + "件直播商品"
    }

    /**
     * Keeps the item for later clicks and sell-out updates, then redraws the pinned view from it.
     */
    fun setTOPGoods(goods: LiveGoodsDataItem) {
        topGoods = goods
        refreshTopGoodsByItem(goods)
    }

    /**
     * Clears only when id is non-empty, topGoods is non-empty according to ObjectUtils, and the
     * ids match; any other call is ignored.
     */
    fun setUnTOPGoods(id: String) {
        if (!TextUtil.isNull(id) && !ObjectUtils.isEmpty(topGoods) && topGoods.id == id) {
            topGoods = LiveGoodsDataItem()
            findViewById<LinearLayout>(R.id.top_goods_layout).visibility = View.GONE
        }
    }


    /**
     * Makes the pinned layout visible and picks one of two looks. A TCM combo (type 2 with
     * GoodsUtil.isTMCCombo on c_type) uses the combo views with square corners; everything else
     * uses GoodsImageView with 10dp corners. The sold-out badge uses INVISIBLE, so its space stays
     * reserved.
     */
    fun refreshTopGoodsByItem(goods: LiveGoodsDataItem) {
        findViewById<LinearLayout>(R.id.top_goods_layout).visibility = View.VISIBLE
        val isNormalGoods = goods?.type == 1
        val sales_empty = goods?.inventory == 0 && goods?.quota_inventory == 0
        val isTcmCombo = goods?.type == 2 && GoodsUtil.isTMCCombo(goods.c_type)
        // Built from assistant and pj_price after TextUtil.replaceEmptyNumValue, and shown only in
        // the combo branch.
        val assistant = "可配药" + TextUtil.replaceEmptyNumValue(goods.assistant) + "副\n每副≈" + TextUtil.replaceEmptyNumValue(goods.pj_price) + "元"
        val title = TextUtil.replaceEmpty(goods.title)
        val cover = ImageUtils.getImageUrl(goods.cover)
        val content1 = TextUtil.replaceEmpty(goods.content1)

        findViewById<ImageView>(R.id.top_sale_empty).visibility = if (sales_empty) View.VISIBLE else View.INVISIBLE
        val sales_type = goods.sales_type
        findViewById<LinearLayout>(R.id.topTCMComboViews).visibility = if (isTcmCombo) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.topTcmComboImg).visibility = if (isTcmCombo) View.VISIBLE else View.GONE
        findViewById<GoodsImageView>(R.id.topNormalGoodsImageView).visibility = if (isTcmCombo) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.top_pos_tv).visibility = if (isTcmCombo) View.GONE else View.VISIBLE
        findViewById<CardView>(R.id.topGoodImgViews).radius = DisplayUtil.dp2px(if (isTcmCombo) 0F else 10F).toFloat()
        if (isTcmCombo) {
            findViewById<TextView>(R.id.itemTCMComboNumTv).text = "置顶"
            //辅料数
            findViewById<TextView>(R.id.topTCMComboDetailTv).text = assistant
            findViewById<TextView>(R.id.topTCMComboTitleTv).text = title
            GlideLoader.getInstance().load(mContext, cover, findViewById<ImageView>(R.id.topTcmComboImg))
            // In the combo branch the main title view gets content1 while title goes to
            // topTCMComboTitleTv; top_goods_desc_tv is not set here and keeps its previous text.
            findViewById<TextView>(R.id.top_goods_title_tv).text = content1
        } else {
            findViewById<TextView>(R.id.top_pos_tv).text = "置顶"
            findViewById<GoodsImageView>(R.id.topNormalGoodsImageView).setGoodsInfo(ImageUtils.getImageUrl(goods.cover), sales_type, false, isNormalGoods, goods.activity)
            findViewById<TextView>(R.id.top_goods_title_tv).text = TextUtil.setTextString(goods.title)
            findViewById<TextView>(R.id.top_goods_desc_tv).text = TextUtil.setTextString(goods.attr)
        }

        // For type 1, activities 1, 4, 6 and 7 show q_price and the rest show quota_price,
        // left-aligned with the original price hidden. For example, activity 4 shows q_price and
        // activity 0 shows quota_price. Other types show price right-aligned, with original passed
        // to MoneyUtils.setLine.
        if (isNormalGoods) {
            if (goods?.activity == 1 || goods?.activity == 4 || goods?.activity == 6 || goods?.activity == 7) {
                findViewById<TextView>(R.id.top_goods_price_tv).text = MoneyUtils.getYMoney2(TextUtil.setTextString(goods.q_price))
            } else {
                findViewById<TextView>(R.id.top_goods_price_tv).text = MoneyUtils.getYMoney2(TextUtil.setTextString(goods.quota_price))
            }
            findViewById<TextView>(R.id.top_original_tv).visibility = View.GONE
            findViewById<TextView>(R.id.top_goods_price_tv).gravity = Gravity.START
        } else {
            findViewById<TextView>(R.id.top_goods_price_tv).text = MoneyUtils.getYMoney2(TextUtil.setTextString(goods.price))
            findViewById<TextView>(R.id.top_goods_price_tv).gravity = Gravity.END
            findViewById<TextView>(R.id.top_original_tv).text = MoneyUtils.getYMoney2(TextUtil.replaceEmptyNumValue(goods.original))
            MoneyUtils.setLine(findViewById<TextView>(R.id.top_original_tv))
            findViewById<TextView>(R.id.top_original_tv).visibility = View.VISIBLE
        }

    }

    /**
     * New goods go to the head of goodsList, so the position of every existing row moves up by one
     * for later notifi calls. The list is then fully refreshed and scrolled to the top.
     */
    fun addGoods(goods: LiveGoodsDataItem) {
        // A pinned new item becomes topGoods and refreshes the pinned view, so the top-layout
        // click and inventory updates act on it.
        if (goods.isTop) {
            setTOPGoods(goods)
        }

        goodsList.add(0, goods)
        goodsAdapter.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.live_recyclerView).smoothScrollToPosition(0)
        //更新商品总数
        findViewById<TextView>(R.id.live_goods_totals).text = "共" + goodsAdapter.data.size + "件直播商品"
    }

    /**
     * A negative position is only logged. The pinned layout is hidden only when unpublishing (0)
     * the row whose id equals a non-empty topGoods.id; the row's published flag is then written
     * and the row redrawn.
     */
    fun notifiGoods(pos: Int, published: Int) {
        if (pos < 0) {
            Log.e("自定义", "notifiGoodsInventory$pos&&published=$published")
            return
        }

        //存在置顶 且下架的是置顶的
        if (published == 0 && !TextUtil.isNull(topGoods.id) && goodsList[pos].id == topGoods.id) {
            findViewById<LinearLayout>(R.id.top_goods_layout).visibility = View.GONE
        }

        goodsList[pos].published = published
        goodsAdapter.notifyItemChanged(pos)

    }

    /**
     * A negative position is only logged and returns.
     */
    fun notifiGoodsInventory(pos: Int, inventory: Int) {
        if (pos < 0) {
            Log.e("自定义", "notifiGoodsInventory$pos&&inventory=$inventory")
            return
        }

        // Both stock fields get the same value, so sell-out here follows inventory alone: 0 makes
        // both 0 and sold out, while 5 clears it.
        goodsList[pos].inventory = inventory
        goodsList[pos].quota_inventory = inventory

        //判断是否是置顶的商品
        if (goodsList[pos].goods_id == topGoods.goods_id) {
            val sales_empty = goodsList[pos].inventory == 0 && goodsList[pos].quota_inventory == 0
            //修改置顶商品的售空状态（库存和限量库存都等于0才是售空）
            findViewById<ImageView>(R.id.top_sale_empty).visibility = if (sales_empty) View.VISIBLE else View.INVISIBLE
            Log.e("自定义", "notifiGoodsInventory" + goodsList[pos].inventory + "&&" + goodsList[pos].quota_inventory + sales_empty)
        }

        //修改直播列表里面的售空情况
        goodsAdapter.notifyItemChanged(pos)
    }


    /**
     * Type 1 goods are refused for employee identities, then checked against stock before
     * onShowSelectCount. Any other type opens package details whichever button was tapped.
     */
    fun onAttrDialogShow(view: View, item: LiveGoodsDataItem) {
        if (item?.type == 1) {
            if (IdentityUtils.isEmployee(MyApplication.basePreferences.identity)) {
                ToastUtil.shortShow("员工账号无权限操作此模块")
                return
            }

            //库存<起购数量即不能购买
            if (item?.activity == 1 || item?.activity == 4 || item?.activity == 6 || item?.activity == 7) {
                //立即抢购等商品 不能小于起购数量
                if (item.min_num> item.inventory  ||  item?.inventory == 0) {
                    ToastUtil.shortShow("当前库存不足")
                    Log.e("起购数量大于库存 ，不能购买","mini="+item.min_num+"库存："+item.inventory)
                    return
                }
            }else{
                if (item.min_num> item.quota_inventory ||  item?.quota_inventory == 0) {
                    ToastUtil.shortShow("当前库存不足")
                    Log.e("起购数量大于库存 ，不能购买","mini="+item.min_num+"库存："+item.inventory)

                    return
                }
            }
            LogUtils.e("商品->$item")
            //调出选择次数 弹窗
            val selectBean = GoodsSelectCountDialogData.getRealData(item, session_id)
            onShowSelectCount(selectBean)
        } else {
            mContext!!.startActivity(
                    Intent(mContext, DiscountPackageDetailsActivity::class.java)
                            .putExtra("goods_id", item?.goods_id)
                            .putExtra("session_id", session_id)
            )
        }
    }


    /**
     * A blank keyword only shows a toast. Otherwise the adapter's current data becomes searchList
     * and titles are matched with a case-sensitive substring test in list order, so 感冒 matches
     * 感冒灵颗粒.
     */
    fun onSearch(keyword: String) {

        if (TextUtil.isNull(keyword)) {
            ToastUtil.shortShow("请输入商品名称")
            return
        }

        //获取加载的商品
        searchList = goodsAdapter.data as ArrayList<LiveGoodsDataItem>
        val result = ArrayList<LiveGoodsDataItem>()
        for (i in 0 until searchList.size) {
            val title = searchList[i].title
            if (title.contains(keyword)) {
                result.add(searchList[i])
            }
        }
        searchAdapter.setNewData(result)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.goods_dialog_close -> this.dismiss()
            R.id.live_search_tv -> onSearch(findViewById<EditText>(R.id.goods_search_et).editableText.toString())
            //进入搜索
            R.id.search_key_tc -> {
                // Swaps the search layout in, hides the goods layout with INVISIBLE, and loads the
                // full list so search opens unfiltered.
                findViewById<LinearLayout>(R.id.title_search_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.goods_layout).visibility = View.INVISIBLE
                searchList = goodsAdapter.data as ArrayList<LiveGoodsDataItem>
                searchAdapter.setNewData(searchList)
            }
            R.id.search_return_img -> {
                // Returning only swaps visibility back, so the search text and results stay in
                // place.
                findViewById<LinearLayout>(R.id.title_search_layout).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.goods_layout).visibility = View.VISIBLE
            }
            //跳转对话
            R.id.kefu_tv -> onCustomer()
            R.id.live_cart_tv -> {
                // With a null mContext the start is skipped, but the dialog is still dismissed.
                mContext?.startActivity(Intent(mContext, LiveCartListActivity::class.java))
                this.dismiss()
            }
            R.id.top_goods_layout -> {
                // Repeats the removed and sold-out checks against topGoods, then routes by type
                // through the GoodsUtil helpers. Type 1 opens goods details and other types open
                // package details.
                if (topGoodsUnPublished()) {
                    ToastUtil.shortShow(context.resources.getString(R.string.goods_has_been_removed))
                    return
                }
                if (isTopGoodsEmpty()) {
                    ToastUtil.shortShow(context.resources.getString(R.string.goods_has_been_sale_empty))
                    return
                }
                if (topGoods?.type == 1) {
                    intentToNormalGoodsDetails(topGoods?.goods_id!!, session_id)
                } else {
                    intentToDiscountGoodsDetails(topGoods?.goods_id!!, session_id)
                }

            }
        }
    }

    fun topGoodsUnPublished(): Boolean {
        // After setUnTOPGoods this reads a fresh item's default published value.
        return topGoods.published == 0
    }

    fun isTopGoodsEmpty(): Boolean {
        // Sold out only when both stock fields are 0, the same rule used for list rows.
        return topGoods.inventory == 0 && topGoods.quota_inventory == 0
    }

    /**
     * 跳转到常规商品详情页
     */
    fun intentToNormalGoodsDetails(goods_id: String, session_id: String) {
        // Delegates to GoodsUtil with mContext, which may be null here.
        GoodsUtil.intentToGoodsDetail(mContext, goods_id, session_id)
    }

    /**
     * 跳转到优惠套餐
     */
    fun intentToDiscountGoodsDetails(goods_id: String, session_id: String) {
        GoodsUtil.intentToDiscountPackageDetail(mContext, goods_id, session_id)
    }


    //子类重写行为实现
    protected abstract fun onCustomer()

    /**
     * Called only from onAttrDialogShow, for type 1 goods that passed the employee and stock
     * checks.
     */
    protected abstract fun onShowSelectCount(bean: GoodsSelectCountDialogData)

}
