/*
 * Lists store addresses with their review state. convert joins province, city, area and street
 * into one line, maps the integer status to a label and a color, and reveals the refusal reason
 * only for status 3. The two private helpers keep that status mapping in one place.
 */
package com.lc.yaosubao.adapter.basequick;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.StoreAddresstem;
import com.lc.yaosubao.utils.TextUtil;

import java.util.List;

public class StoreAddressAdapter extends BaseQuickAdapter<StoreAddresstem, BaseViewHolder> {

    public StoreAddressAdapter(List<StoreAddresstem> data) {
        super(R.layout.item_my_new_address_view,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreAddresstem item) {
        // Each part is cleaned with replaceEmpty2 before joining, so a missing part does not put
        // null into the address line.
        String tvAddressStr = TextUtil.replaceEmpty2(item.province)+TextUtil.replaceEmpty2(item.city)+TextUtil.replaceEmpty2(item.area)+TextUtil.replaceEmpty2(item.address);
        String reasons = TextUtil.replaceEmpty2(item.reasons);
        int status = item.status;
        boolean isRefused = status==3;

        helper.setText(R.id.item_my_address_tv, tvAddressStr);

        TextView million = helper.getView(R.id.item_my_address_edit_tv);
        String stringByStatus = getStringByStatus(status);
        million.setText(stringByStatus);
        // getColorByStatus returns a color resource id, which is why ContextCompat.getColor is
        // needed to resolve it.
        million.setTextColor(ContextCompat.getColor(getContext(),getColorByStatus(status)));

        // 拒绝原因
        helper.setText(R.id.item_address_reason_tv,"拒绝原因："+reasons);
        // The reason text is set on every bind but is visible only when status is 3.
        helper.setGone(R.id.item_address_reason_tv,!isRefused);

    }

    private int getColorByStatus(int status) {
        // Only status 3 gets the main color. Statuses 1, 2 and any other value use the dark gray.
        return status==3?R.color.main_color:R.color.text_gray_dark;
    }

    private String getStringByStatus(int status) {
        String stringStatus = "";

        switch (status){
            case 1: stringStatus = "审核中";break;
            case 2: stringStatus = "申请修改";break;
            case 3: stringStatus = "重新提交";break;
            // Any status other than 1, 2 or 3 keeps the empty label, which leaves the text view
            // blank.
            default: break;
        }
        return stringStatus;
    }
}
