/*
 * Binds one shop order per row of an order list: the header, a nested list of its goods, freight
 * and total text, the status text and the action buttons allowed by the order status. Each bind
 * builds a fresh OrderListGoodItemAdapter for the nested RecyclerView, whose clicks open either
 * the refund detail or the order detail screen with the order id under "indent_id". The buttons
 * are first all hidden and then reopened per status, because recycled views keep their last
 * visibility. Binding the row four from the end posts to LiveDataBus so the list screen can
 * request the next page.
 */
package com.lc.yaosubao.module_order.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.entity.OrderListStoreItemData
import com.lc.yaosubao.eventbus.LiveDataBus
import com.lc.yaosubao.module_order.ui.OrderDetailActivity
import com.lc.yaosubao.module_order.ui.RefundDetailActivity
import com.lc.yaosubao.module_order.utils.OrderStatusUtil
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil

class OrderListAdapter(data: MutableList<OrderListStoreItemData>?) :
    BaseQuickAdapter<OrderListStoreItemData, BaseViewHolder>(R.layout.item_order_list_view, data){

    override fun convert(helper: BaseViewHolder, item: OrderListStoreItemData) {
        // Only the first row shows the top bar above its shop header.
        val firstSpace = helper.layoutPosition == 0
        val orderStatus = item.status.toString() // 订单状态
        val expressType = item.express_type
        val returnStatus = TextUtil.replaceEmpty2(item.returnStatus)
        val orderState = item.yewu_state // 业务状态
        val isAfterService = item.after == 2
        // 商铺的 RecyclerView
        val shopGoodsRecyclerView = helper.getView<RecyclerView>(R.id.item_order_goods_recyclerView)
        // 商铺上的状态栏
        val topView = helper.getView<TextView>(R.id.item_order_top_tv)
        // 订单状态栏
        val headStatus = helper.getView<TextView>(R.id.item_order_status_tv)
        // 按钮栏
        val onlyCKWL = helper.getView<TextView>(R.id.item_order_logistics_tv)
        val onlyZFNO = helper.getView<TextView>(R.id.item_order_cancle_tv)
        val onlyZFYes = helper.getView<TextView>(R.id.item_order_pay_tv)
        val onlySHDD = helper.getView<TextView>(R.id.item_order_confirm_tv)
        val onlyTJPJ = helper.getView<TextView>(R.id.item_order_evaluate_tv)
        val onlyNowUploadPrescription = helper.getView<TextView>(R.id.item_order_upload_tv)
        var onlyVoiceDetail = helper.getView<TextView>(R.id.item_order_invoice_tv)
        topView.setVisibility(if (firstSpace)View.VISIBLE else View.GONE)
        helper.setGone(R.id.itemOrderAfterTv, !isAfterService)
        helper.setGone(R.id.itemOrderAfterLine, !isAfterService)

        // Nested scrolling is turned off so the inner goods list sizes to its content and the
        // outer list handles scrolling.
        shopGoodsRecyclerView.setHasFixedSize(false)
        shopGoodsRecyclerView.setNestedScrollingEnabled(false)
        shopGoodsRecyclerView.setLayoutManager(LinearLayoutManager(context))
        val shopGoodsList = item.indentAttached
        val shopGoodsAdapter = OrderListGoodItemAdapter(shopGoodsList)
        shopGoodsAdapter.setAc(item.activity)
        shopGoodsAdapter.addChildClickViewIds(R.id.item_orderGoods_layout)
        // Every click on a goods row goes to RefundDetailActivity when the status is "5" and to
        // OrderDetailActivity for any other status.
        shopGoodsAdapter.setOnItemChildClickListener(OnItemChildClickListener { adp, view, position ->
            if (orderStatus == "5"){
                context.startActivity(
                    Intent(
                        context,
                        RefundDetailActivity::class.java
                    ).putExtra("indent_id", item.id)
                )
            }else{
                context.startActivity(
                    Intent(
                        context,
                        OrderDetailActivity::class.java
                    ).putExtra("indent_id", item.id)
                )
            }
        })

        val freightStr = TextUtil.replaceEmptyNumValue(item.freight) // 运费
        shopGoodsRecyclerView.setAdapter(shopGoodsAdapter)
        helper.setText(R.id.item_store_name_tv, TextUtil.replaceEmpty2(item.shop_title)) // 店铺的名字
        // freightStr is parsed as a number: "0" shows 免运费, while "8" shows 运费 followed by the
        // amount formatted by getYMoney2.
        helper.setText(R.id.item_order_total_freight_tv, "(${
            if (freightStr.toDouble() > 0.0) "运费" + MoneyUtils.getYMoney2(freightStr) else "免运费"})")
        // For an order with three goods in status "1" this reads 共3件商品 待付款 plus the total; every
        // other status uses 已付款.
        var totalPlusFreightStr = "共${OrderStatusUtil.getTotalNumber(shopGoodsList)}件商品 ${if (orderStatus == "1") "待付款" else "已付款"}${MoneyUtils.getYMoney(item.total)}"// 显示付款商品数据
        helper.setText(R.id.item_order_total_price_tv, totalPlusFreightStr)
        onlyVoiceDetail.setVisibility(if (TextUtil.isNotNull(item.invoice_pdf_address)) View.VISIBLE else View.GONE) // 电子发票
        // Every button is reset to GONE before the when below, otherwise a recycled row would keep
        // buttons from the order it showed before.
        onlyCKWL.setVisibility(View.GONE) // 查看物流
        onlyZFNO.setVisibility(View.GONE) // 取消支付
        onlyZFYes.setVisibility(View.GONE) // 订单支付
        onlySHDD.setVisibility(View.GONE) // 确认收货
        onlyTJPJ.setVisibility(View.GONE) // 确认评价
        onlyNowUploadPrescription.setVisibility(View.GONE) // 上传处⽅笺
        headStatus.text = OrderStatusUtil.statusString(orderStatus, expressType,returnStatus, orderState) // 订单状态
        when (orderStatus) {
            "1" -> { //待付款
                // For an unpaid order with way 6 the upload-prescription button replaces the pay
                // button, while cancel is shown in both cases.
                if (item.way == 6){
                    onlyNowUploadPrescription.visibility = View.VISIBLE
                }else{
                    onlyZFYes.visibility = View.VISIBLE
                }
                onlyZFNO.visibility = View.VISIBLE
            }
            "3" -> { //待收货
                // The logistics button appears only when express_type is 2; confirming receipt is
                // offered in every "3" order.
                if (item.express_type == 2) onlyCKWL.visibility = View.VISIBLE
                onlySHDD.visibility = View.VISIBLE
            }
            "4" -> {//待评价
                if (item.express_type == 2){
                    onlyCKWL.visibility = View.VISIBLE
                }
                onlyTJPJ.visibility = View.VISIBLE
            }
            else -> {//其他
            }
        }
        // 当显示到倒数第四条时，加载下一页
        try {
            // With 20 rows, binding position 16 posts the load-more signal; binding that row
            // again, for example after scrolling back, posts it again.
            if (helper.layoutPosition == data.size - 4) {
                LiveDataBus.getInstance().orderListLoadMore.postValue("")
            }
        } catch (e:Exception){}
    }
}
