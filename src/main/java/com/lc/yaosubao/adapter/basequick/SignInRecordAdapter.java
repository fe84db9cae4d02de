/*
 * Fills each item_sign_in_record row from a SignInRecordItem. Its day goes to item_day_tv after a
 * fixed label, and its create_time goes to item_time_tv, both passed through
 * TextUtil.replaceEmpty2.
 */
package com.lc.yaosubao.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.SignInRecordItem;
import com.lc.yaosubao.utils.TextUtil;

import java.util.List;

/**
 * Sign-in records: the day on the left, the time of signing on the right.
 */
public class SignInRecordAdapter extends BaseQuickAdapter<SignInRecordItem, BaseViewHolder> {

    public SignInRecordAdapter(List<SignInRecordItem> data) {
        super(R.layout.item_sign_in_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInRecordItem item) {
        // The label and its trailing space are concatenated whatever replaceEmpty2 returns, so
        // they appear even when day is missing.
        helper.setText(R.id.item_day_tv, "签到 " + TextUtil.replaceEmpty2(item.day));
        helper.setText(R.id.item_time_tv, TextUtil.replaceEmpty2(item.create_time));
    }
}
