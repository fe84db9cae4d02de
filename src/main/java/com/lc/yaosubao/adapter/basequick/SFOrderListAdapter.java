/*
 * Shows one SF Express entry per row as express_number, a colon and express_value. Each field is
 * passed through TextUtil.replaceEmpty2 before they are joined.
 */
package com.lc.yaosubao.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.entity.SFOrderListItem;
import com.lc.yaosubao.utils.TextUtil;

import java.util.List;

/**
 * 顺丰订单号列表 data
 */

public class SFOrderListAdapter extends BaseQuickAdapter<SFOrderListItem, BaseViewHolder> {

    public SFOrderListAdapter(List<SFOrderListItem> data) {
        super(R.layout.item_sf_order_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SFOrderListItem item) {
        helper.setText(R.id.item_sf_order_number_tv, TextUtil.replaceEmpty2(item.express_number) + ":" + TextUtil.replaceEmpty2(item.express_value));
    }
}
