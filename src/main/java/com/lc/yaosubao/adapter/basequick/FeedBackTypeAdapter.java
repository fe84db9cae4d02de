/*
 * Lists feedback types as single-choice chips. selectByPosition marks only the given index as
 * selected and redraws. convert then styles each chip's background, text colour and check image
 * from its isSelected flag.
 */
package com.lc.yaosubao.adapter.basequick;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.FeedbackTypeItem;

import java.util.List;

public class FeedBackTypeAdapter extends BaseQuickAdapter<FeedbackTypeItem, BaseViewHolder> {

    public FeedBackTypeAdapter(List<FeedbackTypeItem> created) {
        super(R.layout.item_feedback_type,created);
    }

    public void selectByPosition(int position){
        for (int i = 0; i <getData().size() ; i++) {
            // Every item is rewritten, so a position outside the list, such as -1, leaves all
            // items unselected.
            getData().get(i).isSelected=position==i;
        }
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, FeedbackTypeItem item) {

        helper.setText(R.id.text1,item.title);
        helper.setBackgroundResource(R.id.parent_view,item.isSelected?R.drawable.shape_feedback_red:R.drawable.shape_feedback_gary);
        helper.setTextColor(R.id.text1, ContextCompat.getColor(getContext(),item.isSelected?R.color.white:R.color.text_gray_dark));
        // The check image is shown only on the selected chip.
        helper.setGone(R.id.img,!item.isSelected);
    }
}
