/*
 * Shows each tag or attribute string as one text row in item_hattr_view;
 * SearchClassifyGoodsAdapter builds one of these for every goods row to display that item's tags.
 */
package com.lc.yaosubao.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.utils.TextUtil;

import java.util.List;

/**
 * 商品列表标签/属性列表data
 */

public class GoodsHattrListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GoodsHattrListAdapter(List<String> data) {
        super(R.layout.item_hattr_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The tag passes through TextUtil.replaceEmpty2 before it is set on the view.
        String tv = TextUtil.replaceEmpty2(item);
        helper.setText(R.id.item_hattr_tv, tv);
    }
}
