/*
 * Lists coupons on a goods page and lets the user claim them. Each item's get string drives the
 * row: "0" gives the claimable background and a white "领取" (claim) button, any other value the
 * claimed style with a red "已领取" (claimed) label. Tapping the button on an unclaimed coupon sends
 * GetCouponPost with the coupon id. On success the toast is shown, get is set to "1" and the list
 * rebinds, so the row switches to claimed. On failure only the toast is shown.
 */
package com.lc.yaosubao.adapter.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.api.GetCouponPost;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.module_mall.bean.GoodsDetailsData;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

public class GoodsGetCouponAdapter extends EAdapter<GoodsDetailsData.CouponsBean, GoodsGetCouponAdapter.ViewHolder> {
    public GoodsGetCouponAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_shop_get_coupon));
    }

    @Override
    public void bindView(@NonNull ViewHolder holder, int position) {
        holder.contentText.setText(list.get(position).title);
        // Shows the validity range as the start and end strings joined by a hyphen, exactly as
        // they arrive.
        holder.time.setText(list.get(position).start + "-" + list.get(position).end);

        if (list.get(position).get.equals("0")) {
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

        // Type "1" shows the discount and the spending threshold. Other types set the discount
        // and clear fullText.
        if (list.get(position).type.equals("1")) {
            holder.couponPrice.setText(remove(list.get(position).jian));
            // "满X元可用" reads as usable when spending X yuan, so man "100.00" gives "满100元可用".
            holder.fullText.setText("满" + remove(list.get(position).man) + "元可用");
        } else {
            holder.couponPrice.setText(remove(list.get(position).jian));
            holder.fullText.setText("");
        }

        holder.getBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is repeated at click time against the current item, so tapping a
                // claimed coupon sends no request.
                if (list.get(position).get.equals("0")) {
                    new GetCouponPost(list.get(position).id, new AsyCallBack<BaseDataResult>() {
                        @Override
                        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
                            showToast(toast);
                            // Only the local flag changes and nothing is refetched. The claimed
                            // look comes from this write until the list is reloaded.
                            list.get(position).get = "1";
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String toast, int type) throws Exception {
                            super.onFail(toast, type);
                            showToast(toast);
                        }
                    }).execute(activity);
                }
            }
        });
    }

    /**
     * Drops ".00" so whole amounts lose their decimals: "20.00" becomes "20", while "20.50" stays
     * as it is. replace removes every occurrence of ".00", not only a trailing one.
     */
    private String remove(String s) {
        if (s.contains(".00")) {
            s = s.replace(".00", "");
        }
        return s;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView rmbIcon;
        protected TextView couponPrice;
        protected TextView fullText;
        protected TextView contentText;
        protected TextView time;
        protected TextView getBtn;
        protected RelativeLayout containerCoupon;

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
