/*
 * Binds each store address to a row that shows the joined full address and two check views. One
 * reflects whether the address is the default, and the other whether it is currently selected.
 */
package com.lc.yaosubao.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.StoreAddresstem;
import com.lc.yaosubao.views.checkbox.CheckView;

import java.util.List;

public class ChooseStreetListAdapter extends BaseQuickAdapter<StoreAddresstem, BaseViewHolder> {

    public ChooseStreetListAdapter(List<StoreAddresstem> addressList) {
        super(R.layout.item_new_address_street_view, addressList);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreAddresstem info) {
        CheckView checkViewStreet = helper.getView(R.id.item_street_checkView);
        CheckView checkViewDefault = helper.getView(R.id.item_default_checkView);
        // The parts are joined with no separator, and Java string concatenation turns a null part
        // into the text null.
        helper.setText(R.id.item_street_name_tv, info.province + info.city + info.area + info.address);
        checkViewDefault.setCheck(info.is_default);
        checkViewStreet.setCheck(info.isSelected);
    }
}
