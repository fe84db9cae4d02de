/*
 * Binds each group-buy order into a row and builds a nested list of that order's goods inside it.
 * For each row, convert first copies the order's activity value onto every goods entry and gives
 * the nested list a fresh PinOrderGoodItemAdapter. It then fills the shop, freight and totals text
 * and looks up the row's action views into shared fields. setBottomShow reads those fields, so it
 * must run after they are assigned for the same row. Button taps are passed to the callback as the
 * order plus a label, while taps on a goods row or "查看详情" open a detail screen directly.
 */
package com.lc.yaosubao.module_order.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.entity.OrderListGoodsItemData;
import com.lc.yaosubao.entity.OrderPinListData;
import com.lc.yaosubao.interfaces.OnItemViewClickCallBack;
import com.lc.yaosubao.module_order.ui.PinOrderDetailActivity;
import com.lc.yaosubao.module_order.ui.RefundDetailActivity;
import com.lc.yaosubao.utils.MoneyUtils;
import com.lc.yaosubao.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One list row per OrderPinListData; clicks on buttons are reported through clickCallBack with the
 * button's label as the key.
 */
public class MyPinOrderListAdapter extends BaseQuickAdapter<OrderPinListData, BaseViewHolder> {

    private OnItemViewClickCallBack clickCallBack;
    /**
     * Reassigned on every convert call to the views of the row being bound, so they only point at
     * the right row between convert and the setBottomShow call it makes.
     */
    private TextView statusTv, shareTv, logisticsTv, cancleTv, payTv, uploadTv, payAgainTv;
    private LinearLayout bottomLayout;

    public MyPinOrderListAdapter(List<OrderPinListData> data, OnItemViewClickCallBack clickCallBack) {
        super(R.layout.item_order_list_view, data);
        this.clickCallBack = clickCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPinListData item) {
        TextView topTv = helper.getView(R.id.item_order_top_tv);
        int position = helper.getLayoutPosition();
        // Only the first row shows the top text view; every other row hides it, so recycled rows
        // do not keep it.
        boolean isTop = position == 0;
        topTv.setVisibility(isTop ? View.VISIBLE : View.GONE);

        RecyclerView recyclerView = helper.getView(R.id.item_order_goods_recyclerView);
        // The nested list is set up again on every bind, with a new layout manager and adapter, so
        // recycled rows never keep another order's goods.
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<OrderListGoodsItemData> list = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(item.indentAttached)) {
            for (int i = 0; i < item.indentAttached.size(); i++) {
                OrderListGoodsItemData bean = item.indentAttached.get(i);
                // Writes the order's activity into each goods bean in place, because
                // PinOrderGoodItemAdapter reads item.activity per goods row when it sets the
                // image.
                bean.activity = item.activity;
                list.add(bean);
            }

        }
        PinOrderGoodItemAdapter adapter = new PinOrderGoodItemAdapter(list);
        // Registers the whole goods row as a child-click target so the listener set further down
        // receives taps on it.
        adapter.addChildClickViewIds(R.id.item_orderGoods_layout);
        recyclerView.setAdapter(adapter);

        helper.setText(R.id.item_store_name_tv, !TextUtil.isNull(item.shop_title) ? item.shop_title : "");
        // A freight of zero shows the free-shipping label; otherwise the formatted amount is
        // shown, and both are wrapped in parentheses.
        String freightStr = "(" + (Double.valueOf(item.freight) == 0 ? "免运费" : "运费" + MoneyUtils.getYMoney2(item.freight)) + ")";
        helper.setText(R.id.item_order_total_freight_tv, freightStr);

