/*
 * Top tier of a three-level list: each UpBean row loads its two icons, then hosts a
 * VipLevelHongMainAdapter over item.value, whose rows each host a VipLevelHongChildAdapter.
 */
package com.lc.yaosubao.adapter.basequick.vip_level;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.VipLevelBean;
import com.lc.yaosubao.utils.glide.ImgLoader;

import java.util.List;

public class VipLevelHongAllAdapter extends BaseQuickAdapter<VipLevelBean.UpBean, BaseViewHolder> {


    public VipLevelHongAllAdapter(int layoutResId, @Nullable List<VipLevelBean.UpBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VipLevelBean.UpBean item) {

        ImgLoader.display(getContext(), item.icon1, (ImageView) helper.getView(R.id.iv_icon1));
        ImgLoader.display(getContext(), item.icon, (ImageView) helper.getView(R.id.iv_icon));
        RecyclerView rv_content = helper.getView(R.id.rv_content);
        VipLevelHongMainAdapter adapter = new VipLevelHongMainAdapter(R.layout.a_item_vip_level_main, item.value);
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_content.setAdapter(adapter);
        // setSize receives the number of inner rows, so the divider on the last of them is hidden;
        // it runs after setAdapter and triggers a rebind of the inner list.
        adapter.setSize(item.value.size());
    }
}
