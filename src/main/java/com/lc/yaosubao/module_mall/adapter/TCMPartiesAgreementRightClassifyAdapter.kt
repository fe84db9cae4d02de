/*
 * Binds each second-level category as a heading above a nested two-column staggered grid of its
 * goods. Tapping a goods cell opens TCMPartiesAgreementDetailActivity with the goods id under
 * "NORMAL_PARAMS". It then reports the id, the collect value, the category position and the goods
 * position to onRightClickListener. refreshByPosition takes those same two positions back to
 * update one goods item's collect value and rebind.
 */
package com.lc.yaosubao.module_mall.adapter

import android.content.Intent

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_mall.bean.MeetClassLevel2Item
import com.lc.yaosubao.module_mall.interfaces.OnRightClickListener
import com.lc.yaosubao.module_mall.ui.TCMPartiesAgreementDetailActivity
import com.lc.yaosubao.utils.TextUtil

//二级分类
class TCMPartiesAgreementRightClassifyAdapter(data: MutableList<MeetClassLevel2Item>?) :
    BaseQuickAdapter<MeetClassLevel2Item, BaseViewHolder>(R.layout.item_tcm_right_classify_view, data) {

    var onRightClickListener: OnRightClickListener? = null

    override fun convert(helper: BaseViewHolder, item: MeetClassLevel2Item) {
        //设置基本信息
        helper.setText(R.id.right_top_classify_tv,item.name)
        val recyclerView = helper.getView<RecyclerView>(R.id.right_child_recyclerView)
        // Two spans, and orientation 1 is StaggeredGridLayoutManager.VERTICAL.
        recyclerView.layoutManager=StaggeredGridLayoutManager(2,1)
        // A new child adapter is built from item.goods on every bind.
        val adapter = TCMPartiesAgreementChildRightListAdapter(item.goods)
        recyclerView.adapter=adapter
        //点击跳转详情
        adapter.setOnItemClickListener { _, _, position ->
            val goodsItem = adapter.getItem(position)
            val id = TextUtil.replaceEmpty2(goodsItem.id)
            val collect = TextUtil.replaceEmpty2(goodsItem.collect)
            context.startActivity(
                Intent(
                    context, TCMPartiesAgreementDetailActivity::class.java
                ).putExtra("NORMAL_PARAMS", id)
            )
            //回调点击位置
            if (null != this.onRightClickListener) {
                // helper.layoutPosition is the category row and position is the goods index inside
                // it, the same pair refreshByPosition expects.
                onRightClickListener?.onRightClick(id, collect, helper.layoutPosition, position)
            }
        }

    }

    /**
     * Same effect as assigning onRightClickListener directly.
     */
    fun setOnItemViewClickCallBack(params: OnRightClickListener) {
        onRightClickListener=params
    }

    fun refreshByPosition(pos1: Int, pos2: Int, collect: String) {
        LogUtils.e("refreshByPosition" + pos1 + "&&" + pos2)
        // Negative positions are ignored, but indexes beyond either list still throw.
        if (pos1 > -1 && pos2 > -1) {
            LogUtils.e("refreshByPosition=" + collect)
            data.get(pos1).goods.get(pos2).collect = collect
            notifyDataSetChanged()
        }
    }
}
