/*
 * Binds one row of a dosage ratio list with each good's title, its gg attribute and its pb value
 * prefixed with x.
 */
package com.lc.yaosubao.module_mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_mall.bean.PackageDetailGoodsItem
import com.lc.yaosubao.utils.TextUtil

//剂量比例
class TMCDosageRatioAdapter(data: MutableList<PackageDetailGoodsItem>?) : BaseQuickAdapter<PackageDetailGoodsItem, BaseViewHolder>(R.layout.item_tcm_dosage_ratio_view, data) {

    override fun convert(helper: BaseViewHolder, item: PackageDetailGoodsItem) {
        val title = TextUtil.replaceEmpty(item.title)
        val attr = TextUtil.replaceEmpty2(item.gg)
        // The quantity shown here comes from pb, not count.
        val count = "x" + TextUtil.replaceEmptyNumValue(item.pb)
        //商品名称
        helper.setText(R.id.item_buy_title_tv, title)
        //属性
        helper.setText(R.id.item_buy_attr_tv, attr)
        // With an empty gg the attribute view is hidden but still takes its space.
        helper.setVisible(R.id.item_buy_attr_tv, TextUtil.isNotNull(attr))
        //数量
        helper.setText(R.id.item_count_tv, count)
    }
}
