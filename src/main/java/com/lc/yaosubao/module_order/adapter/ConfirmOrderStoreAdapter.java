/*
 * Binds one row per store group in the order confirmation: the company and business names, the
 * total price and item count, and a nested list of that group's goods. The message row opens the
 * message editor. The text it returns is shown in the row and stored in item.message, so it stays
 * with the data and not only on screen.
 */
package com.lc.yaosubao.module_order.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.mall_order.MessageEditActivity;
import com.lc.yaosubao.entity.OrderStoreItem;
import com.lc.yaosubao.utils.MoneyUtils;

import java.util.List;

public class ConfirmOrderStoreAdapter extends BaseQuickAdapter<OrderStoreItem, BaseViewHolder> {

    public ConfirmOrderStoreAdapter(List<OrderStoreItem> data) {
        super(R.layout.item_confirm_order_store_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderStoreItem item) {

        helper.setText(R.id.item_confirm_order_company_tv, item.zi.name);
        helper.setText(R.id.item_confirm_order_business_tv, item.shiye.name);

        helper.setText(R.id.item_total_price_tv, MoneyUtils.getYMoney2(item.total_price));
        helper.setText(R.id.item_total_number_tv, "共" + item.total_num + "件商品，小计:");

        // A new goods adapter is built on each bind, using the group's goods list as its data.
        ConfirmOrderGoodsAdapter orderGoodsAdapter = new ConfirmOrderGoodsAdapter(getContext(), item.goods);

        RecyclerView recyclerView = helper.getView(R.id.item_confirm_order_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(false);
        // Nested scrolling is off, so the outer list handles scrolling for the whole row.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(orderGoodsAdapter);

        TextView item_store_message_et = helper.getView(R.id.item_store_message_et);

        // The current message is passed in so the editor opens with it.
        helper.getView(R.id.item_message_layout).setOnClickListener(v -> MessageEditActivity.launchMessageActivity(getContext(), item.message, message -> {
            item_store_message_et.setText(message);
            item.message = message;

        }));
    }

}
