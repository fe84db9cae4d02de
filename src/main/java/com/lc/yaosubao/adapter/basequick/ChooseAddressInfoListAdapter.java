/*
 * Shows address entries in the same row layout as the plain address list. It also makes the row's
 * check view visible and ticks it from each entry's isSelected flag, alongside the recipient and
 * phone text.
 */
package com.lc.yaosubao.adapter.basequick;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.AddressNewInfoItem;
import com.lc.yaosubao.utils.TextUtil;
import com.lc.yaosubao.views.checkbox.CheckView;

import java.util.List;

public class ChooseAddressInfoListAdapter extends BaseQuickAdapter<AddressNewInfoItem, BaseViewHolder> {

    public ChooseAddressInfoListAdapter(List<AddressNewInfoItem> addressList) {
        super(R.layout.item_new_address_view, addressList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressNewInfoItem info) {
        CheckView checkView = helper.getView(R.id.item_choose_checkView);
        // Set explicitly on every bind rather than left to the layout's default.
        checkView.setVisibility(View.VISIBLE);
        checkView.setCheck(info.isSelected);
        helper.setText(R.id.item_address_info_name_tv, "收货人：" + TextUtil.replaceEmpty2(info.name));
        helper.setText(R.id.item_address_info_phone_tv, "电  话：" + TextUtil.replaceEmpty2(info.phone));
    }
}
