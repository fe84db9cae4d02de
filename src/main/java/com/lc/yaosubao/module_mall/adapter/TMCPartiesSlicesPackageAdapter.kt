/*
 * Binds one packaged slice line: title with its source, specification, validity date, pb quantity,
 * tags, medical insurance code and prices. One isOpen flag, changed through refreshOpenStatus,
 * decides for every row whether the tags, insurance code and prices show and which of two cover
 * images appears. The cover URL is read once from preferences when the adapter is created, so
 * every row loads the same image.
 */
package com.lc.yaosubao.module_mall.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.MyApplication
import com.lc.yaosubao.R
import com.lc.yaosubao.module_mall.bean.PackageDetailGoodsItem
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

//片包装
class TMCPartiesSlicesPackageAdapter(data: MutableList<PackageDetailGoodsItem>?) : BaseQuickAdapter<PackageDetailGoodsItem, BaseViewHolder>(R.layout.item_tcm_slices_package_view, data) {

    //是否展开
    var isOpen: Boolean = false
    /**
     * Read only at construction; a cover changed in preferences afterwards is not picked up until
     * a new adapter is made.
     */
    val coverUrl = TextUtil.replaceEmpty2(MyApplication.basePreferences.readCoverPic())

    /**
     * Every row must rebind because convert reads isOpen directly instead of storing it per item.
     */
    fun refreshOpenStatus(isOpen: Boolean) {
        this.isOpen = isOpen
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: PackageDetailGoodsItem) {
        //是否展开
        helper.setGone(R.id.itemTagViews, !isOpen)
        helper.setGone(R.id.item_medical_insurance_code_tv, !isOpen)
        helper.setVisible(R.id.item_buy_price_tv, isOpen)
        helper.setVisible(R.id.item_buy_old_price_tv, isOpen)
        val position = helper.layoutPosition
        helper.setGone(R.id.item_top_view, false)
        val title = TextUtil.replaceEmpty(item.title)
        val oldPriceTv = helper.getView<TextView>(R.id.item_buy_old_price_tv)
        val isWholePiece = TextUtil.replaceEmpty2(item.whole_piece)
        val attrTemp = TextUtil.replaceEmpty2(item.gg)
        val count = "x" + TextUtil.replaceEmptyNumValue(item.pb)
        //是否缺货
        val isFlag = item.inventory == 0
        //商品名称
        val nameView = helper.getView<TextView>(R.id.item_buy_title_tv)
        //来源
        GoodsUtil.setTitleAndResource(context, nameView, title, item.prescription, false)
        //图片封面
        val mImageView = helper.getView<ImageView>(R.id.coverImg)
        val smallCoverView = helper.getView<ImageView>(R.id.smallCoverImg)
        GlideLoader.getInstance().load(context, coverUrl, mImageView, R.mipmap.transparent_bg, R.mipmap.transparent_bg)
        GlideLoader.getInstance().load(context, coverUrl, smallCoverView, R.mipmap.transparent_bg, R.mipmap.transparent_bg)
        // Out of stock and open shows the large cover; out of stock and closed shows the small
        // one; in stock shows neither.
        mImageView.visibility = if (isOpen && isFlag) View.VISIBLE else View.GONE
        smallCoverView.visibility = if (isOpen || !isFlag) View.GONE else View.VISIBLE
        //规格
        helper.setText(R.id.item_buy_attr_tv, "规格:" + attrTemp)
        helper.setVisible(R.id.item_buy_attr_tv, TextUtil.isNotNull(attrTemp))
        //有效期至
        helper.setText(R.id.item_validity_tv, "有效期至：" + TextUtil.replaceEmpty(item.validity_time))
        //数量
        helper.setText(R.id.item_count_tv, count)
        //标签
        val standardTypeText = TextUtil.replaceEmpty2(item.standard_type_text)
        helper.setText(R.id.normalTagTv, standardTypeText)
        // Each tag is removed from layout when its text is empty, so an absent tag leaves no gap.
        helper.setGone(R.id.normalTagTv, TextUtil.isNull(standardTypeText))
        val packing = TextUtil.replaceEmpty2(item.packing_text)
        helper.setText(R.id.wholePieceTag, packing)
        helper.setGone(R.id.wholePieceTag, TextUtil.isNull(packing))
        //医保编码
        val miCodeText = TextUtil.replaceEmpty(item.mi_code)
        helper.setText(R.id.item_medical_insurance_code_tv, "医保代码：$miCodeText")
        //现价
        val qPriceTemp = MoneyUtils.getYMoney2(item.q_price)
        helper.setText(R.id.item_buy_price_tv, qPriceTemp)
        //原价
        MoneyUtils.setLine(oldPriceTv)
        // The original price is passed through replaceEmptyNumValue before formatting, while
        // q_price above goes to getYMoney2 as it is.
        val uPriceTemp = TextUtil.replaceEmptyNumValue(item.u_price)
        val uPriceStr = MoneyUtils.getYMoney2(uPriceTemp)
        oldPriceTv.text = uPriceStr
    }
}
