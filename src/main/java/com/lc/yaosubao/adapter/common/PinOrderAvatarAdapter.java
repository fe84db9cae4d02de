/*
 * Shows the members of a group-buy order as avatars with shop names. Entries that have no avatar
 * get a placeholder image and a blank name. Only the entry at position 0 shows the leader label,
 * and every other row hides it.
 */
package com.lc.yaosubao.adapter.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.yaosubao.R;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.bean.FindPinBean;
import com.lc.yaosubao.utils.TextUtil;

import java.util.List;

public class PinOrderAvatarAdapter extends EAdapter<FindPinBean.DataBean.UserBean, PinOrderAvatarAdapter.ViewHolder> {

    public PinOrderAvatarAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_pin_order_avatar));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        // The else branch must clear the name and set the placeholder. Otherwise a reused holder
        // would keep the avatar and name of the entry it showed before.
        if (!TextUtil.isNull(list.get(position).getAvatar())) {
            holder.avatar.setImageURI(list.get(position).getAvatar());
            holder.shopName.setText(list.get(position).getShop_name());
        } else {
            holder.avatar.setImageResource(R.mipmap.tuu_w);
            holder.shopName.setText("");
        }
        // Only position 0 shows the leader label. GONE hides it on every other row without
        // reserving space, and it also resets holders that were last bound at position 0.
        if (position == 0) {
            holder.leader.setVisibility(View.VISIBLE);
        } else {
            holder.leader.setVisibility(View.GONE);
        }
    }

    /**
     * One row per list entry, with no header or footer rows added.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Resolves the avatar, name and leader views once in the constructor, so bindView only updates
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected SimpleDraweeView avatar;
        protected TextView shopName;
        protected TextView leader;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = (SimpleDraweeView) itemView.findViewById(R.id.avatar);
            shopName = (TextView) itemView.findViewById(R.id.shop_name);
            leader = (TextView) itemView.findViewById(R.id.leader);
        }
    }

}
