/*
 * Renders each store row with its trading status, its name and an update-count badge, and wires
 * two buttons that open screens for that store. convert derives the status from aptitude_status
 * and the badge from update_count. It then captures the store id in click lambdas, which pass it
 * as the "uid" extra to ApproveInfoListNewActivity or ModifyRecordActivity.
 */
package com.lc.yaosubao.module_account.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.entity.SelectStoreItem;
import com.lc.yaosubao.module_account.ui.ApproveInfoListNewActivity;
import com.lc.yaosubao.module_account.ui.ModifyRecordActivity;
import com.lc.yaosubao.utils.TextUtil;

import java.util.List;

/**
 * 类描述：门店列表
 */
public class ShopListAdapter extends BaseQuickAdapter<SelectStoreItem, BaseViewHolder> {
    public ShopListAdapter(List<SelectStoreItem> data) {
        super(R.layout.item_shop_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectStoreItem item) {
        // Only aptitude_status "2" counts as abnormal and gives the red cannot-trade text; any
        // other value gives the green normal-trading text.
        boolean isABNormal = TextUtil.replaceEmpty2(item.aptitude_status).equals("2");
        String num = TextUtil.replaceEmptyNumValue(item.update_count);
        String id = TextUtil.replaceEmpty2(item.id);
        helper.setText(R.id.tv_aptitude_status, isABNormal ? "已无法交易" : "正常交易");
        helper.setTextColor(R.id.tv_aptitude_status, Color.parseColor(isABNormal ? "#EB2A2D":"#11AF6A"));
        helper.setText(R.id.item_title_tv, item.shop_name);
        // The badge is made invisible only when the count string is exactly "0"; an update_count
        // of 3 shows "3".
        helper.setVisible(R.id.tv_num, !num.equals("0"));
        helper.setText(R.id.tv_num, num);
        TextView tv_apply = helper.getView(R.id.tv_apply);
        TextView tv_aptitude = helper.getView(R.id.tv_aptitude);
        tv_aptitude.setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), ApproveInfoListNewActivity.class).putExtra("uid", id));
        });
        tv_apply.setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), ModifyRecordActivity.class).putExtra("uid", id));
        });
    }
}
