/*
 * Renders filter options as text chips whose text colour and background follow each item's
 * isSelected flag. Changing the flag and refreshing the row switches the chip between the gray
 * normal style and the pink selected style.
 */
package com.lc.yaosubao.adapter.basequick;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.entity.CouponSiyeItem;

import java.util.List;

/**
 * 筛选
 */

public class ScreenItemAdapter extends BaseQuickAdapter<CouponSiyeItem, BaseViewHolder> {
    public ScreenItemAdapter(List<CouponSiyeItem> data) {
        super(R.layout.item_srceen_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponSiyeItem item) {
        TextView textView = helper.getView(R.id.item_screen_text);
        helper.setText(R.id.item_screen_text, item.title);
        // Both branches set the colour and the background, so a recycled view never keeps the
        // previous item's style.
        if (!item.isSelected) {
            textView.setTextColor(getContext().getResources().getColor(R.color.text_black));
            textView.setBackgroundResource(R.drawable.screen_gray_corner2_normal);
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.main_color));
            textView.setBackgroundResource(R.drawable.screen_pink_corner2_selected);
        }
    }
}
