/*
 * Shows each search-history string, unchanged, in its own row of item_history_search_view.
 */
package com.lc.yaosubao.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;

import java.util.List;

public class SeachListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SeachListAdapter(List<String> data) {
        super(R.layout.item_history_search_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_history_search_tv, item);
    }
}
