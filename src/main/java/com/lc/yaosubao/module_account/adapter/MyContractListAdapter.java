/*
 * Fills each contract row of item_contract_list_view with party A, party B, signing date and
 * validity range. Each value gets a Chinese label prefix and passes through TextUtil.replaceEmpty.
 */
package com.lc.yaosubao.module_account.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_account.bean.MyContractListResult;
import com.lc.yaosubao.utils.TextUtil;

import java.util.List;

/**
 * 类描述：我的合同列表
 */
public class MyContractListAdapter extends BaseQuickAdapter<MyContractListResult.MyContractItem, BaseViewHolder> {
    public MyContractListAdapter(List<MyContractListResult.MyContractItem> data) {
        super(R.layout.item_contract_list_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyContractListResult.MyContractItem item) {
        // The top spacer is hidden for every row except layout position 0, so only the head of the
        // list gets that gap.
        helper.setGone(R.id.item_top_view, helper.getLayoutPosition() == 0 ? false : true);
        helper.setText(R.id.item_contract_title_tv1, "甲方：" + TextUtil.replaceEmpty(item.jia));
        helper.setText(R.id.item_contract_title_tv2, "乙方：" + TextUtil.replaceEmpty(item.yi));
        helper.setText(R.id.item_contract_time_tv, "合同签署日期：" + TextUtil.replaceEmpty(item.sign));
        helper.setText(R.id.item_contract_effective_tv, "有效期范围：" + TextUtil.replaceEmpty(item.effective));
    }
}
