/*
 * Fills each item_string_list row with a BaseBean's str, passed through TextUtil.replaceEmpty2, in
 * item_text; no other BaseBean field is shown.
 */
package com.lc.yaosubao.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.base.BaseBean;
import com.lc.yaosubao.utils.TextUtil;

import java.util.List;

/**
 * One line of text per item (its str), for StringListDialog.
 */
public class StringListAdapter extends BaseQuickAdapter<BaseBean, BaseViewHolder> {

    public StringListAdapter(List<BaseBean> data) {
        super(R.layout.item_string_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseBean item) {
        helper.setText(R.id.item_text, TextUtil.replaceEmpty2(item.str));
    }
}
