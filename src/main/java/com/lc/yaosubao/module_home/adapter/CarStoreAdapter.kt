/*
 * Binds each cart store row: a postage label, two nested goods lists (the store's goods in
 * item.data and a second list in item.data7 shown with a rush bar), a countdown tag, and a
 * store-level check box. Goods events from the nested CarGoodsAdapter instances go to the single
 * OnCarStoreSelectListener. Each event carries a flag naming its list (false for data, true for
 * data7) and the store's current layout position. The edit, search and detail flags are
 * adapter-wide state read during binding. setOpen and setEdit rebind every row, while
 * setNot_coupon_tag and setSearching take effect only at the next bind.
 */
package com.lc.yaosubao.module_home.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.CarGoodItem
import com.lc.yaosubao.bean.CarStoreItem
import com.lc.yaosubao.module_home.interfaces.OnCarGoodsSelectListener
import com.lc.yaosubao.module_home.interfaces.OnCarStoreSelectListener
import com.lc.yaosubao.module_home.utils.CarUtil
import com.lc.yaosubao.utils.RecyclerViewUtil
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.checkbox.StoreCheckView
import java.text.ParseException

/**
 * The listener receives every goods event from both nested lists and every store-level click, and
 * it can be replaced after construction.
 */
class CarStoreAdapter(data: MutableList<CarStoreItem>?, var listener: OnCarStoreSelectListener) : BaseQuickAdapter<CarStoreItem, BaseViewHolder>(R.layout.item_car_store_view, data) {

    /**
     * This flag is passed to both nested goods adapters on each bind. In edit mode a store click
     * sets every goods item's flag regardless of types and leaves total_selected_price untouched.
     */
    private var isEdit = false
    /**
     * While true, the store check box is INVISIBLE, so it keeps its layout space, and store row
     * clicks return early.
     */
    private var isSearchIng = false
    /**
     * This value is copied into each nested goods adapter through setOpenDetailTag at bind time.
     */
    var isOpenDetail: Boolean = true
    /**
     * Every CarGoodsAdapter constructor receives this tag; it stays empty until setNot_coupon_tag
     * is called.
     */
    private var not_coupon_tag: String = ""

    fun setOpen(open: Boolean) {
        isOpenDetail = open
        notifyDataSetChanged()
    }

    /**
     * No rebind happens here, so rows already on screen keep the previous tag until they are bound
     * again.
     */
    fun setNot_coupon_tag(not_coupon_tag: String) {
        this.not_coupon_tag = not_coupon_tag
    }

    fun setEdit(edit: Boolean) {
        isEdit = edit
        notifyDataSetChanged()
    }

    /**
     * This only stores the flag without notifying, so visible rows change only when they are next
     * bound.
     */
    fun setSearching(searching: Boolean) {
        isSearchIng = searching
    }

