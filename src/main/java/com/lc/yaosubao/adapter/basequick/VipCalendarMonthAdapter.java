/*
 * Lists entries as rows with an icon, a title and a price in a layout the caller supplies, with a
 * top spacer shown only above the first row. The layout must contain item_top_view, iv_icon,
 * tv_title and tv_money.
 */
package com.lc.yaosubao.adapter.basequick;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.entity.VipCalendarItem;
import com.lc.yaosubao.utils.glide.ImgLoader;

import java.util.List;

public class VipCalendarMonthAdapter extends BaseQuickAdapter<VipCalendarItem, BaseViewHolder> {

    public VipCalendarMonthAdapter(int layoutResId, List<VipCalendarItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCalendarItem item) {

        int layoutPosition = helper.getLayoutPosition();
        // Only the row at position 0 keeps the spacer visible, and every later row hides it.
        if (layoutPosition == 0){
            helper.setGone(R.id.item_top_view,false);
        }else {
            helper.setGone(R.id.item_top_view,true);
        }

        // The icon is loaded with ImgLoader from item.picurl on every bind, so a recycled row gets
        // the image of its new item.
        ImgLoader.display(getContext(),item.picurl,(ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_title,item.title);
        helper.setText(R.id.tv_money,item.price);
    }
}
