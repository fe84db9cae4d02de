/*
 * Renders store-type chips whose look follows each item's isSelected flag. Selected chips get the
 * red rounded border and the dark main text color, and the rest get a gray border and gray text.
 * Selection is stored on the items, so code that changes it must also notify the adapter.
 */
package com.lc.yaosubao.adapter.basequick;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.StoreTypeItem;

import java.util.List;

public class StoreTypeListAdapter extends BaseQuickAdapter<StoreTypeItem, BaseViewHolder> {

    public StoreTypeListAdapter(List<StoreTypeItem> data) {
        super(R.layout.item_store_type_view,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreTypeItem item) {

        FrameLayout itemLayout = helper.getView(R.id.item_store_type_layout);
        TextView tvTitle = helper.getView(R.id.item_store_type_tv);
        tvTitle.setText(item.name);

        // Both branches set the background and the text color, so a recycled view never keeps the
        // previous item's style.
        if (item.isSelected){
            itemLayout.setBackgroundResource(R.drawable.line_red_type_corner10);
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.main_color_dark));
        }else {
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.text_gray_dark));
            itemLayout.setBackgroundResource(R.drawable.line_gray_type_corner10);
        }

    }
}
