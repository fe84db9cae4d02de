/*
 * Shows a prescription list of TCM goods in which each row can be selected and expanded. Row state
 * lives on the items themselves (isSelect, isOpen): convert only reads it, and the bulk methods
 * write it and then call notifyDataSetChanged. Tapping a row toggles its selection, updates its
 * checkbox in place and calls onSelect. Tapping the arrow flips isOpen and calls onOpen without
 * redrawing the row. getSelectGoodsPrice and getSelectIds read the same selection to build a total
 * and an id string.
 */
package com.lc.yaosubao.module_mall.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.TCMGoodsItem
import com.lc.yaosubao.module_mall.interfaces.OnTcmGoodsSelectListener
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil

//处方清单
class TCMListDetailNoPageAdapter(data: MutableList<TCMGoodsItem>?) :
    BaseQuickAdapter<TCMGoodsItem, BaseViewHolder>(R.layout.item_tcm_list_detail_no_page_view, data) {

    /**
     * Optional; both click handlers skip the callback while it is null.
     */
    var onTcmGoodsSelectListener: OnTcmGoodsSelectListener? = null

    override fun convert(helper: BaseViewHolder, item: TCMGoodsItem) {
        // b is the expanded flag; collapsed rows hide the tags, spec, validity, insurance code,
        // blank spacer and delete views.
        val b = item.isOpen
        val itemOpen = helper.getView<ImageView>(R.id.itemOpen)

        // Below, orientation 1 is LinearLayout.VERTICAL and 0 is HORIZONTAL, so the right-hand
        // tools stack vertically only when the row is expanded.
        itemOpen.setImageResource(if (b) R.drawable.arrow_up else R.drawable.arrow_down)
        //控制显示布局
        helper.getView<LinearLayout>(R.id.item_right_tool_views).orientation = if (b) 1 else 0
        helper.setGone(R.id.item_tag_views, !b)
        helper.setGone(R.id.item_buy_attr_tv, !b)
        helper.setGone(R.id.item_validity_tv, !b)
        helper.setGone(R.id.item_medical_insurance_code_tv, !b)
        helper.setGone(R.id.itemRightToolBlank, !b)
        helper.setGone(R.id.del, !b)

        //规格信息
        val goodsTitle = TextUtil.replaceEmpty(item.title)
        val old_price = helper.getView<TextView>(R.id.item_buy_old_price_tv)
        val gg = TextUtil.replaceEmpty(item.gg)
        val item_buy_title_tv = helper.getView<TextView>(R.id.item_buy_title_tv)
        //商品名称
        GoodsUtil.setTitleAndResource(
            context,
            item_buy_title_tv,
            goodsTitle, item.prescription,
            false
        )
        //规格
        helper.setText(R.id.item_buy_attr_tv, "规格：$gg")
        //有效期
        helper.setText(
            R.id.item_validity_tv,
            "有效期至：" + TextUtil.replaceEmpty(item.validity_time)
        )
        //标准类型
        val standardTypeText = TextUtil.replaceEmpty2(item.standard_type_text)
        helper.setText(R.id.standard_type_tv, standardTypeText)
        // The standard-type label is hidden whenever its text counts as null to TextUtil.isNull.
        helper.setGone(R.id.standard_type_tv, TextUtil.isNull(standardTypeText))
        //包装
        val packing_text = TextUtil.replaceEmpty2(item.packing_text)
        helper.setText(R.id.item_tag_tv1, packing_text)
        helper.setGone(R.id.item_tag_tv1, TextUtil.isNull(packing_text))
        val proposalTv = helper.getView<TextView>(R.id.proposalTv)
        val proposalTv2 = helper.getView<TextView>(R.id.proposalTv2)
        val pb = item.pb
        // proposalTv shows whenever pb is set, while proposalTv2 shows only if the row is also
        // collapsed; a collapsed row with pb therefore shows both.
        proposalTv.visibility = if (TextUtil.isNotNull(pb)) View.VISIBLE else View.GONE
        proposalTv2.visibility = if (TextUtil.isNotNull(pb) && !b) View.VISIBLE else View.GONE
        if (TextUtil.isNotNull(pb)) {
            // Both views get the same text, built from the label followed by pb with 袋 appended.
            proposalTv.text = TextUtil.getHtmlTextview(
                context,
                R.color.white,
                "组方建议\t", pb + "袋", ""
            )
            proposalTv2.text = TextUtil.getHtmlTextview(
                context, R.color.white,
                "组方建议\t", pb + "袋", ""
            )
        }
        //医保代码
        helper.setText(
            R.id.item_medical_insurance_code_tv,
            "医保代码：" + TextUtil.replaceEmpty2(item.mi_code)
        )

        helper.setText(R.id.item_buy_price_tv, MoneyUtils.getYMoney2(item.q_price))
        MoneyUtils.setLine(old_price)
        // The struck old price comes from u_price, while the current price above comes from
        // q_price, which is also the price getSelectGoodsPrice totals.
        old_price.text = MoneyUtils.getYMoney2(TextUtil.replaceEmptyNumValue(item.u_price))
        helper.setText(R.id.item_buy_num_tv, TextUtil.replaceEmptyNumValue(item.number))
        val checkBox = helper.getView<ImageView>(R.id.checkBox)
        checkBox.setImageResource(if (item.isSelect) R.mipmap.icon_yes else R.mipmap.icon_no)

        // Selection is flipped on the item itself and only this row's checkbox is redrawn, with no
        // notify call.
        helper.getView<LinearLayout>(R.id.item_parent_layout).setOnClickListener({ v: View? ->
            item.isSelect = !item.isSelect
            if (null != this.onTcmGoodsSelectListener) {
                // layoutPosition is read at tap time, so it reflects the row's current position.
                this.onTcmGoodsSelectListener?.onSelect(item.isSelect, helper.layoutPosition)
            }
            checkBox.setImageResource(if (item.isSelect) R.mipmap.icon_yes else R.mipmap.icon_no)
        })
        // Only flips the flag and reports it; the row keeps its old expanded look until something
        // rebinds it, for example openByPosition.
        itemOpen.setOnClickListener { v: View? ->
            item.isOpen=!item.isOpen
             if(null!=this.onTcmGoodsSelectListener) this.onTcmGoodsSelectListener?.onOpen(item.isOpen,helper.layoutPosition)
        }
    }

    /**
     * position must be a valid index into data; the whole list is rebound afterwards.
     */
    fun refreshNumByPosition(num: String, position: Int) {
        data.get(position).number = num
        notifyDataSetChanged()
    }

    /**
     * Sums q_price × number over every selected row in data, e.g. 2.5 × 4 + 3 × 2 = 16.0. Rows whose price
     * or count is empty after replaceEmptyNumValue are skipped. A non-numeric value makes toFloat
     * throw NumberFormatException.
     */
    fun getSelectGoodsPrice(): Float {
        var price = 0f
        for (i in data.indices) {
            val price1 = TextUtil.replaceEmptyNumValue(data[i].q_price)
            val number = TextUtil.replaceEmptyNumValue(data[i].number)
            if (data[i].isSelect && TextUtil.isNotNull(price1) && TextUtil.isNotNull(number)) {
                price += (price1.toFloat() * number.toFloat())
            }
        }
        return price
    }

    /**
     * With selected ids 5 and 9 this returns "5,9"; with nothing selected it returns an empty
     * string. count keeps a comma from being placed before the first id.
     */
    fun getSelectIds(): String {
        var ids = ""
        var count = 0
        for (item in data) {
            if (item.isSelect) {
                if (count == 0) {
                    ids += item.id
                } else {
                    ids = ids + "," + item.id
                }
                count++
            }
        }
        return ids
    }

    //全选反选
    fun selectAll(isSelect: Boolean) {
        // Every row is overwritten, then all rows are rebound so their checkboxes match.
        for (child in data) {
            child.isSelect = isSelect
        }
        notifyDataSetChanged()
    }

    //全部展开收起
    fun openAll(isOpen: Boolean) {
        // Every row gets the same expanded state, then all rows are rebound.
        for (child in data) {
           child.isOpen=isOpen
        }
        notifyDataSetChanged()
    }
    //展开收起指定位置
    fun openByPosition(isOpen: Boolean,position: Int) {
        (data.get(position)).isOpen=isOpen
        // Only one item changes, but the whole list is rebound; position must be a valid index.
        notifyDataSetChanged()
    }
}
