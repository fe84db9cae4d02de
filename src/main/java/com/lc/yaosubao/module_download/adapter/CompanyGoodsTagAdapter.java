/*
 * Shows each qualification item as a checkable row and tracks how many are ticked. It tells a
 * listener when that count reaches the whole list or sits one short of it. selectAll sets every
 * item and the count at once, and the constructor seeds the count from the items' own flags.
 */
package com.lc.yaosubao.module_download.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.CompanyGoodsItem;
import com.lc.yaosubao.views.checkbox.CheckView;

import java.util.List;

public class CompanyGoodsTagAdapter extends BaseQuickAdapter<CompanyGoodsItem.GoodsInfoItem, BaseViewHolder> {
    /**
     * Number of items whose isSelected is true, kept in step by row clicks and by selectAll.
     */
    private int select_count = 0;

    public CompanyGoodsTagAdapter(List<CompanyGoodsItem.GoodsInfoItem> data) {
        super(R.layout.item_company_goods_tag_view, data);
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelected) {
                select_count++;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyGoodsItem.GoodsInfoItem item) {
        CheckView item_goods_tag_checkView = helper.getView(R.id.item_goods_tag_checkView);
        item_goods_tag_checkView.setCheck(item.isSelected);
        helper.setText(R.id.item_goods_tag_title_tv, item.title);

        helper.getView(R.id.parent_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.isSelected = !item.isSelected;
                item_goods_tag_checkView.setCheck(item.isSelected);
                if (item.isSelected) {
                    select_count++;
                } else {
                    select_count--;
                }
                // Take three items, all ticked. Unticking one leaves 2, which equals 3 - 1, so the
                // listener gets false. Reaching 3 gets true. A count that climbs up to 2 also
                // reports false.
                if (select_count == getData().size()) {
                    if (onSelectAllListener != null) {
                        onSelectAllListener.onSelectAll(true);
                    }
                } else {
                    if (select_count == getData().size() - 1) {
                        if (onSelectAllListener != null) {
                            onSelectAllListener.onSelectAll(false);
                        }
                    }
                }
            }
        });
    }

    public void selectAll(boolean isSelected) {
        // notifyDataSetChanged below rebinds every row so each CheckView shows the new flag. On an
        // empty list the count is 0 either way.
        select_count = isSelected ? getData().size() : 0;
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).isSelected = isSelected;
        }
        notifyDataSetChanged();
    }

    public interface OnSelectAllListener {
        void onSelectAll(boolean isSelected);
    }

    public OnSelectAllListener onSelectAllListener;

    public void setOnSelectAllListener(OnSelectAllListener onSelectAllListener) {
        this.onSelectAllListener = onSelectAllListener;
    }
}
