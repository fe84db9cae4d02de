/*
 * Shows each company entry as a toggle chip and gathers the chosen ones. bindView paints a chip
 * red when the entry's isChose flag is set and gray otherwise. Tapping a chip flips that flag,
 * redraws the list and posts a CompanyCheckEvent on the default EventBus. getID reads the same
 * flags back as a comma-joined id string. The list, activity, uiUtil and color fields are
 * inherited from EAdapter.
 */
package com.lc.yaosubao.adapter.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.bean.ShopFromDetailBean;
import com.lc.yaosubao.eventbus.CompanyCheckEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZiZhiAdapter extends EAdapter<ShopFromDetailBean.DataBean.CompanyBean, ZiZhiAdapter.ViewHolder> {
    public ZiZhiAdapter(Activity activity, List<ShopFromDetailBean.DataBean.CompanyBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_zizhi));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        holder.itemText.setText(list.get(position).getTitle());
        // Colors are chosen on every bind from the flag alone, so a recycled holder never keeps
        // another entry's look.
        if (list.get(position).isChose) {
            holder.itemText.setTextColor(color_red);
            holder.itemText.setBackground(activity.getResources().getDrawable(R.drawable.shape_zizhi_red));
        } else {
            holder.itemText.setTextColor(color_999);
            holder.itemText.setBackground(activity.getResources().getDrawable(R.drawable.shape_zizhi_gary));
        }
        holder.itemText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time stays right because notifyDataSetChanged
                // rebinds every row and replaces the listeners.
                list.get(position).isChose = !list.get(position).isChose;
                notifyDataSetChanged();
                // The event carries no data, so receivers must call getID to learn the current
                // choice.
                EventBus.getDefault().post(new CompanyCheckEvent());
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView itemText;

        public ViewHolder(View itemView) {
            super(itemView);
            itemText = (TextView) itemView.findViewById(R.id.item_text);
        }
    }

    /**
     * @return 得到选中ids
     */
    public String getID(){
        // Walks the list in order and appends the ids of chosen entries with comma separators. For
        // example, if ids 3 and 7 are chosen it returns 3,7, and if nothing is chosen it returns
        // an empty string.
        String ids = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChose) {
                if (ids.equals("")){
                    ids = list.get(i).getId();
                }else {
                    ids += "," + list.get(i).getId();
                }
            }
        }
        return ids;
    }
}
