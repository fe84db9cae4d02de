/*
 * Lists points-exchange orders. Each row shows the order number, cover image, goods title,
 * exchange time, quantity and two cost lines. The costs are point values plus, unless the goods
 * price is "0.00", a money amount formatted by MoneyUtils.getYMoney2. Tapping a row opens
 * ExchangeOrderDetailActivity.
 */
package com.lc.yaosubao.adapter.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.mall_exchange.ExchangeOrderDetailActivity;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.bean.ExchangeRecordBean;
import com.lc.yaosubao.utils.MoneyUtils;

import java.util.List;

public class ExchangeRecordAdapter extends EAdapter<ExchangeRecordBean.DataBeanX.DataBean, ExchangeRecordAdapter.ViewHolder> {
    public ExchangeRecordAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @NonNull
    @Override
    public ExchangeRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_exchange_record));
    }

    @Override
    public void bindView(@NonNull ExchangeRecordAdapter.ViewHolder holder, int position) {

        // Fixed prefixes label the fields: "订单编号" for the order number and "兑换时间" for the exchange
        // time. "积分" (points) is appended to point amounts below.
        holder.orderNumber.setText("订单编号: "+list.get(position).getOrder_number());
        holder.orderImage.setImageURI(list.get(position).getCover());
        holder.goodsTitle.setText(list.get(position).getTitle());
        holder.exchangeTime.setText("兑换时间: "+list.get(position).getCreate_time());

        // An exact string comparison decides the branch: only the text "0.00" counts as
        // points-only, so "0" or "0.0" take the mixed branch. Points-only rows show, for example,
        // "200积分". Mixed rows append the formatted money after the points.
        if (list.get(position).getGoods_price().equals("0.00")){
            holder.goodsTotalNum.setText(list.get(position).getGoods_integral()+"积分");
            holder.totalNum.setText(list.get(position).getIntegral()+"积分");
        }else{
            // In both branches, totalNum is built from the order-level integral (and price) and
            // goodsTotalNum from the goods-level goods_integral (and goods_price).
            holder.totalNum.setText(list.get(position).getIntegral()+"积分" +
                    MoneyUtils.getYMoney2(list.get(position).getPrice()));
            holder.goodsTotalNum.setText(list.get(position).getGoods_integral()+"积分"+
                    MoneyUtils.getYMoney2(list.get(position).getGoods_price()));
        }
        // The quantity is prefixed with "x", so num 2 shows "x2".
        holder.nums.setText("x"+list.get(position).getNum());

        holder.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives only the order id, under the key "id", and none of
                // the other row data.
                startActivity(new Intent(activity, ExchangeOrderDetailActivity.class)
                        .putExtra("id",list.get(position).getId()));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView nums;
        protected TextView totalNum;
        protected TextView orderNumber;
        protected SimpleDraweeView orderImage;
        protected TextView goodsTitle;
        protected TextView goodsTotalNum;
        protected TextView exchangeTime;
        protected LinearLayout containerLayout;
        public ViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(View view) {
            nums = (TextView) view.findViewById(R.id.nums);
            totalNum = (TextView) view.findViewById(R.id.total_num);
            orderNumber = (TextView) view.findViewById(R.id.order_number);
            orderImage = (SimpleDraweeView) view.findViewById(R.id.order_image);
            goodsTitle = (TextView) view.findViewById(R.id.goods_title);
            goodsTotalNum = (TextView) view.findViewById(R.id.goods_total_num);
            exchangeTime = (TextView) view.findViewById(R.id.exchange_time);
            containerLayout = (LinearLayout) view.findViewById(R.id.container_layout);
        }
    }
}
