/*
 * Shows shop coupons with a claim button whose look depends on whether get is 0. Pressing the
 * button on an unclaimed coupon sends GetCouponPost for its id. On success the item's get is set
 * to 1 and the list is redrawn, which switches the row to its claimed background, text and colour;
 * on failure only the toast is shown.
 */
package com.lc.yaosubao.adapter.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.api.GetCouponPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.entity.ShopCouponsData;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * 店铺优惠券
 */

public class ShopGetCouponAdapter extends EAdapter<ShopCouponsData, ShopGetCouponAdapter.ViewHolder> {
    public ShopGetCouponAdapter(Activity activity, List<ShopCouponsData> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_shop_get_coupon));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
            holder.contentText.setText(list.get(position).title);
            // Validity is shown as start and end joined by a hyphen, using the strings as they
            // come.
            holder.time.setText(list.get(position).start + "-" + list.get(position).end);
            // A get of 0 means not claimed yet; any other value is drawn as claimed.
            if (list.get(position).get == 0) {
                holder.containerCoupon.setBackgroundResource(R.mipmap.syb_picture_5);
                holder.getBtn.setBackgroundResource(R.mipmap.cpzx_button_1);
                holder.getBtn.setText("领取");
                holder.getBtn.setTextColor(color_white);
            } else {
                holder.containerCoupon.setBackgroundResource(R.mipmap.syb_picture_4);
                holder.getBtn.setBackgroundResource(R.mipmap.cpzx_button_2);
                holder.getBtn.setText("已领取");
                holder.getBtn.setTextColor(color_red);
            }

            //1满减 2代金券
            if (list.get(position).type == 1) {
                holder.couponPrice.setText(remove(list.get(position).jian));
                holder.fullText.setText("满" + remove(list.get(position).man) + "元可用");
            } else {
                holder.fullText.setText("专用券");
                holder.couponPrice.setText(remove(list.get(position).dai));
            }
            holder.getBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on claimed coupons are ignored, so no request is sent for them.
                    if (list.get(position).get == 0) {
                        new GetCouponPost(list.get(position).id,
                                new AsyCallBack<BaseDataResult>() {
                                    @Override
                                    public void onSuccess(String toast, int type, BaseDataResult baseDataResult) throws Exception {
                                        showToast(toast);
                                        list.get(position).get = 1;
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFail(String toast, int type) throws Exception {
                                        super.onFail(toast, type);
                                        showToast(toast);
                                    }
                                }).execute(activity);//领取优惠券
                    }

                }
            });
    }

    /**
     * Drops every occurrence of ".00", so 20.00 becomes 20 while 20.50 stays as it is. Price must
     * not be null, because contains is called on it.
     */
    private String remove(String price) {
        if (price.contains(".00")) {
            return price.replace(".00", "");
        }
        return price;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected RelativeLayout containerCoupon;
        protected TextView rmbIcon;
        protected TextView couponPrice;
        protected TextView fullText;
        protected TextView contentText;
        protected TextView time;
        protected TextView getBtn;

        public ViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(View view) {
            rmbIcon = (TextView) view.findViewById(R.id.rmb_icon);
            couponPrice = (TextView) view.findViewById(R.id.coupon_price);
            fullText = (TextView) view.findViewById(R.id.full_text);
            contentText = (TextView) view.findViewById(R.id.content_text);
            time = (TextView) view.findViewById(R.id.time);
            getBtn = (TextView) view.findViewById(R.id.get_btn);
            containerCoupon = (RelativeLayout) view.findViewById(R.id.container_coupon);
        }
    }
}
