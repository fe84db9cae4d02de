/*
 * Binds one goods cell in a second-level TCM category: its title, an optional cover image and a
 * collect icon. When the cover is missing, the image is hidden and the cell gets the line_main_c2
 * background instead of the transparent one.
 */
package com.lc.yaosubao.module_mall.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_mall.bean.MeetClassLevel2GoodsItem
import com.lc.yaosubao.module_mall.utils.TCMUIUtil
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

//二级分类下的商品
class TCMPartiesAgreementChildRightListAdapter(data: MutableList<MeetClassLevel2GoodsItem>?) :
    BaseQuickAdapter<MeetClassLevel2GoodsItem, BaseViewHolder>(R.layout.item_tcm_right_child_classify_view, data) {
    override fun convert(helper: BaseViewHolder, item: MeetClassLevel2GoodsItem) {
        val title = TextUtil.replaceEmpty(item.title)
        val cover = TextUtil.replaceEmpty2(item.cover)
        val isNull = TextUtil.isNull(cover)

        val goodsTv = helper.getView<TextView>(R.id.child_classify_tv)
        val imageView = helper.getView<ImageView>(R.id.goodsImageView)

        // The collect state comes from the item's collect string, which refreshByPosition in the
        // right classify adapter can change before a rebind.
        val isCollect = TCMUIUtil.isCollect(TextUtil.replaceEmpty2(item.collect))


        //设置基本信息
        goodsTv.text=title
        GlideLoader.getInstance().load(context, cover, imageView)
        imageView.visibility = if (isNull) View.GONE else View.VISIBLE
        // Collected cells pass tcm_icon03 and 4f to setTextImg; all others pass 0 and 0f.
        TextUtil.setTextImg(context, goodsTv, 0, if (isCollect) R.mipmap.tcm_icon03 else 0, if (isCollect) 4f else 0f)
        helper.setBackgroundResource(
            R.id.child_classify_view,
            if (isNull) R.drawable.line_main_c2 else R.mipmap.transparent_bg
        )
    }
}
