/*
 * Builds one right-hand section per classification group: a header with the group's top title and
 * a nested grid of its child items, where tapping a child opens the goods detail for that child's
 * id.
 */
package com.lc.yaosubao.adapter.basequick.classify

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.ClassifyRightDataItem
import com.lc.yaosubao.bean.ClassifySecondItem
import com.lc.yaosubao.module_mall.utils.GoodsUtil

/**
 * spanCount is fixed when the adapter is created and sets the column count of every nested grid.
 */
class RightClassifyAdapter(data: MutableList<ClassifyRightDataItem>?, private var spanCount: Int) :
    BaseQuickAdapter<ClassifyRightDataItem, BaseViewHolder>(R.layout.item_right_classify_view, data) {

    override fun convert(helper: BaseViewHolder, item: ClassifyRightDataItem) {

        val topClassifyItem = item.top
        // top may be null; the safe call then passes a null title to setText instead of throwing.
        helper.setText(R.id.right_top_classify_tv, topClassifyItem?.title)

        val childRecyclerView = helper.getView<RecyclerView>(R.id.right_child_recyclerView)
        // Each bind creates a new GridLayoutManager and a new ChildRightListAdapter, so a recycled
        // row never keeps the children of the group it showed before.
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        childRecyclerView.layoutManager = gridLayoutManager

        val childDataList = item.list
        val childListAdapter = ChildRightListAdapter(childDataList)
        childRecyclerView.adapter = childListAdapter

        // The listener uses this row's own adapter, so position indexes the bound group's list;
        // position 2, for example, opens the detail of its third child.
        childListAdapter.setOnItemClickListener { adapter, view, position ->
            // 点击子分类下的商品
            val classifySecondItem: ClassifySecondItem = childListAdapter.getItem(position)!!
            GoodsUtil.intentToGoodsDetail(context, classifySecondItem.id)
        }

    }

}
