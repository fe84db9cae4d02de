/*
 * Shows the user's browsing history, where each row is either a single goods item (type 1) or a
 * discount package, with an edit mode that adds check boxes. isEdit controls check box visibility
 * in convert and decides what a row action does. The isChose flag on each DataBean holds the
 * selection, and the getters turn the selected rows into comma-joined id strings. Binding the
 * fourth row from the end posts a load-more event even when binding that row fails.
 */
package com.lc.yaosubao.module_mall.adapter

import android.content.Intent
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.adapter.basequick.GoodsHattrListAdapter
import com.lc.yaosubao.eventbus.LiveDataBus
import com.lc.yaosubao.module_mall.bean.GetBrowseResult.DataBeanX.DataBean
import com.lc.yaosubao.module_mall.bean.GoodsLabelJoin
import com.lc.yaosubao.module_mall.ui.DiscountPackageDetailsActivity
import com.lc.yaosubao.module_mall.ui.GoodsDetailActivity
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.views.FlowRecyclerView
import com.lc.yaosubao.views.checkbox.CheckView
import com.lc.yaosubao.views.my_views.GoodsImageView
import com.library.flowlayout.FlowLayoutManager

/**
 *
 *我的-浏览历史adapter
 */
class MyBrowsingHistoryAdapter(data: MutableList<DataBean>, private var isEdit: Boolean) : BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_my_collect_view, data) {



    /**
     * Type 1 rows read from goods, and any other type reads from combination. A null goods on a
     * type 1 row throws at the `!!`. The catch then leaves the row partly bound, and the next page
     * is still requested.
     */
    override fun convert(holder: BaseViewHolder, item: DataBean) {
        try {
            val isGoodsData = item.type == 1
            val goods = item.goods
            val combination = item.combination
            val goodsName = if (isGoodsData) goods!!.title else combination.title
            val goodsImg = if (isGoodsData) goods!!.cover else combination.cover
            val skuName = if(isGoodsData) goods!!.attr_str else combination.attr_str
            // The check box is shown only while editing.
            holder.setGone(R.id.chose_check, !isEdit)
            val skuPrice = if(isGoodsData) goods!!.price else combination.price
            // Prescription styling comes from goods whenever goods is present, otherwise 0;
            // package rows get no sales type and no activity mark.
            val srcJSON = goods?.prescription?:0
            val saleType = if(isGoodsData) goods!!.sales_type else 0
            val activityType = if(isGoodsData) goods!!.activity else 0
            val goodsImageView = holder.getView<GoodsImageView>(R.id.goodsImageView)
            goodsImageView.setGoodsInfo(goodsImg,saleType,activityType)
            //商品名称，处方样式
            val goodsTitlteTV = holder.getView<TextView>(R.id.goods_title_tv)
            GoodsUtil.setTitleAndResource(context, goodsTitlteTV, goodsName, srcJSON, false)
            //规格
            holder.setText(R.id.goods_attr_tv, skuName)
            //价格
            holder.setText(R.id.goods_price_tv, MoneyUtils.getYMoney2(skuPrice))
            //标签
            val tagRecyclerView = holder.getView<FlowRecyclerView>(R.id.collect_tag_recyclerView)
            tagRecyclerView.layoutManager = FlowLayoutManager()
            val goodsLabelJoin = if(isGoodsData) goods!!.goods_label_join else combination.goods_label_join
            val realTags = GoodsLabelJoin.getRealTagsByList(goodsLabelJoin)
            val tagAdapter = GoodsHattrListAdapter(realTags)
            tagRecyclerView.adapter = tagAdapter
            //chose-做判断
            val chose = holder.getView<CheckView>(R.id.chose_check)
            // The check state comes from the row's isChose flag, so a redraw after a toggle shows
            // the current selection.
            chose.setCheck(item.isChose)
        }catch (e:Exception){
        }finally {
            // With 20 rows, binding position 16 triggers the request.
            if(holder.layoutPosition==data.size-4){
                LiveDataBus.getInstance().myBrowsingHistoryLoadMore.postValue("")
            }
        }
    }

    /**
     * In edit mode a tap flips the row's selection and redraws the list; otherwise a type 1 row
     * opens goods detail by goods_id, and any other row opens package detail by the combination's
     * id.
     */
    private fun intentToDetail(item: DataBean) {
        //跳转
        if(isEdit){
            item.isChose=!item.isChose
            notifyDataSetChanged()

        }else{
            if(item.type==1){
                context.startActivity(Intent(context, GoodsDetailActivity::class.java)
                        .putExtra("goods_id", item.goods_id))
            }else{
                context.startActivity(Intent(context, DiscountPackageDetailsActivity::class.java)
                        .putExtra("goods_id", item.combination.id))
            }

        }

    }

/**
 * Switching mode redraws every row so that the check boxes appear or hide.
 */
fun setEdit(isEdit:Boolean){
    this.isEdit=isEdit
    notifyDataSetChanged()
}
    /**
     * Flips the selection of the row at position; position indexes data directly, so it must lie
     * within 0 until data.size.
     */
    fun refreshStatusByPosition(position: Int) {
        data[position].isChose = !data[position].isChose//反取
        notifyDataSetChanged()
    }



    /**
     * Joins the ids of selected rows with commas in list order; for example, rows 0 and 2 selected
     * with ids "5" and "9" give "5,9", and no selection gives an empty string.
     */
    fun getChose():String{
        var chose = ""
        val dataSize=data.size
        for(j in 0 until dataSize){
           if(data[j].isChose) {
                   if (chose == "") {
                       chose = data[j].id
                   } else {
                       chose = "$chose,${data[j].id}"

               }
           }
        }
        return chose
    }
    /**
     * Uses the same joining over goods_id for every selected row, whatever its type.
     */
    fun getGoodsId():String{
        var ids = ""
        val dataSize=data.size
        for(j in 0 until dataSize){
            if(data[j].isChose) {
                if (ids == "") {
                    ids = data[j].goods_id
                } else {
                    ids = "$ids,${data[j].goods_id}"

                }
            }
        }
        return ids
    }
    /**
     * Uses the same joining over combination_id for every selected row, whatever its type.
     */
    fun getCombinationId():String{
        var ids = ""
        val dataSize=data.size
        for(j in 0 until dataSize){
            if(data[j].isChose) {
                if (ids == "") {
                    ids = data[j].combination_id
                } else {
                    ids = "$ids,${data[j].combination_id}"

                }
            }
        }
        return ids
    }
}
