/*
 * Renders a row of selectable titles, with an underline under the selected one. Selection is held
 * in each item's isChose flag. click clears every flag, sets the tapped one, notifies
 * onItemClickedListener if one is set and rebinds all rows. bindView then shows or hides each
 * underline from its flag, and sizes the underline to the measured width of its title text.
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
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.bean.ClassifyOneBean;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class CouponCenterTitleAdapter extends EAdapter<ClassifyOneBean.DataBean, CouponCenterTitleAdapter.ViewHolder> {
    public CouponCenterTitleAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_coupon_center_title));
    }

    @Override
    public void bindView(@NonNull ViewHolder holder, int position) {
        holder.titleText.setText(list.get(position).getTitle());
        // Measuring with UNSPECIFIED specs lets the TextView report the width its current text
        // needs with no parent limit. The underline then matches the title's length rather than
        // the row's width.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        holder.titleText.measure(width, height);
        int witdh = holder.titleText.getMeasuredWidth();

        ViewGroup.LayoutParams layoutParams = holder.line.getLayoutParams();
        layoutParams.height = (int) ScaleScreenHelperFactory.getInstance().getSize(4);
        layoutParams.width = witdh;
        holder.line.setLayoutParams(layoutParams);

        // INVISIBLE rather than GONE keeps the underline's space, so selected and unselected rows
        // keep the same height.
        if (list.get(position).isChose){
            holder.line.setVisibility(View.VISIBLE);
        }else{
            holder.line.setVisibility(View.INVISIBLE);
        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(position);
            }
        });
    }

    /**
     * Public, so code outside the adapter can select an item through the same path as a tap. For
     * example, click(2) on a list of four leaves only item 2 flagged. The listener fires before
     * the rebind.
     */
    public void click(int position){
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isChose = false;
        }
        list.get(position).isChose = true;
        if (onItemClickedListener != null) {
            onItemClickedListener.onItemClicked(position);
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView titleText;
        protected View line;
        protected RelativeLayout container;

        public ViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(View view) {
            titleText = (TextView) view.findViewById(R.id.title_text);
            line = (View) view.findViewById(R.id.line);
            container = (RelativeLayout) view.findViewById(R.id.container);
        }
    }
}
