/*
 * Binds TCM piece list rows: title, spec, validity date, drug type, packing text, insurance code,
 * current and original price, and purchase quantity. A shared cover image path is read once from
 * preferences into coverUrl and drawn as an overlay on rows whose pay_inventory is 0.
 * refreshNumByPosition writes a new quantity into the backing list and redraws the rows.
 * selectGoodsPrice multiplies q_price by number across all items, so quantities must be stored
 * through refreshNumByPosition for the total to match the screen.
 */
package com.lc.yaosubao.adapter.basequick

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.TCMGoodsItem
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

/**
 * 中药饮片列表
 */
class TCMListAdapter(data: MutableList<TCMGoodsItem>?) :
    BaseQuickAdapter<TCMGoodsItem, BaseViewHolder>(R.layout.item_tcm_list_view, data) {
    /**
     * Set once in init; later changes to the stored cover picture do not reach an existing
     * adapter.
     */
    val coverUrl: String
    override fun convert(helper: BaseViewHolder, item: TCMGoodsItem) {
        // item_top_view is hidden only on the first row, so it appears above every row except the
        // first.
        helper.setGone(R.id.item_top_view, helper.layoutPosition == 0)
        val title = TextUtil.replaceEmpty(item.title)
        val tvOriginalPrice = helper.getView<TextView>(R.id.item_buy_old_price_tv)
        val whole_piece = TextUtil.replaceEmpty2(item.whole_piece)
        val gg = TextUtil.replaceEmpty2(item.gg)
        // Any non-zero pay_inventory counts as in stock, negatives included; only 0 shows the
        // overlay.
        val isAtour = item.pay_inventory != 0
        val noStock: ImageView
        val item_buy_title_tv = helper.getView<TextView>(R.id.item_buy_title_tv)
        GoodsUtil.setTitleAndResource(
            context, item_buy_title_tv, title,
            item.prescription, false
        )
        noStock = helper.getView(R.id.item_buy_no_stock_img)
        // The overlay image is loaded on every bind, whatever its visibility, which is set just
        // after from isAtour.
        GlideLoader.getInstance().load(
            context, coverUrl, noStock,
            R.mipmap.transparent_bg, R.mipmap.transparent_bg
        )
        noStock.visibility = if (isAtour) View.GONE else View.VISIBLE
        helper.setText(R.id.item_buy_attr_tv, "规格：$gg")
        // setVisible keeps the spec line's space when gg is empty. The drug-type and packing views
        // below use setGone and collapse instead.
        helper.setVisible(R.id.item_buy_attr_tv, TextUtil.isNotNull(gg))
        helper.setText(R.id.item_validity_tv, "有效期至：" + TextUtil.replaceEmpty(item.validity_time))
        val drug_type_str = TextUtil.replaceEmpty2(item.standard_type_text)
        helper.setText(R.id.item_drug_type_str_tv, drug_type_str)
        helper.setGone(R.id.item_drug_type_str_tv, TextUtil.isNull(drug_type_str))
        val packing_text = TextUtil.replaceEmpty2(item.packing_text)
        helper.setText(R.id.item_packing_text_tv, packing_text)
        helper.setGone(R.id.item_packing_text_tv, TextUtil.isNull(packing_text))
        val goods_info = item.goods_info

        // goods_info may be empty; the label then reads 医保代码：- instead of dereferencing it.
        helper.setText(
            R.id.item_medical_insurance_code_tv,"医保代码：" + if (ObjectUtils.isNotEmpty(goods_info))
                TextUtil.replaceEmpty(goods_info.mi_code)
            else
                "-"
        )

        helper.setText(R.id.item_buy_price_tv, MoneyUtils.getYMoney2(item.q_price))
        MoneyUtils.setLine(tvOriginalPrice)
        // The original price falls back to "0" when goods_info is empty, and still passes through
        // getYMoney2.
        tvOriginalPrice.text = MoneyUtils.getYMoney2(
            if (ObjectUtils.isNotEmpty(goods_info)) TextUtil.replaceEmptyNumValue(
                goods_info.u_price
            ) else "0"
        )
        //商品购买数量
        helper.setText(R.id.item_show_new_num_et, TextUtil.replaceEmptyNumValue(item.number))
    }

    /**
     * position must be a valid index into data, or the list access throws. notifyDataSetChanged
     * rebinds every row, not only the changed one.
     */
    fun refreshNumByPosition(num: String, position: Int) {
        data[position].number = num
        notifyDataSetChanged()
    }

    //获取选中商品的[价格]
    val selectGoodsPrice: Float
        get() {
            // Example: q_price 12.5 with number 2, plus q_price 3 with number 1, gives 28.0. Items
            // that fail TextUtil.isNotNull for price or number add nothing. Sums are Float, so
            // rounding errors can build up.
            val floats = data.size
            var totalPrice = 0f
            for (i in 0 until floats) {
                val price = TextUtil.replaceEmptyNumValue(data[i].q_price)
                val selectNumber = TextUtil.replaceEmptyNumValue(data[i].number)
                if (TextUtil.isNotNull(price) && TextUtil.isNotNull(selectNumber)) totalPrice += (price.toFloat() * selectNumber.toFloat())
            }
            return totalPrice
        }

    init {
        coverUrl =
            TextUtil.replaceEmpty2(MyApplication.basePreferences.readCoverPic())
    }
}
