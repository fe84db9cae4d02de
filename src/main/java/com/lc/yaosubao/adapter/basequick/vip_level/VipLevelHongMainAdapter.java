/*
 * Middle tier under VipLevelHongAllAdapter: each row is a list of ValueBean tasks bound by a
 * freshly created VipLevelHongChildAdapter in a nested vertical RecyclerView. The view_huo divider
 * is hidden on the row whose position plus one equals size.
 */
package com.lc.yaosubao.adapter.basequick.vip_level;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.VipLevelBean;

import java.util.List;

public class VipLevelHongMainAdapter extends BaseQuickAdapter<List<VipLevelBean.UpBean.ValueBean>, BaseViewHolder> {


    /**
     * Set by VipLevelHongAllAdapter to the row count; while it is 0, no row matches and all
     * dividers show.
     */
    private int size;


    public void setSize(int size) {
        this.size = size;
        notifyDataSetChanged();
    }

    public VipLevelHongMainAdapter(int layoutResId, @Nullable List<List<VipLevelBean.UpBean.ValueBean>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, List<VipLevelBean.UpBean.ValueBean> item) {


        RecyclerView rv_content = helper.getView(R.id.rv_content);
        VipLevelHongChildAdapter adapter = new VipLevelHongChildAdapter(R.layout.a_item_vip_level_child_hong, item);
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_content.setAdapter(adapter);


        View view_huo = helper.getView(R.id.view_huo);
        // For example, with 3 rows, a size of 3 hides the divider only at position 2.
        if ((helper.getLayoutPosition() + 1) == size) {
            view_huo.setVisibility(View.GONE);
        } else {
            view_huo.setVisibility(View.VISIBLE);
        }
    }
}
