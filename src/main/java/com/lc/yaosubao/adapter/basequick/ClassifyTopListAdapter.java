/*
 * Binds each category to a tile with a cover image loaded through GlideLoader and a title. The
 * title is coloured color_red when the category's isSelected flag is set and text_333 otherwise.
 */
package com.lc.yaosubao.adapter.basequick;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.ClassifyDataItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class ClassifyTopListAdapter extends BaseQuickAdapter<ClassifyDataItem, BaseViewHolder> {

    public ClassifyTopListAdapter(List<ClassifyDataItem> dataItemList) {
        super(R.layout.item_classify_top_view,dataItemList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyDataItem info) {
        TextView titleTv = helper.getView(R.id.item_classify_title_tv);
        GlideLoader.getInstance().load(getContext(), info.cover, (ImageView) helper.getView(R.id.item_classify_top_img));
        titleTv.setText(info.title);
        // Both colours are set explicitly so a recycled tile drops the colour of its previous
        // item.
        if(info.isSelected){
            titleTv.setTextColor(getContext().getResources().getColor(R.color.color_red));
        }else{
            titleTv.setTextColor(getContext().getResources().getColor(R.color.text_333));
        }
    }
}
