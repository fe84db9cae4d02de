/*
 * Draws one goods cell in a search group: the title, an optional cover image, a collected icon
 * beside the title, and a border in place of the image when there is no cover.
 */
package com.lc.yaosubao.module_mall.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_mall.bean.TCMPartiesAgreementSearchGoodsItem
import com.lc.yaosubao.module_mall.utils.TCMUIUtil
import com.lc.yaosubao.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

//处方库、方剂库搜索 子级
class TCMPartiesAgreementSearchListChildAdapter(data: MutableList<TCMPartiesAgreementSearchGoodsItem>?) : BaseQuickAdapter<TCMPartiesAgreementSearchGoodsItem, BaseViewHolder>(R.layout.item_tcm_right_child_classify_view, data) {

    override fun convert(helper: BaseViewHolder, item: TCMPartiesAgreementSearchGoodsItem) {
        val titleTemp = TextUtil.replaceEmpty(item.title)
        val coverTemp = TextUtil.replaceEmpty2(item.cover)
        // True when the cover is empty: the image is then hidden and the bordered background below
        // is used.
        val isVisible = TextUtil.isNull(coverTemp)
        val tv = helper.getView<TextView>(R.id.child_classify_tv)
        val imageView = helper.getView<ImageView>(R.id.goodsImageView)
        //收藏状态
        val isCollect = TextUtil.replaceEmpty2(item.collect)
        val isFlag = TCMUIUtil.isCollect(isCollect)
        //标题
        tv?.text = titleTemp
        //图片
        GlideLoader.getInstance().load(context, coverTemp, imageView)
        imageView.visibility = if (isVisible) View.GONE else View.VISIBLE
        //收藏
        TextUtil.setTextImg(context, tv, 0, if (isFlag) R.mipmap.tcm_icon03 else 0, if (isFlag) 4f else 0f)
        //无图片时显示边框
        val viewRes = if (isVisible) R.drawable.line_main_c2 else R.mipmap.transparent_bg
        helper.setBackgroundResource(R.id.child_classify_view, viewRes)
    }
}
