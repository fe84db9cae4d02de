/*
 * Shows each cancellation reason's title as one text row in item_reason_cancle_view. No selection
 * state is kept here; choosing a reason is left to whatever handles item clicks.
 */
package com.lc.yaosubao.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.entity.CancleReasonData;

import java.util.List;

/**
 * 取消原因列表
 */

public class ReasonListAdapter extends BaseQuickAdapter<CancleReasonData, BaseViewHolder> {

    public ReasonListAdapter(List<CancleReasonData> data) {
        super(R.layout.item_reason_cancle_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancleReasonData item) {
        helper.setText(R.id.item_reason_tv, item.title);
    }
}
