/*
 * Displays each company tag as a check box with its title, taking the check state from the item's
 * isSelected flag.
 */
package com.lc.yaosubao.module_download.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.CompanyTagItem;
import com.lc.yaosubao.views.checkbox.CheckView;

import java.util.List;

public class CompanyTagAdapter extends BaseQuickAdapter<CompanyTagItem, BaseViewHolder> {

    public CompanyTagAdapter(List<CompanyTagItem> data) {
        super(R.layout.item_company_tag_view, data);
    }

    /**
     * No click handling is attached here. The check reflects isSelected only at bind time.
     */
    @Override
    protected void convert(BaseViewHolder helper, CompanyTagItem item) {
        CheckView item_download_checkView = helper.getView(R.id.item_download_checkView);
        item_download_checkView.setCheck(item.isSelected);
        helper.setText(R.id.item_download_title_tv, item.title);
    }
}
