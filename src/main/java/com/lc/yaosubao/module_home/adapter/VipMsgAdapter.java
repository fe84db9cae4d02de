/*
 * Lists MemberPerBuyBean entries as a Glide-loaded icon with a title, on backgrounds that
 * alternate from row to row.
 */
package com.lc.yaosubao.module_home.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_mall.bean.GoodsDetailsData;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class VipMsgAdapter extends BaseQuickAdapter<GoodsDetailsData.MemberPerBuyBean, BaseViewHolder> {
    public VipMsgAdapter(int channelItemLayoutId, List<GoodsDetailsData.MemberPerBuyBean> data) {
        super(channelItemLayoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsData.MemberPerBuyBean item) {
        ImageView tv_icon = helper.getView(R.id.tv_icon);
        GlideLoader.getInstance().load(getContext(), item.icon, tv_icon);
        helper.setText(R.id.tv_msg, item.title);
        // The parity of the layout position picks the colour: position 0 gets #f6f6f6, position 1
        // gets #ffffff, and position 2 is grey again.
        if (helper.getLayoutPosition() % 2 == 1) {
            helper.getView(R.id.ll_bg).setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            helper.getView(R.id.ll_bg).setBackgroundColor(Color.parseColor("#f6f6f6"));
        }
    }
}
