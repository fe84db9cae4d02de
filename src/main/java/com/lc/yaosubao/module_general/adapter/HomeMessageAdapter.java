/*
 * Binds message rows with title, digest, time and a read marker, plus a picture loaded through
 * Fresco's SimpleDraweeView.
 */
package com.lc.yaosubao.module_general.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.yaosubao.R;
import com.lc.yaosubao.entity.MessageItem;
import com.lc.yaosubao.utils.TextUtil;

import java.util.List;

public class HomeMessageAdapter extends BaseQuickAdapter<MessageItem, BaseViewHolder> {
    public HomeMessageAdapter(List<MessageItem> data) {
        super(R.layout.item_notice_msg_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageItem item) {
        helper.setText(R.id.item_notice_title, TextUtil.replaceEmpty(item.title));
        helper.setText(R.id.item_notice_content, TextUtil.replaceEmpty2(item.digest));
        // Rows whose digest TextUtil.isNull treats as null hide the digest view entirely.
        helper.setGone(R.id.item_notice_content, TextUtil.isNull(item.digest));

        helper.setText(R.id.item_notice_time, TextUtil.replaceEmpty(item.create_time));
        // The marker shows only when readStatus is 1; any other value hides it.
        helper.setVisible(R.id.item_notice_num, item.readStatus == 1);

        //加载图
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.top_news_image);
        simpleDraweeView.setImageURI(TextUtil.replaceEmpty(item.picurl));
    }

    /**
     * Sets the item at position to 0 so its marker disappears, then rebinds the whole list.
     * position must be a valid index into the data.
     */
    public void refreshReadStatusByPosition(int position) {
        getData().get(position).readStatus = 0;
        notifyDataSetChanged();
    }
}