        // The count comes from getTotalNumber, which reads the row back out of getData() by layout
        // position. Status 1 labels the amount as unpaid and every other status labels it as paid.
        String totalNumStr = "共" + getTotalNumber(position) + "件商品 " + (item.status == 1 ? "待付款" : "已付款") + MoneyUtils.getYMoney(item.total);
        helper.setText(R.id.item_order_total_price_tv, totalNumStr);
        statusTv = helper.getView(R.id.item_order_status_tv);
        bottomLayout = helper.getView(R.id.order_bottom_layout);
        logisticsTv = helper.getView(R.id.item_order_logistics_tv);
        cancleTv = helper.getView(R.id.item_order_cancle_tv);
        shareTv = helper.getView(R.id.item_order_share_tv);
        payTv = helper.getView(R.id.item_order_pay_tv);
        payAgainTv = helper.getView(R.id.item_order_again_tv);
        // The listener in setBottomShow picks its action by comparing against this label, so with
        // this text it opens the order detail.
        payAgainTv.setText("查看详情");
        uploadTv = helper.getView(R.id.item_order_upload_tv);
        TextView invoiceTv = helper.getView(R.id.item_order_invoice_tv);
        // The invoice button appears only when a PDF address is present. Its tap reports the order
        // under the label "查看发票".
        if (TextUtil.isNotNull(item.invoice_pdf_address)) {
            invoiceTv.setVisibility(View.VISIBLE);
            invoiceTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickCallBack.onItemViewClickCallBack(0, "查看发票", item);
                }
            });
        } else {
            invoiceTv.setVisibility(View.GONE);
        }
        // Must come after the field lookups above, because setBottomShow works on those fields and
        // not on the holder.
        setBottomShow(item.status, item, statusTv);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Refund orders (status 5) open the refund detail with only the order id. All
                // other orders open the group-buy detail with both the order id and pin_id.
                if (item.status == 5) {
                    getContext().startActivity(new Intent(getContext(), RefundDetailActivity.class).putExtra("indent_id", item.id));
                } else {
                    getContext().startActivity(new Intent(getContext(), PinOrderDetailActivity.class).putExtra("indent_id", item.id).putExtra("pin_id", item.pin_id));
                }

            }
        });

    }

    /**
     * Adds up the quantity strings of the order's goods. For example, "2" and "3" give "5", and an
     * empty list gives "0". A quantity that is not an integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    private String getTotalNumber(int position) {
        int num = 0;
        for (int i = 0; i < getData().get(position).indentAttached.size(); i++) {
            num = Integer.parseInt(getData().get(position).indentAttached.get(i).number) + num;
        }
        return num + "";
    }

    /**
     * Hides five action buttons first, because rows are recycled. Each status case then shows only
     * the buttons it needs and sets their labels and click reports.
     */
    public void setBottomShow(int status, OrderPinListData item, TextView statusTv) {
        logisticsTv.setVisibility(View.GONE);
        cancleTv.setVisibility(View.GONE);
        payTv.setVisibility(View.GONE);
        uploadTv.setVisibility(View.GONE);
        shareTv.setVisibility(View.GONE);
        switch (status) {
            case 1://待付款

                statusTv.setText("待付款");
                // Payment way 6 swaps the pay button for the upload-proof button. Cancel is shown
                // in both cases.
                if (item.way == 6) {//显示上传凭证
                    uploadTv.setVisibility(View.VISIBLE);
                } else {
                    payTv.setVisibility(View.VISIBLE);
                }
                cancleTv.setText(R.string.order_cancle);
                cancleTv.setVisibility(View.VISIBLE);
                payTv.setText(R.string.order_pay);
                // Listeners are set on pay and upload even when one of them stays hidden, so a
                // hidden button keeps a handler it cannot receive taps on.
                payTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallBack.onItemViewClickCallBack(0, "立即支付", item);
                    }
                });
                cancleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("取消订单", "取消订单");
                        clickCallBack.onItemViewClickCallBack(0, "取消订单", item);
                    }
                });
                uploadTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallBack.onItemViewClickCallBack(0, "上传凭证", item);
                    }
                });
                break;
            case 2://待发货 已付款

                // pin_status is compared as a string. Only "0" (awaiting share) shows the invite
                // button, while "1" and "2" just set the status text.
                String pinStatus = TextUtil.replaceEmpty2(item.pin_status);
                if (pinStatus.equals("0")) {//待分享
                    statusTv.setText("待分享");
                    shareTv.setVisibility(View.VISIBLE);
                } else if (pinStatus.equals("1")) {//成功
                    statusTv.setText("拼团成功,待发货");
                } else if (pinStatus.equals("2")) {//失败
                    statusTv.setText("拼团失败");
                }
                shareTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallBack.onItemViewClickCallBack(0, "邀请好友拼单", item);
                    }
                });
                break;
            case 3://待收货
                // Express type 1 means local delivery and 2 means direct shipping from
                // headquarters. Only type 2 gets the logistics button, which the next visibility
                // line sets again.
                if (item.express_type == 1) {
                    statusTv.setText("本地发货");
                } else if (item.express_type == 2) {
                    statusTv.setText("总部直发");
                    logisticsTv.setVisibility(View.VISIBLE);
                }
                payTv.setText(R.string.order_take);
                logisticsTv.setVisibility(item.express_type == 2 ? View.VISIBLE : View.GONE);
                payTv.setVisibility(View.VISIBLE);
                payTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallBack.onItemViewClickCallBack(0, "确认收货", item);
                    }
                });
                break;
            case 4://已完成
                statusTv.setText("已完成");
                if (item.express_type == 2) {
                    logisticsTv.setVisibility(View.VISIBLE);
                }
                payTv.setVisibility(View.VISIBLE);

                payTv.setText(R.string.order_evaluate);
                payTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallBack.onItemViewClickCallBack(0, "评价", item);
                    }
                });
                break;
            case 5://退款/退货
                // returnStatus values 1 to 3 map to refund only, return and refund, and exchange.
                // For any other value the status text is not set here.
                if (item.returnStatus.equals("1")) {
                    statusTv.setText("仅退款");
                } else if (item.returnStatus.equals("2")) {
                    statusTv.setText("退货退款");
                } else if (item.returnStatus.equals("3")) {
                    statusTv.setText("换货");
                }
                break;
            case 6:
                // For express type 1 the text comes from yewu_state: 1 is received, 2 is refused,
                // and anything else is submitted. Express type 2 shows the reviewed text.
                if (item.express_type == 1) {
                    if (item.yewu_state == 1) {
                        statusTv.setText("收到订单");
                    } else if (item.yewu_state == 2) {
                        statusTv.setText("拒绝发货");
                    } else {
                        statusTv.setText("已提交");
                    }

                } else if (item.express_type == 2) {
                    statusTv.setText("已评价");
                }

                break;
            case 7://已取消
                statusTv.setText("已取消");
                break;
        }
        // Set for every status after the switch, so the logistics button, whenever it is visible,
        // reports "查看物流" for the current order.
        logisticsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCallBack.onItemViewClickCallBack(0, "查看物流", item);
            }
        });
        payAgainTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("取消订单", "取消订单");
                // The action is decided from the label currently on the view, so the text set in
                // convert controls which branch runs.
                if (payAgainTv.getText().equals("再来一单")) {
                    clickCallBack.onItemViewClickCallBack(0, "再来一单", item);
                } else if (payAgainTv.getText().equals("查看详情")) {
                    getContext().startActivity(new Intent(getContext(), PinOrderDetailActivity.class).putExtra("indent_id", item.id).putExtra("pin_id", item.pin_id));
                }
            }
        });

    }
}
