/*
 * Shows each hot-search entry's getTitle() text in the hot_text view of item_search_hot, one row
 * per entry.
 */
package com.lc.yaosubao.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_mall.bean.HotSearchResult;

import java.util.List;

public class SearchHotAdapter extends BaseQuickAdapter<HotSearchResult.DataBean, BaseViewHolder> {

    public SearchHotAdapter(List<HotSearchResult.DataBean> data) {
        super(R.layout.item_search_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSearchResult.DataBean item) {

        helper.setText(R.id.hot_text, item.getTitle());
    }
}
