/*
 * Renders the left-hand category column, styling each row by its isSelected flag. The selected row
 * gets a bold title, a white background and a visible marker line. The others get a normal title,
 * the background_f6 colour and a hidden line.
 */
package com.lc.yaosubao.adapter.basequick;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.ClassifyDataItem;

import java.util.List;

public class ClassifyLeftListAdapter extends BaseQuickAdapter<ClassifyDataItem, BaseViewHolder> {

    public ClassifyLeftListAdapter(List<ClassifyDataItem> classifyList) {
        super(R.layout.item_classify_left_view, classifyList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyDataItem classifyDataItem) {
        FrameLayout layout = helper.getView(R.id.item_classify_left_layout);
        TextView lineTv = helper.getView(R.id.item_classify_left_red_line);
        TextView titleTv = helper.getView(R.id.item_classify_left_title_tv);

        // Both branches set all three properties, because a recycled row would otherwise keep the
        // look of the item it showed before.
        if (classifyDataItem.isSelected) {
            titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            lineTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            layout.setBackgroundColor(getContext().getResources().getColor(R.color.background_f6));
            // INVISIBLE rather than GONE keeps the line's space, so the title does not shift when
            // the selection moves.
            lineTv.setVisibility(View.INVISIBLE);
        }

        helper.setText(R.id.item_classify_left_title_tv, classifyDataItem.title);
    }
}