    /**
     * Each bind of a store row builds both nested adapters from scratch, so no state from an
     * earlier CarGoodsAdapter instance carries over.
     */
    override fun convert(helper: BaseViewHolder, item: CarStoreItem) {
        val postageView = helper.getView<TextView>(R.id.item_postage_tv)
        val postage: Double = item.postage
        val total_selected_price: Double = item.total_selected_price
        // The label is hidden for zero or negative postage, but its text is still set either way.
        val hasPostage = postage > 0
        postageView.visibility = if (hasPostage) View.VISIBLE else View.GONE
        val postageTxt: String = CarUtil.getPostageTxt(postage, total_selected_price)
        postageView.text = postageTxt

        val goodsRecyclerView = helper.getView<RecyclerView>(R.id.item_car_goods_recyclerView)
        RecyclerViewUtil.noAnimator(goodsRecyclerView)
        goodsRecyclerView!!.layoutManager = LinearLayoutManager(context)
        goodsRecyclerView.setHasFixedSize(false)
        // Nested scrolling is turned off so that the outer list handles scrolling of these goods
        // rows.
        goodsRecyclerView.isNestedScrollingEnabled = false
        // The callbacks read helper.layoutPosition when the event fires, not at bind time, so the
        // store index reported is the row's position at click time.
        val adapter = CarGoodsAdapter(not_coupon_tag, item.data, object : OnCarGoodsSelectListener {
            override fun onSelectGoods(isSelect: Boolean, childPosition: Int) {
                listener.onSelectGoodsForParent(false, isSelect, childPosition, helper.layoutPosition)
            }

            override fun numberEdit(item: CarGoodItem?, childPosition: Int) {
                listener.numberEditForParent(false, item, childPosition, helper.layoutPosition)
            }

            override fun onCountChange(isAdd: Boolean, item: CarGoodItem?, childPosition: Int) {
                listener.onCountChangeForParent(false, isAdd, item, childPosition, helper.layoutPosition)
            }
        })
        goodsRecyclerView.adapter = adapter
        // The flags are applied after the adapter is attached. Changing them later reaches the
        // nested adapters only through a rebind, as setOpen and setEdit trigger.
        adapter.setOpenDetailTag(isOpenDetail)
        adapter.setEdit(isEdit)

        val data7: MutableList<CarGoodItem>? = item.data7
        val car_explosive_product_rush_bar_view = helper.getView<FrameLayout>(R.id.car_explosive_product_rush_bar_views)
        // The rush bar frame shows only when data7 is non-null and non-empty, but the second list
        // is bound in either case.
        car_explosive_product_rush_bar_view.visibility = if (ObjectUtils.isNotEmpty(data7)) View.VISIBLE else View.GONE

        val goodsRecyclerView2 = helper.getView<RecyclerView>(R.id.item_car_goods_recyclerView2)
        RecyclerViewUtil.noAnimator(goodsRecyclerView2)
        goodsRecyclerView2!!.layoutManager = LinearLayoutManager(context)
        goodsRecyclerView2.setHasFixedSize(false)
        goodsRecyclerView2.isNestedScrollingEnabled = false
        // The wiring matches the first list, except that the first argument of every listener call
        // is true, so data7 goods can be told apart.
        val adapter2 = CarGoodsAdapter(not_coupon_tag, data7, object : OnCarGoodsSelectListener {
            override fun onSelectGoods(isSelect: Boolean, childPosition: Int) {
                listener.onSelectGoodsForParent(true, isSelect, childPosition, helper.layoutPosition)
            }

            override fun numberEdit(item: CarGoodItem?, childPosition: Int) {
                listener.numberEditForParent(true, item, childPosition, helper.layoutPosition)
            }

            override fun onCountChange(isAdd: Boolean, item: CarGoodItem?, childPosition: Int) {
                listener.onCountChangeForParent(true, isAdd, item, childPosition, helper.layoutPosition)
            }
        })
        goodsRecyclerView2.adapter = adapter2
        adapter2.setOpenDetailTag(isOpenDetail)
        adapter2.setEdit(isEdit)


        // A ParseException from the countdown setup is only printed, and the rest of the row still
        // binds.
        try {
            setTime(helper, helper.layoutPosition)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val storeName: String? = item.title
        helper.setText(R.id.item_car_store_name_tv, TextUtil.replaceEmpty(storeName))
        val storeView = helper.getView<LinearLayout>(R.id.item_store_views)
        val checkView = helper.getView<StoreCheckView>(R.id.item_car_store_checkView)
        // The click handler below changes item.isSelected but never calls setCheck, so the box
        // updates only when the row is rebound.
        checkView.setCheck(item.isSelected)
        checkView.visibility = if (isSearchIng) View.INVISIBLE else View.VISIBLE
        storeView.setOnClickListener { v: View? ->
            if (isSearchIng) {
                return@setOnClickListener
            }
            // In edit mode every goods item follows the store's flag. Otherwise only goods with
            // types == 0 change, and total_selected_price moves by number * pay_price for each one
            // whose flag actually changes.
            // For example, 3 units at 2.5 add 7.5 when selected and take 7.5 off when cleared.
            item.isSelected = !item.isSelected
            // data is walked first and data7 second, and both loops adjust the same
            // total_selected_price.
            if (ObjectUtils.isNotEmpty(item.data)) {
                for (goodItem: CarGoodItem in item.data) {
                    if (isEdit) {
                        goodItem.isSelected = item.isSelected
                    } else {
                        if (goodItem.types == 0 && goodItem.isSelected != item.isSelected) {
                            goodItem.isSelected = item.isSelected
                            if (goodItem.isSelected) {
                                item.total_selected_price += goodItem.number * goodItem.pay_price
                            } else {
                                item.total_selected_price -= goodItem.number * goodItem.pay_price
                            }
                        }
                    }
                }
            }

            if (ObjectUtils.isNotEmpty(item.data7)) {
                for (goodItem: CarGoodItem in item.data7) {
                    if (isEdit) {
                        goodItem.isSelected = item.isSelected
                    } else {
                        if (goodItem.types == 0 && goodItem.isSelected != item.isSelected) {
                            goodItem.isSelected = item.isSelected
                            if (goodItem.isSelected) {
                                item.total_selected_price += goodItem.number * goodItem.pay_price
                            } else {
                                item.total_selected_price -= goodItem.number * goodItem.pay_price
                            }
                        }
                    }
                }
            }


            // This is reported after the goods flags and the total have already been changed, and
            // the row is not rebound here.
            listener.onSelectCompany(item.isSelected, helper.layoutPosition)
        }
    }

    /**
     * The store is taken from data by position rather than using the bound item, so position must
     * be a valid index into data. On every bind, useTime is overwritten with ac7_end_time before
     * it goes to CarUtil.tvDownTime with an empty second argument.
     */
    @Throws(ParseException::class)
    private fun setTime(helper: BaseViewHolder, position: Int) {
        val item: CarStoreItem = data[position]
        val tagTimeView = helper.getView<LinearLayout>(R.id.item_store_tag_time_view)
        val tagTimeTextView = helper.getView<TextView>(R.id.item_store_tag_time_view_d_tv)

        item.useTime = item.ac7_end_time

        CarUtil.tvDownTime(tagTimeTextView, "", item.useTime)
        // A useTime of 1 or less hides the tag, so 1 hides it and 2 shows it.
        if (item.useTime > 1) {
            tagTimeView.visibility = View.VISIBLE
        } else {
            tagTimeView.visibility = View.GONE
        }
    }

}
