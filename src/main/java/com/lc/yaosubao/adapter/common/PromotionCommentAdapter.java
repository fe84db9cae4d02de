/*
 * Shows promotion comments, one row per PromotionListBean.DataBean.ListBean entry, using the
 * item_promotion_comment layout. bindView copies four fields of the entry at the bound position
 * into the holder's views: the avatar, the commenter's shop name, the comment text and the remark
 * time.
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
import com.lc.yaosubao.bean.PromotionListBean;

import java.util.List;

public class PromotionCommentAdapter extends EAdapter<PromotionListBean.DataBean.ListBean, PromotionCommentAdapter.ViewHolder> {

    public PromotionCommentAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_promotion_comment));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        // The avatar string is handed to the SimpleDraweeView as a URI, and the view loads the
        // image itself.
        holder.commentAvatar.setImageURI(list.get(position).getAvatar());
        // The shop name fills the user name view, so the commenter appears under their shop name.
        holder.commentUserName.setText(list.get(position).getShop_name());
        holder.commentContent.setText(list.get(position).getContent());
        // The remark time is shown exactly as the bean holds it, without any formatting.
        holder.commentTime.setText(list.get(position).getRemark_time());

    }

    /**
     * Holds the four row views, looked up once by id in initView when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected SimpleDraweeView commentAvatar;
        protected TextView commentUserName;
        protected TextView commentContent;
        protected TextView commentTime;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            commentAvatar = (SimpleDraweeView) itemView.findViewById(R.id.comment_avatar);
            commentUserName = (TextView) itemView.findViewById(R.id.comment_user_name);
            commentContent = (TextView) itemView.findViewById(R.id.comment_content);
            commentTime = (TextView) itemView.findViewById(R.id.comment_time);
        }
    }
}
