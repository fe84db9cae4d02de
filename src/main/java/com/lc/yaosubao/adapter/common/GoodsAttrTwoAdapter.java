/*
 * Shows one attribute group's options as tags: the chosen one has a red background and white text,
 * the others gray with dark text. Only one tag is chosen at a time, through each item's isChose
 * flag. click clears all flags, sets the tapped one, notifies onItemClickedListener if set and
 * rebinds every tag.
 */
package com.lc.yaosubao.adapter.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.module_mall.bean.GoodsDetailsData;

import java.util.List;

public class GoodsAttrTwoAdapter extends EAdapter<GoodsDetailsData.GoodsAttrBean.ChildBean, GoodsAttrTwoAdapter.ViewHolder> {
    public GoodsAttrTwoAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @NonNull
    @Override
    public GoodsAttrTwoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_dialog_goods_attr));
    }

    @Override
    public void bindView(@NonNull GoodsAttrTwoAdapter.ViewHolder holder, int position) {
        holder.itemSizeText.setText(list.get(position).title);
        // Background and text color are both set on every bind, in both states. So a recycled tag
        // never keeps the look of a previously chosen option.
        holder.itemSizeText.setBackgroundResource(list.get(position).isChose ? R.drawable.shape_dialog_text_red : R.drawable.shape_dialog_text_gary);
        holder.itemSizeText.setTextColor(list.get(position).isChose ? activity.getResources().getColor(R.color.white) : activity.getResources().getColor(R.color.text_333));
        holder.itemSizeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(position);
            }
        });

    }

    /**
     * Tapping a tag that is already chosen keeps it chosen and still notifies the listener, so a
     * tap cannot leave a group with nothing chosen.
     */
    private void click(int position) {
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
        protected TextView itemSizeText;

        public ViewHolder(View view) {
            super(view);
            itemSizeText = (TextView) view.findViewById(R.id.item_size_text);
        }
    }
}
