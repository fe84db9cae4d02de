/*
 * Shows goods-detail parameters as key/value rows, adding a full-width colon after each title so
 * the key reads as a label.
 */
package com.lc.yaosubao.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.ParameterItem;

import java.util.List;

/**
 * 商品详情参数列列表 data
 */

public class ParameterListAdapter extends BaseQuickAdapter<ParameterItem, BaseViewHolder> {

    public ParameterListAdapter(List<ParameterItem> data) {
        super(R.layout.item_parameter_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParameterItem item) {
        // Uses the full-width "：" that suits Chinese text.
        helper.setText(R.id.item_parameter_key_tv, item.title + "：");
        helper.setText(R.id.item_parameter_value_tv, item.value);
    }
}
