/*
 * Binds prize-winning records: an avatar loaded through Glide, the room title shown as the name,
 * the level title, the prize and the creation time.
 */
package com.lc.yaosubao.module_home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.WiningRecordItem;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class WiningRecordAdapter extends BaseQuickAdapter<WiningRecordItem, BaseViewHolder> {
    public WiningRecordAdapter(int channelItemLayoutId, List<WiningRecordItem> data) {
        super(channelItemLayoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WiningRecordItem item) {
        // setGone gets false only at position 0. The top spacer stays visible on the first row and
        // is removed from every later row.
        helper.setGone(R.id.item_top_view, helper.getLayoutPosition() == 0 ? false : true);
        // Each field goes through TextUtil.replaceEmpty2 before display, so the text views receive
        // its substitute for missing values.
        String level_title = TextUtil.replaceEmpty2(item.level_title);
        String room_title = TextUtil.replaceEmpty2(item.room_title);
        String avatar = TextUtil.replaceEmpty2(item.avatar);
        String prize = TextUtil.replaceEmpty2(item.prize);
        String create_at = TextUtil.replaceEmpty2(item.create_at);
        //头像
        GlideLoader.getInstance().load(getContext(), avatar, (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, room_title);

        helper.setText(R.id.tv_level, level_title);
        helper.setText(R.id.tv_jiangpin, prize);
        helper.setText(R.id.tv_time, create_at);
    }
}
