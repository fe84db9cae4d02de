/*
 * Binds each address entry to one row of the address layout. It fills the recipient and phone text
 * from the entry and shows the default marker only for the default entry. The click callback field
 * is stored for outside code to read, and convert never invokes it.
 */
package com.lc.yaosubao.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.AddressNewInfoItem;
import com.lc.yaosubao.interfaces.OnItemViewClickCallBack;
import com.lc.yaosubao.utils.TextUtil;

import java.util.List;

public class AddressNewInfoListAdapter extends BaseQuickAdapter<AddressNewInfoItem, BaseViewHolder> {

    public AddressNewInfoListAdapter(List<AddressNewInfoItem> addressList) {
        super(R.layout.item_new_address_view, addressList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressNewInfoItem info) {
        helper.setText(R.id.item_address_info_name_tv, "收货人：" + TextUtil.replaceEmpty2(info.name));
        helper.setText(R.id.item_address_info_phone_tv, "电  话：" + TextUtil.replaceEmpty2(info.phone));
        // Only flag 1 marks the default address; any other value hides the marker.
        helper.setVisible(R.id.item_address_default_tv, info.flag == 1);
    }

    public OnItemViewClickCallBack onItemViewClickCallBack;

    public void setOnItemViewClickCallBack(OnItemViewClickCallBack onItemViewClickCallBack) {
        this.onItemViewClickCallBack = onItemViewClickCallBack;
    }

}
