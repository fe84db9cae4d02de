/*
 * Binds order coupons into rows that show the discount amount, the spending threshold, the title
 * and the validity range. The type field, set through setType, chooses a selectable style or a
 * plain style; in the selectable style a CheckView reflects each item's isSelected. type is only
 * read inside convert, so rows already on screen change style only after they are rebound.
 */
package com.lc.yaosubao.adapter.basequick;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.OrderCouponItemData;
import com.lc.yaosubao.utils.MoneyUtils;
import com.lc.yaosubao.views.checkbox.CheckView;

import java.util.List;

/**
 * 优惠券列表 data
 */

public class OrderCouponAdapter extends BaseQuickAdapter<OrderCouponItemData, BaseViewHolder> {

    public OrderCouponAdapter(List<OrderCouponItemData> data) {
        super(R.layout.item_order_coupon_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCouponItemData item) {
        CheckView checkView = helper.getView(R.id.item_order_coupon_checkview);
        LinearLayout couponLayout = helper.getView(R.id.item_coupon_layout);
        // The value is turned into a string and every ".00" is removed before formatting; for
        // example, "10.00" becomes "10" while "10.50" is kept.
        helper.setText(R.id.item_order_coupon_price_tv, MoneyUtils.getYMoney3(remove(String.valueOf(item.coupon_jian)), 0.5f));
        // A threshold of zero or below shows 无门槛 instead of 满…元可用.
        if (Double.valueOf(item.coupon_man) > 0) {
            helper.setText(R.id.item_order_coupon_full_price_tv, "满" + item.coupon_man + "元可用");
        } else {
            helper.setText(R.id.item_order_coupon_full_price_tv, "无门槛");
        }
        helper.setText(R.id.item_order_coupon_title_tv, item.coupon_title);
        helper.setText(R.id.item_order_coupon_time_tv, item.start + "~" + item.end);

        // The two branches set the visibility and the background on every bind, so a recycled row
        // always takes the current type's style.
        if (type == 1) {
            checkView.setVisibility(View.VISIBLE);
            checkView.setCheck(item.isSelected);
            couponLayout.setBackgroundResource(R.mipmap.syb_picture_5);
        } else {
            couponLayout.setBackgroundResource(R.mipmap.yhq_2);
            checkView.setVisibility(View.GONE);
        }
    }

    /**
     * 1, the default, selects the checkable syb_picture_5 style; any other value selects the yhq_2
     * style with the CheckView hidden.
     */
    private int type = 1;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * String.replace removes every occurrence of ".00", not only a trailing one.
     */
    private String remove(String oldStr) {

        if (oldStr.contains(".00")) {
            return oldStr.replace(".00", "");
        }
        return oldStr;
    }
}
