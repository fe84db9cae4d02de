/*
 * Binds TCM piece detail rows with the same views as the list rows, but with these differences:
 * the top view is always shown, there is no stock overlay, the spec line is never hidden, and the
 * insurance code and original price come straight from item.mi_code and item.u_price. Quantity is
 * kept on the items in data, and selectGoodsPrice totals q_price times number over them.
 */
package com.lc.yaosubao.adapter.basequick

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.TCMGoodsItem
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil

/**
 * 中药饮片列表详情
 */
class TCMListDetailAdapter(data: MutableList<TCMGoodsItem>?) : BaseQuickAdapter<TCMGoodsItem, BaseViewHolder>(R.layout.item_tcm_list_detail_view, data) {
    override fun convert(helper: BaseViewHolder, item: TCMGoodsItem) {
        // setGone with false keeps item_top_view shown on every row, the first one included.
        helper.setGone(R.id.item_top_view, false)
        val title = TextUtil.replaceEmpty(item.title)
        val tvOriginalPrice = helper.getView<TextView>(R.id.item_buy_old_price_tv)
        val whole_piece = TextUtil.replaceEmpty2(item.whole_piece)
        val gg = TextUtil.replaceEmpty(item.gg)

        val item_buy_title_tv = helper.getView<TextView>(R.id.item_buy_title_tv)
        GoodsUtil.setTitleAndResource(context, item_buy_title_tv, title, item.prescription, false)

        helper.setText(R.id.item_buy_attr_tv, "规格：$gg")
        helper.setText(R.id.item_validity_tv, "有效期至：" + TextUtil.replaceEmpty(item.validity_time))
        val drug_type_str = TextUtil.replaceEmpty2(item.standard_type_text)
        helper.setText(R.id.item_drug_type_str_tv, drug_type_str)
        helper.setGone(R.id.item_drug_type_str_tv, TextUtil.isNull(drug_type_str))
        val packing_text = TextUtil.replaceEmpty2(item.packing_text)
        helper.setText(R.id.item_packing_text_tv, packing_text)
        helper.setGone(R.id.item_packing_text_tv, TextUtil.isNull(packing_text))
        // mi_code is read from the item itself, so there is no empty-object check before it.
        helper.setText(R.id.item_medical_insurance_code_tv,"医保代码：" + TextUtil.replaceEmpty2(item.mi_code))

        helper.setText(R.id.item_buy_price_tv, MoneyUtils.getYMoney2(item.q_price))
        MoneyUtils.setLine(tvOriginalPrice)
        tvOriginalPrice.text = MoneyUtils.getYMoney2(TextUtil.replaceEmptyNumValue(item.u_price))

        //商品购买数量
        helper.setText(R.id.item_show_new_num_et, TextUtil.replaceEmptyNumValue(item.number))
    }

    /**
     * position must be a valid index into data, or the list access throws. The whole list is then
     * rebound so the quantity field shows the new value.
     */
    fun refreshNumByPosition(num: String, position: Int) {
        data[position].number = num
        notifyDataSetChanged()
    }

    //获取选中商品的[价格]
    val selectGoodsPrice: Float
        get() {
            // Example: q_price 8 with number 3, plus q_price 2.5 with number 2, gives 29.0. Items
            // failing either TextUtil.isNotNull check are skipped.
            val floats = data.size
            var totalPrice = 0f
            for (i in 0 until floats) {
                val price = TextUtil.replaceEmptyNumValue(data[i].q_price)
                val selectNumber = TextUtil.replaceEmptyNumValue(data[i].number)
                if (TextUtil.isNotNull(price) && TextUtil.isNotNull(selectNumber)) totalPrice += (price.toFloat() * selectNumber.toFloat())
            }
            return totalPrice
        }

}
