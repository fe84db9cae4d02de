/*
 * Renders the coupon-centre list, one row per coupon, with cover, title, rule, amount and a
 * grab-progress area. Each row's state comes from whether the coupon has been taken (get) and, if
 * not, whether stock remains (num greater than already). Untaken coupons with stock show the grab
 * button and an orange bar filled from percent, and sold-out ones show a full grey bar. Taken ones
 * hide the bar and switch to a different background.
 */
package com.lc.yaosubao.adapter.basequick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.CouponCenterItem;
import com.lc.yaosubao.utils.Utils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class CouponCenterListAdapter extends BaseQuickAdapter<CouponCenterItem, BaseViewHolder> {

    public CouponCenterListAdapter(List<CouponCenterItem> couponList) {
        super(R.layout.item_coupon_center_list, couponList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponCenterItem couponCenterItem) {

        // Only the row at position 0 keeps its top divider; every later row hides it.
        helper.setGone(R.id.top_line_tv, helper.getLayoutPosition() != 0);

        LinearLayout layout = helper.getView(R.id.item_coupon_layout);
        ImageView statusBtn = helper.getView(R.id.item_coupon_status_btn);
        TextView ratioTv = helper.getView(R.id.item_coupon_ratio_tv);
        ProgressBar progressBar = helper.getView(R.id.item_coupon_progress);

        //0== 立即抢 1== 已抢
        //num==总数量,already=已抢数量,percent=抢占比例,可直接显示
        GlideLoader.getInstance().load(getContext(), couponCenterItem.cover, (ImageView) helper.getView(R.id.item_coupon_img));
        helper.setText(R.id.item_coupon_title_tv, couponCenterItem.title);
        //优惠券类型 1满减
        if(couponCenterItem.type==1) {
            helper.setText(R.id.item_coupon_rule_tv,"满"+couponCenterItem.man+"可用");
            helper.setText(R.id.item_coupon_price_tv, couponCenterItem.jian);
        }else{
            helper.setText(R.id.item_coupon_rule_tv,"专用券");
            helper.setText(R.id.item_coupon_price_tv, couponCenterItem.dai);
        }
        if (couponCenterItem.get == 0) {
            layout.setBackgroundResource(R.mipmap.lqzx_picture_1);
            // For example, num 100 and already 40 shows the orange bar and the percent text, while
            // already 100 falls to the sold-out look.
            if (couponCenterItem.num > couponCenterItem.already) {
              statusBtn.setImageResource(R.mipmap.lqzx_picture_2);
              progressBar.setVisibility(View.VISIBLE);
              ratioTv.setText("已抢" + couponCenterItem.percent + "%");
              ratioTv.setTextColor(getContext().getResources().getColor(R.color.main_color));
              progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.orange_progress_bg));
              // percent is converted by Utils.getPrograss2 before it becomes the bar's progress
              // value.
              progressBar.setProgress(Utils.getPrograss2(couponCenterItem.percent));
          }else {
              progressBar.setVisibility(View.INVISIBLE);
              statusBtn.setImageResource(R.mipmap.lqzx_picture_3);
              ratioTv.setTextColor(getContext().getResources().getColor(R.color.text_gray));
              progressBar.setProgress(100);
              ratioTv.setText("已抢完");
              progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.gray_progress_bg));
            }
        } else {
            statusBtn.setImageResource(R.mipmap.lqzx_pic_5);
            ratioTv.setText("");
            // INVISIBLE rather than GONE keeps the bar's space, so taken and untaken rows stay the
            // same height.
            progressBar.setVisibility(View.INVISIBLE);
            layout.setBackgroundResource(R.mipmap.lqzx_picture_4);
        }
    }
}
