/*
 * Binds comment records into list rows showing the commenter's avatar and shop name, the creation
 * time, the text and, when the comment has images, a nested image grid fed by a new
 * CommentListImageAdapter. The ViewHolder looks up its views and sets the grid's layout manager
 * once, when the holder is created. After that, bindView only swaps the data and the nested
 * adapter.
 */
package com.lc.yaosubao.adapter.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.yaosubao.R;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.bean.CommentListBean;

import java.util.List;

public class CommentListAdapter extends EAdapter<CommentListBean.DataBeanX.DataBean, CommentListAdapter.ViewHolder> {
    public CommentListAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @NonNull
    @Override
    public CommentListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_comment_list));
    }

    @Override
    public void bindView(@NonNull CommentListAdapter.ViewHolder holder, int position) {

        holder.commentAvatar.setImageURI(list.get(position).getUser().getAvatar());
        holder.commentName.setText(list.get(position).getUser().getShop_name());
        holder.commentTime.setText(list.get(position).getCreate_time());
        holder.commentText.setText(list.get(position).getContent());

        // A new image adapter is built on every bind that has images. A row without images hides
        // the grid with GONE so it takes no space. This also hides a grid left visible when a
        // recycled holder last showed a comment with images.
        if (list.get(position).getImages().size()>0){
            CommentListImageAdapter adapter = new CommentListImageAdapter(activity,list.get(position).getImages());
            holder.commentImageList.setVisibility(View.VISIBLE);
            holder.commentImageList.setAdapter(adapter);
        }else{
            holder.commentImageList.setVisibility(View.GONE);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected SimpleDraweeView commentAvatar;
        protected TextView commentName;
        protected TextView commentTime;
        protected TextView commentText;
        protected RecyclerView commentImageList;
        protected LinearLayout commentLayout;

        public ViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(View view) {
            commentAvatar = (SimpleDraweeView) view.findViewById(R.id.comment_avatar);
            commentName = (TextView) view.findViewById(R.id.comment_name);
            commentTime = (TextView) view.findViewById(R.id.comment_time);
            commentText = (TextView) view.findViewById(R.id.comment_text);
            commentImageList = (RecyclerView) view.findViewById(R.id.comment_image_list);
            // A span count of 3 wraps the images into rows of three, so five images give two rows
            // (3 + 2). Returning false from canScrollVertically stops the nested grid from
            // scrolling vertically inside the outer row.
            commentImageList.setLayoutManager(new GridLayoutManager(activity,3){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            commentLayout = (LinearLayout) view.findViewById(R.id.comment_layout);
        }
    }
}
