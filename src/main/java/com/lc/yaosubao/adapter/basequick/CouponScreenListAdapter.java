/*
 * Shows coupon filter groups, each row holding a title and a nested flow-laid option list that is
 * rebuilt on every bind. Tapping an option toggles it and clears every other option in the same
 * group. It then reports the option to the callback given at construction and redraws the group.
 * setAllClean(true) clears every option in every group and redraws all rows.
 */
package com.lc.yaosubao.adapter.basequick;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.entity.CouponScreenItem;
import com.lc.yaosubao.interfaces.OnItemViewClickCallBack;
import com.lc.yaosubao.views.FlowRecyclerView;
import com.library.flowlayout.FlowLayoutManager;

import java.util.List;

public class CouponScreenListAdapter extends BaseQuickAdapter<CouponScreenItem, BaseViewHolder> {

    /**
     * Stores the last value passed; only true triggers the reset.
     */
    private boolean allClean;

    public void setAllClean(boolean allClean) {
        this.allClean = allClean;
        if (allClean) {
            for (int i = 0; i < getData().size(); i++) {
                for (int j = 0; j < getData().get(i).list.size(); j++) {
                    getData().get(i).list.get(j).isSelected = false;
                }
            }
            notifyDataSetChanged();
        }

    }

    public CouponScreenListAdapter(List<CouponScreenItem> dataItemList, OnItemViewClickCallBack onItemViewClickCallBack) {
        super(R.layout.item_srceen_item_view, dataItemList);
        this.clickCallBack = onItemViewClickCallBack;
    }

    private OnItemViewClickCallBack clickCallBack;

    @Override
    protected void convert(final BaseViewHolder helper, final CouponScreenItem screenItem) {

        // A new nested adapter and layout manager are made per bind over the group's own list.
        // Selection therefore lives in the data items and survives rebinding.
        final ScreenItemAdapter hotAdapter = new ScreenItemAdapter(screenItem.list);
        FlowRecyclerView flowRecyclerView = helper.getView(R.id.item_screen_flowRecyclerView);
        flowRecyclerView.setLayoutManager(new FlowLayoutManager());
        flowRecyclerView.setAdapter(hotAdapter);
        helper.setText(R.id.item_search_title_tv, screenItem.title);

        hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Toggling first and clearing the rest afterwards means tapping the selected
                // option deselects it and leaves the group with none selected.
                hotAdapter.getItem(position).isSelected = !hotAdapter.getItem(position).isSelected;
                // only one item in the group may stay selected
                for (int i = 0; i < hotAdapter.getData().size(); i++) {
                    if (i != position) {
                        hotAdapter.getItem(i).isSelected = false;
                    }
                }
                // Reports the outer row position and the tapped option even when that option has
                // just been deselected.
                clickCallBack.onItemViewClickCallBack(helper.getAdapterPosition(), "筛选", screenItem.list.get(position));
                hotAdapter.notifyDataSetChanged();
            }
        });

    }


}
