/*
 * Fills each item_email_list row from an EMailDataItem. Only its email is shown, passed through
 * TextUtil.replaceEmpty into item_email_tv, and the adapter attaches no click handling itself.
 */
package com.lc.yaosubao.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.EMailDataItem;
import com.lc.yaosubao.utils.TextUtil;

import java.util.List;

/**
 * Invoice e-mail addresses, each row with edit and delete.
 */
public class EMailListAdapter extends BaseQuickAdapter<EMailDataItem, BaseViewHolder> {

    public EMailListAdapter(List<EMailDataItem> data) {
        super(R.layout.item_email_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EMailDataItem item) {
        helper.setText(R.id.item_email_tv, TextUtil.replaceEmpty(item.email));
    }
}
