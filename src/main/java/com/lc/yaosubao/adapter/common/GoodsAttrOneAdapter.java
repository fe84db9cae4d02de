/*
 * Builds the attribute groups of a goods-spec dialog. Each row shows a group title and a
 * flow-layout list of that group's options, driven by a GoodsAttrTwoAdapter. Picking an option in
 * any group is reported to this adapter's onItemClickedListener as -1. The listener learns that a
 * choice changed but not which group or option. The chosen option stays in each child item's
 * isChose flag.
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
import com.lc.yaosubao.views.FlowRecyclerView;
import com.library.flowlayout.FlowLayoutManager;

import java.util.List;

public class GoodsAttrOneAdapter extends EAdapter<GoodsDetailsData.GoodsAttrBean, GoodsAttrOneAdapter.ViewHolder> {
    public GoodsAttrOneAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_dialog_goods_one));
    }

    @Override
    public void bindView(@NonNull ViewHolder holder, int position) {
        holder.title.setText(list.get(position).title);
        // A new FlowLayoutManager and child adapter are set on every bind, so a recycled row never
        // keeps the previous group's options.
        holder.attrList.setLayoutManager(new FlowLayoutManager());
        GoodsAttrTwoAdapter adapter = new GoodsAttrTwoAdapter(activity, list.get(position).child);
        adapter.setOnItemClickedListener(new OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(-1);
                }
            }
        });
        holder.attrList.setAdapter(adapter);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView title;
        protected FlowRecyclerView attrList;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            attrList = (FlowRecyclerView) view.findViewById(R.id.attr_list);
        }
    }
}
