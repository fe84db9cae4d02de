/*
 * Draws a row per seckill time slot and highlights whichever slot has isChose set. Each slot is
 * labelled in progress, ended or upcoming by comparing its start with the start passed to the
 * constructor. A tap goes through click, which moves the single selection, redraws and then
 * reports the position to the listener.
 */
package com.lc.yaosubao.adapter.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.bean.KillTimeListBean;

import java.util.List;

public class SecKillAreaTimeAdapter extends EAdapter<KillTimeListBean.DataBeanXX.ListBean, SecKillAreaTimeAdapter.ViewHolder> {
    /**
     * The start value that counts as currently selling. It is set only in the constructor, so the
     * labels follow the value given when the adapter was made.
     */
    private int start;

    public SecKillAreaTimeAdapter(Activity activity, List<KillTimeListBean.DataBeanXX.ListBean> list, int start) {
        super(activity, list);
        this.start = start;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_seckill_area_time));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        if (list.get(position).isChose) {
            holder.timeText.setTextColor(activity.getResources().getColor(R.color.color_red));
            holder.sekillStatus.setTextColor(activity.getResources().getColor(R.color.white));
            holder.sekillStatus.setBackground(activity.getResources().getDrawable(R.drawable.shape_text_red_bg, null));
        } else {
            holder.timeText.setTextColor(activity.getResources().getColor(R.color.text_333));
            holder.sekillStatus.setTextColor(activity.getResources().getColor(R.color.text_666));
            holder.sekillStatus.setBackgroundResource(0);
        }
        holder.timeText.setText(list.get(position).show_name);
        // An equal start means selling, a smaller slot start means ended, and a larger one means
        // upcoming. With start 10, a slot at 8 reads ended and a slot at 12 reads upcoming.
        if (start == list.get(position).start) {
            holder.sekillStatus.setText("正在抢购");
        } else if (start > list.get(position).start) {
            holder.sekillStatus.setText("已结束");
        } else {
            holder.sekillStatus.setText("即将开始");
        }
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(position);
            }
        });
    }

    /**
     * Clears isChose on every slot before setting it on position, so exactly one slot is chosen
     * afterwards. The listener is called after notifyDataSetChanged. Position must lie within the
     * list, or get throws.
     */
    public void click(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isChose = false;
        }
        list.get(position).isChose = true;
        notifyDataSetChanged();
        if (onItemClickedListener != null) {
            onItemClickedListener.onItemClicked(position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected LinearLayout container;
        protected TextView timeText;
        protected TextView sekillStatus;


        public ViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(View view) {
            timeText = (TextView) view.findViewById(R.id.time_text);
            sekillStatus = (TextView) view.findViewById(R.id.sekill_status);
            container = (LinearLayout) view.findViewById(R.id.container);
        }
    }
}
