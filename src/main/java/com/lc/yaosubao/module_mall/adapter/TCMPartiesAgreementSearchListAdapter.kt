/*
 * Binds search results as named groups, each holding its own two-column staggered grid of goods
 * drawn by TCMPartiesAgreementSearchListChildAdapter. Tapping a child cell opens the detail screen
 * with the cell's id, then hands the id, collect value and both row positions to
 * onRightClickListener. Those two positions are what refreshByPosition later takes to write back a
 * new collect value.
 */
package com.lc.yaosubao.module_mall.adapter

import android.content.Intent

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_mall.bean.TCMPartiesAgreementSearchItem
import com.lc.yaosubao.module_mall.interfaces.OnRightClickListener
import com.lc.yaosubao.module_mall.ui.TCMPartiesAgreementDetailActivity
import com.lc.yaosubao.utils.TextUtil

//处方库、方剂库搜索
class TCMPartiesAgreementSearchListAdapter(data: MutableList<TCMPartiesAgreementSearchItem>?) : BaseQuickAdapter<TCMPartiesAgreementSearchItem, BaseViewHolder>(R.layout.item_tcm_tcm_result_view, data) {

    //收藏状态回调
    var onRightClickListener: OnRightClickListener? = null

    override fun convert(helper: BaseViewHolder, item: TCMPartiesAgreementSearchItem) {
        helper.setText(R.id.right_top_classify_tv, item.name)
        val rightChildRecyclerView: RecyclerView? = helper.getView(R.id.right_child_recyclerView)
        // A new layout manager and child adapter are built on every bind, so a recycled row never
        // keeps the previous group's goods.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rightChildRecyclerView?.layoutManager = layoutManager
        //子级
        val adapter = TCMPartiesAgreementSearchListChildAdapter(item.goods)
        rightChildRecyclerView?.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val d = adapter.getItem(position)
            val id = TextUtil.replaceEmpty2(d.id)
            val isCollect = TextUtil.replaceEmpty2(d.collect)
            context.startActivity(Intent(context, TCMPartiesAgreementDetailActivity::class.java).putExtra("NORMAL_PARAMS", id))
            //收藏状态
            onRightClickListener?.let {
                // helper.layoutPosition is the group row and position is the child cell, in the
                // order refreshByPosition takes them as leftPosition and position.
                onRightClickListener?.onRightClick(id, isCollect, helper.layoutPosition, position)
            }
        }
    }

    fun setOnItemViewClickCallBack(params: OnRightClickListener) {
        onRightClickListener = params
    }

    //更新 收藏/取消收藏
    fun refreshByPosition(leftPosition: Int, position: Int, collect: String) {
        // Negative positions, such as RecyclerView.NO_POSITION (-1), are ignored.
        if (leftPosition >= 0 && position >= 0) {
            data[leftPosition].goods[position].collect = collect
            // Rebinding every group rebuilds each child adapter from its goods list, so the
            // changed collect value shows.
            notifyDataSetChanged()
        }
    }
}
