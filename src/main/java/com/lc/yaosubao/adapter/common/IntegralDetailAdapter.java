/*
 * Shows a list of integral records, one row per IntegralRecordBean.DataBeanX.DataBean entry. Each
 * holder inflates item_integral_detail, and bindView fills its title, time and amount views from
 * the entry at the bound position in the inherited list.
 */
package com.lc.yaosubao.adapter.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.bean.IntegralRecordBean;

import java.util.List;

public class IntegralDetailAdapter extends EAdapter<IntegralRecordBean.DataBeanX.DataBean, IntegralDetailAdapter.ViewHolder> {

    public IntegralDetailAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_integral_detail));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {

        holder.titleText.setText(list.get(position).getPath());
        holder.timeText.setText(list.get(position).getCreate_time());
        // The sign depends only on whether the type is the string "1". For an integral of 20, type
        // "1" shows "+20积分" and any other type shows "-20积分". The integral value is printed
        // unchanged in both cases.
        if (list.get(position).getType().equals("1")) {
            holder.numText.setText("+" + list.get(position).getIntegral() + "积分");
        } else {
            holder.numText.setText("-" + list.get(position).getIntegral() + "积分");
        }
    }

    /**
     * Looks up the three TextViews once, when the holder is created, so bindView only sets their
     * text on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView titleText;
        protected TextView timeText;
        protected TextView numText;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            titleText = (TextView) itemView.findViewById(R.id.title_text);
            timeText = (TextView) itemView.findViewById(R.id.time_text);
            numText = (TextView) itemView.findViewById(R.id.num_text);

        }
    }

}
